/*
 * Base class for resumable lambdas that report a fixed arity of 2.
 */
package app;

public abstract class LambdaWithArity extends ResumableBase implements HasArity<Object> {
    private final int arity;
    public LambdaWithArity(Resumable<Object> completion) {
        super(completion);
        this.arity = 2;
    }

    @Override // app.HasArity
    public int getArity() {
        return this.arity;
    }

    /**
     * When no completion is set, the lambda is rendered through LambdaRenderer instead of using
     * the inherited string form.
     */
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = LambdaRenderer.renderLambdaToString((HasArity) this);
        Checks.checkValueNotNull(renderLambdaToString, "");
        return renderLambdaToString;
    }
}

/*
 * Represents a callable with named parameters, a list of body statements and a captured scope
 * object. The constructor keeps each parameter's onMessageChannelReady() result as its name and
 * copies the body list. A call obtains a fresh scope from the captured bindings, binds the
 * parameters there, then runs the statements in order until one yields a lambdaof1, whose
 * extraCallback() becomes the result; otherwise, including an empty body,
 * isAlwaysEager.ICustomTabsCallback is returned. extraCallbackWithResult() returns a copy made by
 * the private constructor.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class getDependencies extends intoSet {
    private final List<String> names;
    private final java.util.List<isAlwaysEager> args;
    private DelegatingScheduledExecutorServiceExternalSyntheticLambda5 bindings;

    public getDependencies(String name, java.util.List<isAlwaysEager> params, java.util.List<isAlwaysEager> body, DelegatingScheduledExecutorServiceExternalSyntheticLambda5 bindings) {
        super(name);
        this.names = new ArrayList();
        this.bindings = bindings;
        if (!params.isEmpty()) {
            for (isAlwaysEager param : params) {
                this.names.add(param.onMessageChannelReady());
            }
        }
        this.args = new ArrayList(body);
    }

    /**
     * Copies both lists, so edits to the copy's lists leave the source untouched, while the
     * captured bindings object is shared.
     */
    private getDependencies(getDependencies other) {
        super(other.onActivityLayout);
        this.names = new ArrayList(other.names.size());
        this.names.addAll(other.names);
        this.args = new ArrayList(other.args.size());
        this.args.addAll(other.args);
        this.bindings = other.bindings;
    }

    @Override
    public final isAlwaysEager onActivityLayout(DelegatingScheduledExecutorServiceExternalSyntheticLambda5 caller, java.util.List<isAlwaysEager> values) {
        isAlwaysEager result;
        DelegatingScheduledExecutorServiceExternalSyntheticLambda5 scope = this.bindings.onActivityLayout();
        // Bind each parameter name to its evaluated argument, or to the default value when missing
        for (int i = 0; i < this.names.size(); i++) {
            if (i < values.size()) {
                // The argument is passed through the caller's scope, but the name is bound in the
                // new scope; e.g. with names [a, b] and one value, a gets the processed value and
                // b the default.
                scope.extraCallbackWithResult(this.names.get(i), caller.extraCallbackWithResult((isAlwaysEager) values.get(i)));
            } else {
                scope.extraCallbackWithResult(this.names.get(i), ICustomTabsCallback);
            }
        }
        for (isAlwaysEager statement : this.args) {
            result = scope.extraCallbackWithResult(statement);
            // A withFactory result makes the same statement run once more, and only the second
            // result is tested below.
            if (result instanceof withFactory) {
                result = scope.extraCallbackWithResult(statement);
            }
            if (result instanceof lambdaof1) {
                return ((lambdaof1) result).extraCallback();
            }
        }
        return isAlwaysEager.ICustomTabsCallback;
    }

    @Override
    public final isAlwaysEager extraCallbackWithResult() {
        return new getDependencies(this);
    }
}

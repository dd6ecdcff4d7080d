/*
 * Holds a FormType and a FeedbackResult, each checked non-null by the constructor, and gives the
 * pair value-based equality, hashing and a readable string form.
 */
package o;

public final class ClosingFormData {
    public final FormType formType;
    private final FeedbackResult feedbackResult;

    public ClosingFormData(FormType formType, FeedbackResult feedbackResult) {
        RuntimeChecks.checkParameter(formType, "");
        RuntimeChecks.checkParameter(feedbackResult, "");
        this.formType = formType;
        this.feedbackResult = feedbackResult;
    }

    @Override
    public final String toString() {
        return "ClosingFormData(formType=" + this.formType + ", feedbackResult=" + this.feedbackResult + ')';
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 to mix both fields, so objects that equals accepts always hash alike.
        return (this.formType.hashCode() * 31) + this.feedbackResult.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosingFormData)) {
            return false;
        }
        ClosingFormData closingFormData = (ClosingFormData) obj;
        // formType is compared by reference, and feedbackResult through RuntimeChecks.areEqual.
        if (this.formType != closingFormData.formType) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.feedbackResult, closingFormData.feedbackResult)) {
            return false;
        }
        return true;
    }
}

/*
 * Defers a three-string call on an owner's object until call(). It first triggers onTransact on
 * what getRolloutAssignmentList.extraCallback returns for the owner. It then returns the result of
 * passing firstValue, secondValue and thirdValue to onActivityLayout on that object's
 * extraCallbackWithResult().
 */
package o;

import java.util.concurrent.Callable;

final class lambdaupdateRolloutsState1comgooglefirebasecrashlyticsinternalmetadataUserMetadata implements Callable {

    private final getRolloutAssignmentList owner;

    private final String secondValue;

    private final String thirdValue;
    private final String firstValue;

    @Override
    public final Object call() {
        // onTransact runs before the second call, and the object is fetched again for that call
        // rather than reused.
        getRolloutAssignmentList.extraCallback(this.owner).onTransact();
        return getRolloutAssignmentList.extraCallback(this.owner).extraCallbackWithResult()
                .onActivityLayout(this.firstValue, this.secondValue, this.thirdValue);
    }

    lambdaupdateRolloutsState1comgooglefirebasecrashlyticsinternalmetadataUserMetadata(getRolloutAssignmentList owner, String firstValue, String secondValue, String thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.owner = owner;
    }
}

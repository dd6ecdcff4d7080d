/*
 * Declares a member type extending CallableMember, together with a nested Builder that is generic
 * in the type it produces. Builder setters return the builder itself, so calls are chained and
 * finished with build(). receiveFile() hands out such a builder, typed to some
 * SessionDatastoreCompanion subtype. Several methods return another SessionDatastoreCompanion, and
 * the inherited onNavigationEvent and onRelationshipValidationResult are redeclared here with the
 * return types shown.
 */
package o;

import java.util.Collection;
import java.util.List;

public interface SessionDatastoreCompanion extends CallableMember {

    /**
     * Only build() yields the product D; every other method returns the builder for further
     * chaining.
     */
    interface Builder<D extends SessionDatastoreCompanion> {
        D build();

        Builder<D> extraCallback();

        Builder<D> extraCallback(List<SessionEvents> eventTypes);

        Builder<D> extraCallbackWithResult();

        Builder<D> extraCallbackWithResult(LogEnvironment type);

        Builder<D> extraCallbackWithResult(List<getSessionData> sessionTypes);

        Builder<D> extraCallbackWithResult(UbColors processPermissions);

        Builder<D> extraCallbackWithResult(getApplication serviceInfoList);

        Builder<D> extraCallbackWithResult(MemberAccess providerInfos);

        Builder<D> ICustomTabsCallback(CopyOption enabledSessionTypes);

        Builder<D> ICustomTabsCallback(CopyScope define);

        Builder<D> ICustomTabsCallback(CallableMember nestedMap);

        Builder<D> onActivityLayout();

        Builder<D> onActivityLayout(isInPictureInPictureMode android);

        Builder<D> onActivityLayout(MemberParameter define);

        <V> Builder<D> onActivityLayout(
            DataKeys.onActivityResized<V> key, V value);

        Builder<D> onActivityResized();

        Builder<D> onActivityResized(MemberParameter android);

        Builder<D> onActivityResized(boolean map);

        Builder<D> onActivityResized(CallableMember.onActivityResized callMethod);

        Builder<D> onMinimized();
    }

    SessionDatastoreCompanion extraCommand();

    SessionDatastoreCompanion newSession();

    Builder<? extends SessionDatastoreCompanion> receiveFile();

    boolean extraCallbackWithResult();

    boolean isEngagementSignalsApiAvailable();

    boolean mayLaunchUrl();

    boolean newSessionWithExtras();

    SessionDatastoreCompanion onActivityLayout(onPictureInPictureUiStateChanged
        callback);

    boolean onActivityResized();

    boolean postMessage();

    boolean setEngagementSignalsCallback();

    @Override
    Collection<? extends SessionDatastoreCompanion> onNavigationEvent();

    @Override
    MemberAccess onRelationshipValidationResult();
}

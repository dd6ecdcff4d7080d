/*
 * Scope that is identified only by its name and holds nothing. Every lookup returns the shared
 * list from startLoadingConfigsFromDisk.onActivityLayout or null. Equality, hashing and toString
 * all depend only on the stored name.
 */
package o;

import java.util.Collection;
import java.util.List;

public final class NamedEmptyScope extends getSettingsCache implements setNumberOfStars {
    private final getAccentedText text;

    public NamedEmptyScope(final getAccentedText text) {
        super();
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        this.text = text;
    }

    @Override
    public final getAccentedText extraCallback() {
        return text;
    }

    @Override
    public final Collection K_() {
        // The same shared list is returned on every call and by every instance.
        return (Collection) (List) startLoadingConfigsFromDisk.onActivityLayout;
    }

    @Override
    public final Collection<setNumberOfStars> onActivityLayout() {
        return (Collection) (List) startLoadingConfigsFromDisk.onActivityLayout;
    }

    @Override
    public final boolean L_() {
        return false;
    }

    @Override
    public final loadFeedbackForm onActivityResized(final getAccentedText name) {
        createExceptionWithGenericMessage.ICustomTabsCallback(name, "");
        // The name is passed to the check, but nothing is ever found, so the result is always
        // null.
        return null;
    }

    @Override
    public final Collection<UsabillaInternal> onActivityLayout(final ConfigCacheClientExternalSyntheticLambda1<? super UbColors, Boolean> nameFilter) {
        createExceptionWithGenericMessage.ICustomTabsCallback(nameFilter, "");
        // The filter is checked but never applied, because the scope has no entries to filter.
        return (Collection) (List) startLoadingConfigsFromDisk.onActivityLayout;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two scopes are equal when their stored names compare equal through
        // createExceptionWithGenericMessage.onActivityResized. The class of the other object must
        // also be NamedEmptyScope.
        return obj instanceof NamedEmptyScope && createExceptionWithGenericMessage.onActivityResized(text, ((NamedEmptyScope) obj).text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return this.getClass().getName() + ": " + text;
    }
}

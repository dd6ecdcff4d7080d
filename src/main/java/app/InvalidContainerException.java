/*
 * Reports adding a fragment through a <fragment> tag to a container, keeping that container and
 * naming both in the message.
 */
package app;

import android.view.ViewGroup;

public final class InvalidContainerException extends FragmentViolation {
    private final ViewGroup container;

    public InvalidContainerException(BaseFragment fragment, ViewGroup viewGroup) {
        super(checkedFragment(fragment), new StringBuilder("Attempting to use <fragment> tag to add fragment ").append(fragment).append(" to container ").append(viewGroup).toString());
        this.container = viewGroup;
    }

    /**
     * Null-checks the fragment inside the super call, before the message is built.
     */
    private static BaseFragment checkedFragment(BaseFragment fragment) {
        NullChecks.checkParameter(fragment, "");
        return fragment;
    }
}

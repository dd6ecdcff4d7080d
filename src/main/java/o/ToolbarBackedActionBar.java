/*
 * Maps action-bar operations onto a toolbar wrapper (Keep around the toolbar view), passing on
 * title, display options, navigation icon and menu calls. The window callback supplies the menu
 * content. An invalidation request queues menuInvalidator on the toolbar view, and when it runs it
 * clears the menu and asks the callback to create and prepare panel 0. Item clicks go back to
 * onMenuItemSelected, and open and close events reach the callback as feature 108. The menu
 * callbacks are attached lazily on the first getMenu call.
 */
package o;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

final class ToolbarBackedActionBar extends requestPostMessageChannelWithExtras {
    /**
     * Set by FeatureCallback so toolbar.ICustomTabsCallbackStub runs only the first time panel 0
     * is prepared.
     */
    boolean menuOpenRequested;
    final onCreate toolbar;
    final Window.Callback windowCallback;
    /**
     * Makes getMenu attach the presenter and builder callbacks only once.
     */
    private boolean menuInitialized;
    /**
     * Last value given to extraCallbackWithResult(boolean); a repeated value is ignored.
     */
    private boolean menuVisible;
    final IEngagementSignalsCallback.onActivityResized panelFeatureCallback;
    private ArrayList<requestPostMessageChannelWithExtras.onActivityResized> menuStateListeners;
    // Rebuilds the menu through the window callback while change notifications are held back.
    private final Runnable menuInvalidator = new Runnable() {
        @Override
        public final void run() {
            ToolbarBackedActionBar actionBar = ToolbarBackedActionBar.this;
            Menu menu = actionBar.getMenu();
            read menuBuilder = menu instanceof read ? (read) menu : null;
            // The flags are set only when the builder is not already in that mode; the finally
            // block below clears the mode and resends one recorded change.
            if (menuBuilder != null && !menuBuilder.getInterfaceDescriptor) {
                menuBuilder.getInterfaceDescriptor = true;
                menuBuilder.onUnminimized = false;
                menuBuilder.ICustomTabsCallback_Parcel = false;
            }
            try {
                menu.clear();
                // If the callback declines to create or to prepare the panel, the menu is cleared
                // again so no half-built menu stays.
                if (!actionBar.windowCallback.onCreatePanelMenu(0, menu) || !actionBar.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.getInterfaceDescriptor = false;
                    // A change recorded during the rebuild is sent once, carrying the recorded
                    // flag.
                    if (menuBuilder.onUnminimized) {
                        menuBuilder.onUnminimized = false;
                        menuBuilder.onActivityLayout(menuBuilder.ICustomTabsCallback_Parcel);
                    }
                }
            }
        }
    };
    private final removeOnPictureInPictureModeChangedListener.ICustomTabsCallback menuItemClickListener = new removeOnPictureInPictureModeChangedListener.ICustomTabsCallback() {
        @Override
        public final boolean aac_(MenuItem menuItem) {
            // Clicks are reported as feature 0, the id the invalidator uses to build the menu.
            return ToolbarBackedActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
        }
    };

    ToolbarBackedActionBar(removeOnPictureInPictureModeChangedListener toolbarView, CharSequence charSequence, Window.Callback callback) {
        this.menuStateListeners = new ArrayList<>();
        this.toolbar = new Keep(toolbarView, false);
        this.windowCallback = callback;
        // The toolbar gets the window callback and the view gets the click listener before the
        // title is set.
        this.toolbar.jr_(this.windowCallback);
        toolbarView.setOnMenuItemClickListener(this.menuItemClickListener);
        this.toolbar.extraCallback(charSequence);
        this.panelFeatureCallback = new FeatureCallback();
    }

    @Override
    public final Context onActivityResized() {
        return this.toolbar.extraCallback();
    }

    @Override
    public final boolean extraCallbackWithResult() {
        // Any pending run is removed first, so repeated requests don't leave earlier runs queued;
        // the result is always true.
        this.toolbar.jo_().removeCallbacks(this.menuInvalidator);
        setId.onActivityLayout(this.toolbar.jo_(), this.menuInvalidator);
        return true;
    }

    @Override
    public final void ICustomTabsCallbackStub() {
        this.toolbar.onActivityResized(it.aruba.pec.mobile.otp.R.drawable.ic_close_toolbar);
    }

    @Override
    public final void cT_(Configuration configuration) {
        super.cT_(configuration);
    }

    @Override
    public final int ICustomTabsCallback() {
        return this.toolbar.extraCallbackWithResult();
    }

    @Override
    public final void onActivityResized(CharSequence charSequence) {
        this.toolbar.extraCallback(charSequence);
    }

    @Override
    public final boolean onMessageChannelReady() {
        // True only when the toolbar's onNavigationEvent value is 0.
        return this.toolbar.onNavigationEvent() == 0;
    }

    @Override
    public final boolean extraCallback() {
        // Calls toolbar.onActivityResized and reports true only if toolbar.onPostMessage returned
        // true.
        if (!this.toolbar.onPostMessage()) {
            return false;
        }
        this.toolbar.onActivityResized();
        return true;
    }

    @Override
    public final boolean onMinimized() {
        return this.toolbar.ICustomTabsCallbackDefault();
    }

    @Override
    public final boolean onActivityLayout() {
        return this.toolbar.onWarmupCompleted();
    }

    @Override
    public final boolean cP_(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the toolbar is triggered on release; every event
        // passed here is reported as handled.
        if (keyEvent.getAction() == 1) {
            this.toolbar.ICustomTabsCallbackDefault();
        }
        return true;
    }

    @Override
    public final boolean cU_(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        // Qwerty mode is on unless the keyboard type is 1 (numeric); without an event, device id
        // -1 (the virtual keyboard) is checked.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final void extraCallback(boolean z) {
        int extraCallbackWithResult = this.toolbar.extraCallbackWithResult();
        // Bit 4 is cleared and then set, so it ends up on whatever z is; e.g. options 0b1011
        // become 0b1111.
        this.toolbar.onActivityLayout((extraCallbackWithResult & (-5)) | 4);
    }

    @Override
    final void onPostMessage() {
        // Cancels an invalidation that is still waiting to run.
        this.toolbar.jo_().removeCallbacks(this.menuInvalidator);
    }

    @Override
    public final void onRelationshipValidationResult() {
        int extraCallbackWithResult = this.toolbar.extraCallbackWithResult();
        // Same pattern for bit 1: options 0b0100 become 0b0101.
        this.toolbar.onActivityLayout((extraCallbackWithResult & (-2)) | 1);
    }

    @Override
    public final void onActivityLayout(boolean z) {
    }

    @Override
    public final void onActivityResized(boolean z) {
    }

    @Override
    public final void extraCallbackWithResult(boolean z) {
        // Only a real change in visibility is stored.
        if (z == this.menuVisible) {
            return;
        }
        this.menuVisible = z;
        int size = this.menuStateListeners.size();
        for (int i = 0; i < size; i++) {
            requestPostMessageChannelWithExtras.onActivityResized listener = this.menuStateListeners.get(i);
        }
    }

    final Menu getMenu() {
        // Registers the presenter and builder callbacks before the first menu is handed out.
        if (!this.menuInitialized) {
            this.toolbar.extraCallbackWithResult(new MenuPresenterCallback(), new MenuBuilderCallback());
            this.menuInitialized = true;
        }
        return this.toolbar.jn_();
    }

    final class FeatureCallback implements IEngagementSignalsCallback.onActivityResized {
        FeatureCallback() {
        }

        @Override
        public final boolean onActivityLayout(int i) {
            // Only the first request for panel 0 is acted on; the method always returns false.
            if (i == 0 && !ToolbarBackedActionBar.this.menuOpenRequested) {
                ToolbarBackedActionBar.this.toolbar.ICustomTabsCallbackStub();
                ToolbarBackedActionBar.this.menuOpenRequested = true;
            }
            return false;
        }

        @Override
        public final View extraCallback(int i) {
            if (i == 0) {
                // Panel 0 gets a blank View in the toolbar's context; other panels get null.
                return new View(ToolbarBackedActionBar.this.toolbar.extraCallback());
            }
            return null;
        }
    }

    final class MenuBuilderCallback implements read.onActivityLayout {
        MenuBuilderCallback() {
        }

        @Override
        public final boolean UB_(read menuBuilder, MenuItem menuItem) {
            return false;
        }

        @Override
        public final void extraCallbackWithResult(read menuBuilder) {
            // If toolbar.asBinder reports true, a close of feature 108 is sent; otherwise an open
            // is sent only if panel 0 prepares.
            if (ToolbarBackedActionBar.this.toolbar.asBinder()) {
                ToolbarBackedActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
            } else if (ToolbarBackedActionBar.this.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                ToolbarBackedActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    final class MenuPresenterCallback implements IResultReceiverStub.ICustomTabsCallback {
        private boolean isClosing;

        MenuPresenterCallback() {
        }

        @Override
        public final void ICustomTabsCallback(read menuBuilder, boolean z) {
            // If closing the toolbar calls back into this method, the nested call returns at once,
            // so onPanelClosed is sent once per close.
            if (this.isClosing) {
                return;
            }
            this.isClosing = true;
            ToolbarBackedActionBar.this.toolbar.onActivityLayout();
            ToolbarBackedActionBar.this.windowCallback.onPanelClosed(108, menuBuilder);
            this.isClosing = false;
        }

        @Override
        public final boolean ICustomTabsCallback(read menuBuilder) {
            // Every open is passed to the window callback as feature 108 and accepted.
            ToolbarBackedActionBar.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }
    }
}

/*
 * Contract for screen state: items, theme, layout, visibility and enabled flags, plus callbacks
 * that each receive a boolean flag.
 */
package o;

import java.util.Set;

public interface ScreenState {
     UbInternalThemeCompanion getThemeCompanion();

     Set<ScreenItem> getItems();

     void setItems(Set<ScreenItem> items);

     void setStar(StarConfig uesFieldDefinition);

     void setEnabled(boolean enabled);

     /**
      * The wildcard lets callers pass a set of any subtype.
      */
     void setSelections(Set<? extends UbFontsUnityCreator> mutableSet);

     void setUsabillaTheme(UsabillaTheme usabillaTheme);

     void setVisible(boolean isVisible);

     boolean isVisible();

     void setLayout(ScreenLayout layout);

     void setLayoutEnabled(boolean isEnabled);

     boolean isLayoutEnabled();

     void onResized(boolean isResized);

     void onNavigation(boolean isNavigationReady);

     void onMessage(boolean isMessageReady);

     void onValidationResult(boolean isValidationReady);

     /**
      * Overloads the method below; Java picks this version for a boolean argument.
      */
     void setThemeCompanion(boolean usabillaTheme);

    void setThemeCompanion(UbInternalThemeCompanion usabillaTheme);
}

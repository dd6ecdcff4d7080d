/*
 * Holds fixed tables of attribute ids, each paired with int constants that give an attribute's
 * position inside its table. A reader takes one array together with its matching constants, for
 * example gradientAttrs with gradientStartColor through gradientEndY. Each field is final and
 * assigned once in the static initializer.
 */
package app;

public final class ResourceTables {

    // Attribute id arrays and the index of each attribute within them.
    public static final class Styleable {
        /**
         * Five ids, ascending; colorItemColor 0, colorItemAlpha 1, colorItemLStar 2,
         * colorItemAppAlpha 3 and colorItemAppLStar 4 index into it.
         */
        public static final int[] colorItemAttrs;
        public static final int colorItemLStar;
        public static final int colorItemAppAlpha;
        public static final int colorItemAppLStar;
        public static final int fontAppFontVariationSettings;
        public static final int colorItemColor;
        public static final int fontFamilyProviderFetchStrategy;
        public static final int fontFamilyProviderAuthority;
        public static final int fontFamilyProviderSystemFontFamily;
        /**
         * Twelve ascending ids; the gradient constants cover positions 0 through 11, e.g.
         * gradientEndY 11 selects the last entry.
         */
        public static final int[] gradientAttrs;
        /**
         * Two ids; gradientItemColor is 0 and gradientItemOffset is 1. Its first id also opens
         * colorItemAttrs, so both color constants are 0.
         */
        public static final int[] gradientItemAttrs;
        public static final int fontFamilyProviderFetchTimeout;
        public static final int fontFontStyle;
        /**
         * Seven ids, indexed 0 through 6 by the fontFamilyProvider constants, from authority at 0
         * to systemFontFamily at 6.
         */
        public static final int[] fontFamilyAttrs;
        /**
         * Ten ascending ids; the fontFont group uses positions 0 through 4 and the fontApp group
         * uses 5 through 9, in a different order within each group.
         */
        public static final int[] fontAttrs;
        public static final int fontFamilyProviderPackage;
        public static final int fontAppFontStyle;
        public static final int colorItemAlpha;
        public static final int fontFont;
        public static final int gradientStartColor;
        public static final int fontFamilyProviderCerts;
        public static final int gradientCenterColor;
        public static final int fontFontWeight;
        public static final int fontFontVariationSettings;
        public static final int gradientItemColor;
        public static final int gradientEndColor;
        public static final int gradientTileMode;
        public static final int gradientEndX;
        public static final int fontAppFont;
        public static final int gradientEndY;
        public static final int gradientItemOffset;
        public static final int gradientCenterY;
        public static final int fontTtcIndex;
        public static final int gradientStartY;
        public static final int gradientStartX;
        public static final int gradientRadius;
        public static final int gradientType;
        public static final int gradientCenterX;
        public static final int fontFamilyProviderQuery;
        public static final int fontAppFontWeight;
        public static final int fontAppTtcIndex;

        static {
            gradientRadius = 5;
            colorItemAttrs = new int[]{16843173, 16843551, 16844359, 2130968626, 2130969222};
            gradientStartX = 8;
            gradientTileMode = 6;
            gradientStartColor = 0;
            fontFontVariationSettings = 4;
            gradientEndX = 10;
            fontAppFontStyle = 6;
            gradientAttrs = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            fontTtcIndex = 3;
            gradientItemAttrs = new int[]{16843173, 16844052};
            colorItemAppAlpha = 3;
            colorItemLStar = 2;
            gradientCenterY = 4;
            gradientItemColor = 0;
            fontFamilyProviderFetchStrategy = 2;
            fontAppFontVariationSettings = 7;
            fontFamilyProviderAuthority = 0;
            fontAppTtcIndex = 9;
            gradientStartY = 9;
            colorItemAlpha = 1;
            fontFont = 0;
            colorItemAppLStar = 4;
            gradientItemOffset = 1;
            fontAttrs = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969108, 2130969117, 2130969118, 2130969119, 2130969879};
            colorItemColor = 0;
            fontFontWeight = 1;
            fontAppFont = 5;
            gradientCenterColor = 7;
            fontFamilyProviderPackage = 4;
            fontFamilyProviderQuery = 5;
            gradientEndY = 11;
            gradientType = 2;
            gradientCenterX = 3;
            fontFontStyle = 2;
            fontFamilyProviderCerts = 1;
            fontFamilyProviderSystemFontFamily = 6;
            fontFamilyAttrs = new int[]{2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116};
            gradientEndColor = 1;
            fontAppFontWeight = 8;
            fontFamilyProviderFetchTimeout = 3;
        }

    }

}

/*
 * Holds a table from FieldType ordinals to case numbers 1 to 14, filled once when Mappings is
 * first loaded, so a switch over a FieldType can index it by ordinal and branch on the number.
 */
package o;

public final class Trace1 {
    public static final class Mappings {
        public static final int[] $SwitchMap$o$FieldType;

        static {
            // Sized by values().length, so every constant has a slot; for example MOOD maps to 2,
            // and any constant not listed stays 0.
            int[] map = new int[FieldType.values().length];
            map[FieldType.CHECKBOX.ordinal()] = 1;
            map[FieldType.MOOD.ordinal()] = 2;
            map[FieldType.PARAGRAPH.ordinal()] = 3;
            map[FieldType.PARAGRAPH_WITH_TITLE.ordinal()] = 4;
            map[FieldType.TEXT.ordinal()] = 5;
            map[FieldType.TEXT_AREA.ordinal()] = 6;
            map[FieldType.CHOICE.ordinal()] = 7;
            map[FieldType.EMAIL.ordinal()] = 8;
            map[FieldType.RADIO.ordinal()] = 9;
            map[FieldType.NPS.ordinal()] = 10;
            map[FieldType.RATING.ordinal()] = 11;
            map[FieldType.STAR.ordinal()] = 12;
            map[FieldType.HEADER.ordinal()] = 13;
            map[FieldType.SCREENSHOT.ordinal()] = 14;
            $SwitchMap$o$FieldType = map;
        }
    }
}

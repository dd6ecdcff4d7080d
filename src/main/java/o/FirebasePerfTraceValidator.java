/*
 * Maps each isValidScheme constant to a fixed case number from 1 to 14, so a switch on the table
 * keeps its meaning even if the enum's ordinals change.
 */
package o;

public final class FirebasePerfTraceValidator {
  /** Maps each {@link isValidScheme} constant to its case number in switch statements. */
  public static final class SchemeSwitchMap {
    public static final int[] $SwitchMap$o$isValidScheme;

    static {
      // Sized by the enum's full count of constants; any constant not assigned below keeps 0,
      // which matches no case label.
      int[] map = new int[isValidScheme.values().length];
      map[isValidScheme.CHECKBOX.ordinal()] = 1;
      map[isValidScheme.CHOICE.ordinal()] = 2;
      map[isValidScheme.EMAIL.ordinal()] = 3;
      map[isValidScheme.MOOD.ordinal()] = 4;
      map[isValidScheme.PARAGRAPH.ordinal()] = 5;
      map[isValidScheme.PARAGRAPH_WITH_TITLE.ordinal()] = 6;
      map[isValidScheme.RADIO.ordinal()] = 7;
      map[isValidScheme.NPS.ordinal()] = 8;
      map[isValidScheme.RATING.ordinal()] = 9;
      map[isValidScheme.STAR.ordinal()] = 10;
      map[isValidScheme.TEXT.ordinal()] = 11;
      map[isValidScheme.TEXT_AREA.ordinal()] = 12;
      map[isValidScheme.HEADER.ordinal()] = 13;
      map[isValidScheme.SCREENSHOT.ordinal()] = 14;
      $SwitchMap$o$isValidScheme = map;
    }
  }
}

/*
 * Gives each loop opcode a case number from 1 to 8 (FOR_IN 1 through WHILE 8), stored at the
 * opcode's ordinal; every other ordinal stays 0. A NoSuchFieldError for a missing constant leaves
 * only that slot at 0 and does not stop the class from initializing.
 */
package o;

final class LoopOpcodeSwitchMap {
    /**
     * One slot for each Opcode constant, so any ordinal can index it.
     */
    static final int[] $SwitchMap$o$Opcode = new int[Opcode.values().length];

    static {
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_IN_CONST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_IN_LET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_LET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_OF.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_OF_CONST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.FOR_OF_LET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.WHILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}

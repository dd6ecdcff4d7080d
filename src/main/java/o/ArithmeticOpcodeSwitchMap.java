/*
 * Assigns each arithmetic opcode a case number from 1 to 10 (ADD 1 through SUBTRACT 10), looked up
 * by the opcode's ordinal, so a switch over Opcode can branch on these fixed numbers. Any ordinal
 * left unset stays 0. Each store sits in its own try block, so a constant absent from the loaded
 * Opcode enum (NoSuchFieldError) leaves only its own slot at 0 and the other entries are still
 * filled.
 */
package o;

final class ArithmeticOpcodeSwitchMap {
    /**
     * Sized from the enum's constant count, so every ordinal is a valid index whatever order the
     * constants have.
     */
    static final int[] $SwitchMap$o$Opcode = new int[Opcode.values().length];

    static {
        try {
            $SwitchMap$o$Opcode[Opcode.ADD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.DIVIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.MODULUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.MULTIPLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.NEGATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.POST_DECREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.POST_INCREMENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.PRE_DECREMENT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.PRE_INCREMENT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$Opcode[Opcode.SUBTRACT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Holds a byte as an unsigned constant; evaluate looks up the unsigned-type binding in the scope
 * and returns a not-found error naming UByte when none resolves.
 */
package o;

public final class UnsignedByte extends UnsignedConstant<Byte> {
    public UnsignedByte(byte b) {
        super(b);
    }

    @Override
    public final String toString() {
        // The signed intValue is printed, so byte -1 shows as "-1.toUByte()".
        return ((Number)this.getValue()).intValue() + ".toUByte()";
    }

    @Override
    public final Result evaluate(Scope scope) {
        Preconditions.checkInput(scope, "");
        Binding binding = Finder.find(scope, Keys.Names.UNSIGNED_TYPE);
        Value state = binding != null ? binding.resolve() : null;
        return state == null ? (Result)Errors.notFound(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, "UByte") : (Result)state;
    }
}

/*
 * Reads boolean tokens into AtomicBoolean values: literal true and false tokens become new
 * instances directly, and an empty value is a false instance.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanAdapter extends ScalarValueAdapter {
    public AtomicBooleanAdapter() {
        super(AtomicBoolean.class);
    }

    @Override
    public final ValueKind valueKind() {
        return ValueKind.Boolean;
    }

    @Override
    public final Object emptyValue(ReadContext context) {
        return new AtomicBoolean(false);
    }

    @Override
    public final Object read(TokenReader reader, ReadContext context) {
        TokenType token = reader.currentToken();
        if (token == TokenType.VALUE_TRUE) {
            return new AtomicBoolean(true);
        }
        if (token == TokenType.VALUE_FALSE) {
            return new AtomicBoolean(false);
        }
        // Other tokens go through the inherited readBoolean; a null result gives null rather than
        // an AtomicBoolean.
        Boolean value = readBoolean(reader, context, AtomicBoolean.class);
        return value == null ? null : new AtomicBoolean(value.booleanValue());
    }
}

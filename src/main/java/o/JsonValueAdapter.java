/*
 * Converts a token stream into plain Java values, with arrays as lists and objects as ordered
 * maps. Values are written back by delegating to the adapter the registry returns for each value's
 * runtime class. startContainer opens arrays and objects, and readPrimitive handles every other
 * token, so together they decide each value's shape. One factory is shared for the DOUBLE number
 * strategy, and any other strategy gets a new factory.
 */
package o;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public final class JsonValueAdapter extends ValueAdapter<Object> {
    /**
     * Returned by newFactory whenever the DOUBLE strategy is requested, so that case never
     * allocates a new factory.
     */
    private static final AdapterFactory FACTORY;
    private final AdapterRegistry registry;
    private final NumberStrategy numberStrategy;

    static {
        FACTORY = new JsonValueAdapterFactory(MessagingAnalytics.DOUBLE);
    }

    /**
     * The byte argument is ignored; this constructor only gives the package-private factory access
     * to the private one.
     */
    JsonValueAdapter(AdapterRegistry registry, NumberStrategy numberStrategy, byte b) {
        this(registry, numberStrategy);
    }

    private JsonValueAdapter(AdapterRegistry registry, NumberStrategy numberStrategy) {
        this.registry = registry;
        this.numberStrategy = numberStrategy;
    }

    public static AdapterFactory newFactory(NumberStrategy strategy) {
        if (strategy == MessagingAnalytics.DOUBLE) {
            return FACTORY;
        }
        return new JsonValueAdapterFactory(strategy);
    }

    /**
     * Consumes the opening token and returns an empty container, or returns null without consuming
     * anything when the token opens no container.
     */
    private static Object startContainer(TokenReader reader, TokenKind kind) {
        switch (kind) {
            case BEGIN_ARRAY:
                reader.beginArray();
                return new ArrayList<>();
            case BEGIN_OBJECT:
                reader.beginObject();
                return new OrderedMap<>();
            default:
                return null;
        }
    }

    /**
     * Any token kind not listed here raises IllegalStateException, with the kind in the message.
     */
    private Object readPrimitive(TokenReader reader, TokenKind kind) {
        switch (kind) {
            case STRING:
                return reader.nextString();
            case NUMBER:
                return numberStrategy.readNumber(reader);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                {
                    StringBuilder builder = new StringBuilder("Unexpected token: ").append(kind);
                    throw new IllegalStateException(builder.toString());
                }
        }
    }

    // Reads nested arrays and objects without recursion, keeping open containers on a stack.
    @Override
    public final Object read(TokenReader reader) {
        TokenKind kind = reader.peek();
        Object current = startContainer(reader, kind);
        if (current == null) {
            return readPrimitive(reader, kind);
        }
        Deque<Object> stack = new ArrayDeque<>();
        while (true) {
            if (reader.hasNext()) {
                // A member name is read only when the current container is a map; list elements
                // have none.
                String name = current instanceof Map ? reader.nextName() : null;
                TokenKind valueKind = reader.peek();
                Object value = startContainer(reader, valueKind);
                boolean isContainer = value != null;
                if (value == null) {
                    value = readPrimitive(reader, valueKind);
                }
                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(name, value);
                }
                // The child is already attached to its parent, so pushing the parent and
                // descending is enough. Example [1,{"a":true}]: 1 is added to the list, the map is
                // added and becomes current, and "a" maps to true. The map then closes and the
                // list is popped; the list closes and, with the stack empty, is returned.
                if (isContainer) {
                    stack.addLast(current);
                    current = value;
                }
                continue;
            }
            if (current instanceof List) {
                reader.endArray();
            } else {
                reader.endObject();
            }
            if (stack.isEmpty()) {
                return current;
            }
            current = stack.removeLast();
        }
    }

    @Override
    public final void write(TokenWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // If the registry resolves the runtime class to this adapter type, delegating would
        // re-enter this method with the same value, so an empty object is written instead.
        ValueAdapter adapter = registry.getAdapter(TypeKey.of(value.getClass()));
        if (adapter instanceof JsonValueAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        adapter.write(writer, value);
    }
}

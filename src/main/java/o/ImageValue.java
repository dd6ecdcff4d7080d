/*
 * Base tree node whose typed accessors return defaults of zero, false, null or empty, so a
 * subclass overrides only the views it represents. Iteration runs through elements, and has is
 * defined in terms of get.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.Map;

public abstract class ImageValue extends SerializerCallbacks.BaseCallbacks implements TreeItem, Iterable<ImageValue> {
    public abstract String asText();

    public abstract NodeKind nodeKind();

    /**
     * numberValue defaults to null while the big-number accessors default to zero objects, so a
     * zero from those cannot be told apart from a non-number node.
     */
    public Number numberValue() {
        return null;
    }

    public boolean booleanValue() {
        return false;
    }

    public long longValue() {
        return 0L;
    }

    public boolean isIntegralNumber() {
        return false;
    }

    public int intValue() {
        return 0;
    }

    public BigInteger bigIntegerValue() {
        return BigInteger.ZERO;
    }

    public ImageValue get(String str) {
        return null;
    }

    public byte[] binaryValue() {
        return null;
    }

    public Iterator<Map.Entry<String, ImageValue>> fields() {
        return ClassHelpers.emptyIterator();
    }

    public Iterator<ImageValue> elements() {
        return ClassHelpers.emptyIterator();
    }

    public String textValue() {
        return null;
    }

    public BigDecimal decimalValue() {
        return BigDecimal.ZERO;
    }

    public double doubleValue() {
        return 0.0d;
    }

    public boolean isFloatingPointNumber() {
        return false;
    }

    public boolean isBigDecimal() {
        return false;
    }

    public int size() {
        return 0;
    }

    /**
     * Relies on get, so with the default get every key reports absent; overriding get alone makes
     * has work.
     */
    public boolean has(String str) {
        return get(str) != null;
    }

    @Override // java.lang.Iterable
    public final Iterator<ImageValue> iterator() {
        return elements();
    }
}

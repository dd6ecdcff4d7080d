/*
 * Serializer finder whose lookup always returns null; its lookup map starts null and is never read
 * here.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

public final class SerializerCache implements SerializerFinder, Serializable {
    private HashMap<TypeKey, TypeHandler> lookup = null;

    @Override
    public final TypeHandler findSerializer(TypeDescriptor typeDescriptor) {
        return null;
    }
}

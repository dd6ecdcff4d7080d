/*
 * Two write callbacks, with and without a type id writer, plus a base class whose isEmpty reports
 * false.
 */
package o;

public interface SerializerCallbacks {

    void writeTyped(TokenWriter writer, SerializationContext context, TypeIdWriter typeIdWriter);

    void write(TokenWriter writer, SerializationContext context);

    abstract class BaseCallbacks implements SerializerCallbacks {
        public boolean isEmpty() {
            return false;
        }
    }
}

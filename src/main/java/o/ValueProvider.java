/*
 * Providers answer a request or a descriptor with a Response of one of two kinds: Wrapped, which
 * carries a non-null ProvidedValue, or Data, which carries a raw byte array.
 */
package o;

public interface ValueProvider extends BaseProvider {

    abstract class Response {
        /**
         * The byte argument is ignored, and construction goes to the private no-argument
         * constructor.
         */
        public Response(byte b) {
            this();
        }

        private Response() {
        }

        public static final class Wrapped extends Response {
            public final ProvidedValue value;
            private final byte[] bytes;

            private Wrapped(ProvidedValue value, byte[] bArr) {
                super((byte) 0);
                NullChecks.checkNotNull(value, "");
                this.value = value;
                // The given byte array is not kept, so bytes is always null.
                this.bytes = null;
            }

            public Wrapped(ProvidedValue value) {
                this(value, (byte[]) null);
            }
        }

        public static final class Data extends Response {
            /**
             * Left null by the constructor, and public so it can be filled afterwards.
             */
            public byte[] data;

            protected Data() {
                super((byte) 0);
            }
        }
    }

    Response create(ValueRequest request, RequestContext context);

    Response createFrom(ValueDescriptor descriptor, RequestContext context);
}

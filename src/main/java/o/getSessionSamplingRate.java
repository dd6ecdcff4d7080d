/*
 * Defines eight primitive kinds, each built from a capitalized name such as "Int" into a scalar
 * UbColors and an "Array"-suffixed one. Each constant also holds two factories made by
 * TransportInfoBuilder.extraCallback with toUserAgent.PUBLICATION. When invoked, their
 * initializers read that constant's scalarType or arrayType and build a getAccentedText rooted at
 * DataCollectionStatus.rootText. The static block gathers every constant except BOOLEAN into
 * onMinimized.
 */
package o;

import java.util.Set;

/**
 * Primitive types, each with its type name, its array type name and the lazily resolved
 * names built from them.
 */
public enum getSessionSamplingRate {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    /**
     * Built from an ArrayTypeInitializer bound to this constant, so it works from arrayType.
     */
    public final TransportInfoDispatchDestinationDispatchDestinationVerifier arrayFactory;

    /**
     * Built from a ScalarTypeInitializer bound to this constant, so it works from scalarType.
     */
    public final TransportInfoDispatchDestinationDispatchDestinationVerifier scalarFactory;
    /**
     * Holds the seven non-BOOLEAN constants listed in the static block.
     */
    public static final Set<getSessionSamplingRate> onMinimized;
    public final UbColors scalarType;
    public final UbColors arrayType;

    static {
        new onActivityLayout((byte) 0);
        // every type except BOOLEAN
        getSessionSamplingRate[] rates = new getSessionSamplingRate[] {CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE};
        createExceptionWithGenericMessage.ICustomTabsCallback(rates, "");
        // Built from the seven-element array; BOOLEAN is never a member.
        onMinimized = AutoValue_ConfigUpdate.onPostMessage(rates);
    }

    /**
     * Both names are assigned before either initializer is created, so each factory's initializer
     * finds its field already set.
     */
    private getSessionSamplingRate(String str) {
        UbColors ubColors = new UbColors(str, false);
        createExceptionWithGenericMessage.extraCallbackWithResult(ubColors, "");
        scalarType = ubColors;
        // Appends the suffix to the scalar name; for "Int" this gives "IntArray".
        UbColors arrayColors = new UbColors(new StringBuilder().append(str).append("Array").toString(), false);
        createExceptionWithGenericMessage.extraCallbackWithResult(arrayColors, "");
        arrayType = arrayColors;
        // Gets the enum constant through its constructor, so each constant's factory reads that
        // constant's own scalarType.
        final class ScalarTypeInitializer extends getBackoffEndTimeInMillis implements getBlocking {
            private getSessionSamplingRate rate;

            ScalarTypeInitializer(getSessionSamplingRate rate) {
                super(0);
                this.rate = rate;
            }

            @Override
            public final Object invoke() {
                getAccentedText accentedText = DataCollectionStatus.rootText;
                UbColors colors = rate.scalarType;
                if (colors == null) {
                    getAccentedText.onActivityLayout(8);
                }
                // Wraps the name resolved by rootText's onActivityLayout.onActivityResized, with
                // rootText as the second argument.
                getAccentedText nameText = new getAccentedText(accentedText.onActivityLayout.onActivityResized(colors), accentedText);
                createExceptionWithGenericMessage.extraCallbackWithResult(nameText, "");
                return nameText;
            }
        }
        scalarFactory = TransportInfoBuilder.extraCallback(toUserAgent.PUBLICATION, new ScalarTypeInitializer(this));
        final class ArrayTypeInitializer extends getBackoffEndTimeInMillis implements getBlocking {
            private getSessionSamplingRate rate;

            ArrayTypeInitializer(getSessionSamplingRate rate) {
                super(0);
                this.rate = rate;
            }

            @Override
            public final Object invoke() {
                getAccentedText accentedText = DataCollectionStatus.rootText;
                // Mirrors the scalar initializer but reads arrayType, so for INT it resolves
                // "IntArray".
                UbColors colors = rate.arrayType;
                if (colors == null) {
                    getAccentedText.onActivityLayout(8);
                }
                getAccentedText nameText = new getAccentedText(accentedText.onActivityLayout.onActivityResized(colors), accentedText);
                createExceptionWithGenericMessage.extraCallbackWithResult(nameText, "");
                return nameText;
            }
        }
        arrayFactory = TransportInfoBuilder.extraCallback(toUserAgent.PUBLICATION, new ArrayTypeInitializer(this));
    }

    public static final class onActivityLayout {
        private onActivityLayout() {
        }

        /**
         * Ignores the byte and delegates to the private no-argument constructor.
         */
        public onActivityLayout(byte b) {
            this();
        }
    }
}

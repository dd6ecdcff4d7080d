/*
 * Wraps an arbitrary value in a ConfigBinding subclass that also carries a UbColors, exposed
 * through ColorHolder. Companion.create picks the subclass from the value's runtime kind. Every
 * subclass shares the colors field, which is set once at construction.
 */
package app;

import java.lang.annotation.Annotation;

public abstract class ConfigBinding implements ColorHolder {
    public static final Companion Companion = new Companion((byte) 0);
    private final UbColors colors;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * The checks run in order, so an enum value is matched before the generic fallback. For
         * example, a String[] becomes RemoteSettings, while an int[] is not an Object[] and falls
         * through to ValueBinding.
         */
        public static ConfigBinding create(Object obj, UbColors colors) {
            Checks.requireParam(obj, "");
            if (ClassChecks.isEnumType(obj.getClass())) {
                return new EnumBinding(colors, (Enum) obj);
            }
            if (obj instanceof Annotation) {
                return new AnnotationBinding(colors, (Annotation) obj);
            }
            if (obj instanceof Object[]) {
                return new RemoteSettings(colors, (Object[]) obj);
            }
            if (obj instanceof Class) {
                return new ClassBinding(colors, (Class<?>) obj);
            }
            return new ValueBinding(colors, obj);
        }
    }

    private ConfigBinding(UbColors colors2) {
        this.colors = colors2;
    }

    @Override // app.ColorHolder
    public final UbColors getColors() {
        return this.colors;
    }

    /**
     * The byte argument is not read; it only gives subclasses a public path to the private
     * constructor.
     */
    public ConfigBinding(UbColors colors2, byte b) {
        this(colors2);
    }
}

/*
 * Supplies a targeting options model by looking up the class given at construction through the
 * session configs companion's forType. The class is null-checked once and kept, so every getModel
 * call repeats the lookup for the same type.
 */
package o;

import java.lang.reflect.Type;

public final class ModelFetcher extends BaseFetcher implements ModelSource {
    private final Class<?> type;

    public ModelFetcher(UbColors ubColors, Class<?> cls) {
        super(ubColors, (byte) 0);
        Checks.checkNotNull(cls, "");
        this.type = cls;
    }

    @Override // o.ModelSource
    public final TargetingOptionsModel getModel() {
        SessionConfigs.Companion companion = SessionConfigs.Companion;
        // The lookup result is cast unchecked, so a result of another type throws
        // ClassCastException here.
        return (TargetingOptionsModel) SessionConfigs.Companion.forType((Type) this.type);
    }
}

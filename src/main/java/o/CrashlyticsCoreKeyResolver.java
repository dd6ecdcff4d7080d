/*
 * Script function named "require" that checks its argument count against one, evaluates the first
 * argument to a string name and returns what the ModuleLoader gives for that name, reusing earlier
 * results from a per-instance map.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

// "require" function; functions loaded by name are cached.
public final class CrashlyticsCoreKeyResolver extends NamedFunction {
    private final Map<String, NamedFunction> cache = new HashMap();
    private final ModuleLoader receiver;

    public CrashlyticsCoreKeyResolver(ModuleLoader loader) {
        super("require");
        this.receiver = loader;
    }

    @Override
    public final ScriptValue call(ScriptContext context, List<ScriptValue> list) {
        ArgumentChecks.checkArgumentCount("require", 1, list);
        String name = context.evaluate(list.get(0)).asString();
        if (this.cache.containsKey(name)) {
            return this.cache.get(name);
        }
        ScriptValue value = receiver.load(name);
        // Only NamedFunction results enter the cache, so any other loaded value is fetched from
        // the loader again on every call with that name.
        if (value instanceof NamedFunction) {
            this.cache.put(name, (NamedFunction) value);
        }
        return value;
    }
}

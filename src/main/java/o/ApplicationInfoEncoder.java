/*
 * Builds a set of categories once, when the class loads, and hands out that one set through two
 * accessors. A key is derived from every source, then the list goes through a helper three times,
 * each time with one fixed key. Each resulting key is turned into a category.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ApplicationInfoEncoder {
    private ApplicationInfoEncoder() {
    }

    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();
    // The key of every source plus three fixed keys, each turned into a category.
    private static final Set<Category> ALL;

    static {
        Iterable<Source> sources = (Iterable<Source>) Source.SOURCES;
        // The real size is used as the list's starting capacity only when the sources are a
        // Collection, otherwise 10; this affects allocation, not contents.
        int capacity = sources instanceof Collection ? ((Collection<?>) sources).size() : 10;
        Collection<Key> keys = new ArrayList<>(capacity);
        for (Source source : sources) {
            keys.add(DataCollectionStatus.fromSource(source));
        }
        Collection<Key> withFirst = (Collection<Key>) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback(keys,
                DataCollectionStatus.Keys.FIRST.get());
        Collection<Key> withSecond = (Collection<Key>) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback(withFirst,
                DataCollectionStatus.Keys.SECOND.get());
        Iterable<Key> withThird = (Iterable<Key>) r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback(withSecond,
                DataCollectionStatus.Keys.THIRD.get());
        // LinkedHashSet keeps categories in the order they are first produced and drops any
        // duplicate.
        Set<Category> categories = new LinkedHashSet<>();
        for (Key key : withThird) {
            categories.add(Category.from(key));
        }
        ALL = categories;
    }

    /**
     * Both accessors return the same set object built in the static block, so callers all share
     * it.
     */
    public static Set<Category> get() {
        return ALL;
    }

    public static Set<Category> getAll() {
        return ALL;
    }


}

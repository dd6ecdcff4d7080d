/*
 * Serves as the default factory of FirebaseSessionsRegistrar. Given a ModuleNode, it looks up the
 * package named by getAnyName and keeps only the CorePackageNode fragments, in iteration order. It
 * then hands that filtered list to ListUtils.first.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

// Returns the first core package fragment found in the module's base package.
final class FirebaseSessionsRegistrar$Filter extends AbstractLambda implements UnaryFunction {
    public static final FirebaseSessionsRegistrar$Filter INSTANCE = new FirebaseSessionsRegistrar$Filter();

    @Override
    public final Object invoke(Object obj) {
        ModuleNode module = (ModuleNode) obj;
        Checks.checkParameter(module, "");
        Iterable<PackageFragmentNode> fragments = (Iterable) module.packageOf(FirebaseSessionsRegistrar.getAnyName()).fragments();
        Collection collection = new ArrayList();
        // Filters by runtime type instead of casting, so other fragment kinds in the package are
        // skipped.
        for (Object obj2 : fragments) {
            if (obj2 instanceof CorePackageNode) {
                collection.add(obj2);
            }
        }
        return (CorePackageNode) ListUtils.first((List) collection);
    }

    FirebaseSessionsRegistrar$Filter() {
        super(1);
    }
}

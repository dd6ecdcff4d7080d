/*
 * FragmentSource that tests names for emptiness and collects their fragments.
 */
package app;

import java.util.Collection;

public interface FragmentLookup extends FragmentSource {
    boolean isEmpty(QualifiedName name);

    void collectFragments(QualifiedName name, Collection<ScopeFragment> out);
}

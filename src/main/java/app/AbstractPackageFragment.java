/*
 * Builds a package fragment from a serialized source in two phases. The constructor checks its
 * arguments, wraps the source's name and value tables in a FragmentStorage, creates a
 * LazyFragmentCache over the source and keeps the source as pending. initialize must then be
 * called exactly once: it consumes the pending source and builds the LazyFragmentHolder that
 * getLazyFragment returns. It passes that holder a supplier of the short names of top-level cache
 * entries. Calling getLazyFragment before initialize goes to NullChecks.throwUninitialized.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class AbstractPackageFragment extends PackageFragmentBase {
    private final PackageScope scope;
    /**
     * Initialized to null and, being final, never reassigned, so getCachedValue returns null and
     * CachedValueLookup falls back to SessionEvent.EMPTY.
     */
    private final CachedValue cachedValue = null;
    private final FragmentStorage fragmentStorage;
    final LazyFragmentCache lazyCache;
    /**
     * Set by the constructor and cleared by initialize; a non-null value means initialize has not
     * yet run.
     */
    private FragmentProto.FragmentSource pendingSource;
    private LazyFragmentHolder lazyFragment;

    public static final CachedValue getCachedValue(final AbstractPackageFragment fragment) {
        return fragment.cachedValue;
    }

    @Override
    public final EntitySlide getFragmentStorage() {
        return (EntitySlide) lazyCache;
    }

    @Override
    public final void initialize(final Slide2Binding slide) {
        NullChecks.checkParameter(slide, "");
        final FragmentProto.FragmentSource source = this.pendingSource;
        if (source == null) {
            throw new IllegalStateException("Repeated call to DeserializedPackageFragmentImpl::initialize");
        }
        // Cleared before any further work, so a second call throws above even if this call fails
        // later on.
        this.pendingSource = null;
        final InnerScopesHolder declaration = (InnerScopesHolder) this;
        final FragmentProto.PackageData packageData = source.packageData;
        NullChecks.checkValue(packageData, "");
        final FormModelCreator fragmentStorage = (FormModelCreator) this.fragmentStorage;
        final PackageScope scope = this.scope;
        // The holder's description is "scope of " followed by this fragment's toString result.
        final StringBuilder sb = new StringBuilder("scope of ");
        sb.append(this);

        // Supplies the short names of the cached top-level entries that are not excluded
        final class ClassNamesSupplier extends ArityLambda implements SupplierFunction {
            private final AbstractPackageFragment fragment;

            ClassNamesSupplier(final AbstractPackageFragment fragment) {
                super(0);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke() {
                // Reads the cache's keys on each invoke, not when the supplier is created, so it
                // reflects the entries present at call time.
                final Iterable keys = (Iterable) fragment.lazyCache.entryMap.keySet();
                final Collection filtered = new ArrayList<>();
                for (final Object key : keys) {
                    final FragmentEntry entry = (FragmentEntry) key;
                    // Keeps only entries whose relative name has a parent path with empty text,
                    // then drops any entry in ClassFilter's excluded set.
                    if (entry.relativeName.parent().path.text.isEmpty()) {
                        final ClassFilter.Companion companion = ClassFilter.COMPANION;
                        if (!ClassFilter.getExcluded().contains(entry)) {
                            filtered.add(key);
                        }
                    }
                }
                final List topLevel = (List) filtered;
                NullChecks.checkParameter(topLevel, "");
                // Maps each kept entry to its short name in key iteration order; an empty cache
                // yields an empty list.
                final Collection names = new ArrayList<>(topLevel.size());
                for (final Object item : topLevel) {
                    names.add(((FragmentEntry) item).getShortName());
                }
                return names;
            }
        }
        this.lazyFragment = (LazyFragmentHolder) new LazyFragmentFactory(declaration, packageData, fragmentStorage, scope, null, slide, sb.toString(), (SupplierFunction) new ClassNamesSupplier(this));
    }

    @Override
    public final LazyFragmentHolder getLazyFragment() {
        LazyFragmentHolder lazyFragment = this.lazyFragment;
        // Null until initialize has run.
        if (lazyFragment == null) {
            NullChecks.throwUninitialized("");
            lazyFragment = null;
        }
        return lazyFragment;
    }

    public AbstractPackageFragment(final FragmentName fragmentName, final ExternalOverridabilityCondition condition, final FragmentProvider fragmentProvider, final FragmentProto.FragmentSource source, final PackageScope scope) {
        super(fragmentName, condition, fragmentProvider);
        NullChecks.checkParameter(fragmentName, "");
        NullChecks.checkParameter(condition, "");
        NullChecks.checkParameter(fragmentProvider, "");
        NullChecks.checkParameter(source, "");
        NullChecks.checkParameter(scope, "");
        this.scope = scope;
        final FragmentProto.NameTable nameTable = source.nameTable;
        NullChecks.checkValue(nameTable, "");
        final FragmentProto.ValueTable valueTable = source.valueTable;
        NullChecks.checkValue(valueTable, "");
        // The storage is built first because the cache below takes it as its FormModelCreator.
        this.fragmentStorage = new FragmentStorage(nameTable, valueTable);

        // Returns the cached value, or the empty event when nothing is cached
        final class CachedValueLookup extends ArityLambda implements InvokeFunction {
            private final AbstractPackageFragment fragment;

            CachedValueLookup(final AbstractPackageFragment fragment) {
                super(1);
                this.fragment = fragment;
            }

            @Override
            public final Object invoke(final Object fragmentEntry) {
                // The entry argument is only null-checked; the result does not depend on it.
                NullChecks.checkParameter((FragmentEntry) fragmentEntry, "");
                final CachedValue cached = AbstractPackageFragment.getCachedValue(this.fragment);
                SessionEvent event;
                if (cached != null) {
                    event = (SessionEvent) cached;
                }
                else {
                    event = SessionEvent.EMPTY;
                    NullChecks.checkValue(event, "");
                }
                return event;
            }
        }
        this.lazyCache = new LazyFragmentCache(source, (FormModelCreator) this.fragmentStorage, scope, (InvokeFunction) new CachedValueLookup(this));
        // Kept for initialize, which reads its packageData and then clears this field.
        this.pendingSource = source;
    }

}

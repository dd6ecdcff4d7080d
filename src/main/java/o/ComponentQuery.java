/*
 * Declares lookups for components, datastores, colors and applications, each narrowed by a
 * QueryFilter, and supplies a no-op implementation. The nested singleton checks every argument,
 * then returns one shared empty list whatever the filter says, so it can stand in wherever no real
 * source exists.
 */
package o;

import java.util.Collection;

public interface ComponentQuery {

  Collection<ComponentItem> getComponents(QueryFilter predicate);

  Collection<DatastoreItem> getDatastores(UbColors component,
      QueryFilter predicate);

  Collection<UbColors> getColors(QueryFilter predicate);

  Collection<ApplicationItem> getApplications(QueryFilter predicate);

  final class EmptyComponentQuery implements ComponentQuery {

    /**
     * The private constructor keeps INSTANCE the only instance.
     */
    public static final EmptyComponentQuery INSTANCE = new EmptyComponentQuery();

    private EmptyComponentQuery() {}

    @Override
    public final Collection<ComponentItem> getComponents(
        QueryFilter predicate) {
      NullChecks.checkNotNullParameter(predicate, "");
      // The raw cast lets one shared empty list serve every element type.
      return (Collection) EmptyListHolder.INSTANCE;
    }

    @Override
    public final Collection<DatastoreItem> getDatastores(
        UbColors component, QueryFilter predicate) {
      NullChecks.checkNotNullParameter(component, "");
      NullChecks.checkNotNullParameter(predicate, "");
      return (Collection) EmptyListHolder.INSTANCE;
    }

    @Override
    public final Collection<UbColors> getColors(QueryFilter predicate) {
      NullChecks.checkNotNullParameter(predicate, "");
      return (Collection) EmptyListHolder.INSTANCE;
    }

    @Override
    public final Collection<ApplicationItem> getApplications(
        QueryFilter predicate) {
      NullChecks.checkNotNullParameter(predicate, "");
      return (Collection) EmptyListHolder.INSTANCE;
    }
  }

}

/*
 * Item that can be substituted through an applier and reports its original collection.
 */
package o;

public interface SessionCollection extends SessionItem {
    SessionCollection substitute(SubstitutionApplier applier);

    SessionCollection originalCollection();
}

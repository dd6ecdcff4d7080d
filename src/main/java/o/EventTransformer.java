/*
 * Declares one operation that returns an EventTransformer from two types, a type list and an
 * entry.
 */
package o;

import java.util.List;

public interface EventTransformer extends EventTransformerBase
{

    public abstract EventTransformer transform(TypeModel firstType, List<TypeModel> types, TypeModel secondType, GlobalLibraryVersionRegistrar<Owner.DataKey<?>, ?> entry);
}

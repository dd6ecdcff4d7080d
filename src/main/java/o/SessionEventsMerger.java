/*
 * Builds new SessionEvents entries by pairing each type with an existing entry by position, via
 * IterableUtils.zip. Each new SessionEventsImpl belongs to the given owner and takes its type from
 * the pair. Index, attributes, colors, flags and event are copied from the old entry. resolve
 * climbs the superclass chain and returns the first scope that is a ResolvedScope.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SessionEventsMerger
{

	public static final List<SessionEvents> mergeSessionEvents(Collection<? extends TypeModel> collection, Collection<? extends SessionEvents> collection1, Owner owner)
	{
		NullChecks.checkParameterNotNull(collection, "");
		NullChecks.checkParameterNotNull(collection1, "");
		NullChecks.checkParameterNotNull(owner, "");
		collection.size();
		collection1.size();
		Iterable iterable = (Iterable)IterableUtils.zip((Iterable)collection, (Iterable)collection1);
		NullChecks.checkParameterNotNull(iterable, "");
		// The zipped result is cast to Collection only to size the output list.
		ArrayList arraylist = new ArrayList(((Collection) (iterable)).size());
		for (GlobalLibraryVersionRegistrar pair : (Iterable<GlobalLibraryVersionRegistrar>)iterable)
		{
			TypeModel typemodel = (TypeModel)pair.first;
			SessionEvents sessionevents = (SessionEvents)pair.second;
			int i = sessionevents.getIndex();
			SessionAttributes sessionattributes = sessionevents.getAttributes();
			UbColors ubcolors = sessionevents.getColors();
			NullChecks.checkValueNotNull(ubcolors, "");
			boolean flag = sessionevents.hasDefaultValue();
			boolean flag1 = sessionevents.isCrossinline();
			boolean flag2 = sessionevents.isNoinline();
			// only entries that carry an element type get one derived from the new type
			TypeModel elementtype = sessionevents.getElementType() != null
					? NetworkCodeResponseImpl.resolveContainer((Declaration)owner).getTypeFactory().elementTypeOf(typemodel)
					: null;
			SessionEvent sessionevent = sessionevents.getEvent();
			NullChecks.checkValueNotNull(sessionevent, "");
			// The second constructor argument is always passed as null here.
			arraylist.add(new SessionEventsImpl(owner, null, i, sessionattributes, ubcolors, typemodel, flag, flag1, flag2, elementtype, sessionevent));
		}
		return arraylist;
	}

	/**
	 * The class's own scope is never checked; the search starts at its superclass. If A extends B
	 * extends C, and B's scope is not a ResolvedScope but C's is, resolve(A) recurses once and
	 * returns C's scope. It returns null once a class has no superclass.
	 */
	public static final ResolvedScope resolve(ClassModel classmodel)
	{
		NullChecks.checkParameterNotNull(classmodel, "");
		ClassModel superclass = NetworkCodeResponseImpl.getSuperClass(classmodel);
		ResolvedScope resolvedscope = null;
		if (superclass == null)
		{
			return null;
		}
		Scope scope = superclass.getScope();
		if (scope instanceof ResolvedScope)
		{
			resolvedscope = (ResolvedScope)scope;
		}
		return resolvedscope == null ? resolve(superclass) : resolvedscope;
	}
}

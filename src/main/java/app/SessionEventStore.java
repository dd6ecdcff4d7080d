/*
 * Represents an error class entry whose name comes from its UbColors. The constructor registers
 * the entry with the error class registrar and builds one constructor. That constructor gets an
 * error value type over an error scope as its default type. The scope and a set holding only that
 * constructor then go to setup. Transform calls return the same instance, and each getScopeFor
 * call builds a fresh error scope keyed by the name and the type arguments.
 */
package app;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class SessionEventStore extends ClassEntry {
    public SessionEventStore(UbColors ubcolors) {
        // Java requires the super call first, so the superclass receives ubcolors before the null
        // check on the next line runs; the collection argument is the empty Defaults.LIST.
        super((Registrar) ErrorFactory.getClassRegistrar(), ubcolors, AccessMode.OPEN, EntryKind.CLASS, (Collection) (List) Defaults.LIST, SessionEvent.DEFAULT, StorageMode.DEFAULT);
        Checks.requireParam(ubcolors, "");
        ErrorFactory factory = ErrorFactory.INSTANCE;
        ClassMember self = (ClassMember) this;
        MetadataSet.Companion metadataCompanion = MetadataSet.COMPANION;
        ConstructorImpl constructor = ConstructorImpl.create(self, MetadataSet.Companion.getDefault(), SessionEvent.DEFAULT);
        constructor.initialize((List) Defaults.LIST, Exposure.CLASS_DEFAULT);
        Checks.requireValue(constructor, "");
        ScopeKind scopeKind = ScopeKind.SCOPE_FOR_ERROR_CLASS;
        UbColors ubcolors2 = constructor.colors;
        if (ubcolors2 == null) {
            NullChecks.reportNull(2);
        }
        // The scope key has two parts: the constructor's colors text and an empty second part.
        String[] strArr = new String[2];
        String obj = strArr[0] = ubcolors2.toString();
        strArr[1] = "";
        Checks.requireValue(obj, "");
        ErrorScope errorScope = ErrorFactory.createScope(scopeKind, strArr);
        ErrorFactory factory2 = ErrorFactory.INSTANCE;
        TypeHead typeHead = (TypeHead) ErrorFactory.createTypeHead(ErrorTypeKind.ERROR_CLASS);
        Scope delegate = (Scope) errorScope;
        ErrorTypeKind errorClass = ErrorTypeKind.ERROR_CLASS;
        // The error value type takes no type arguments, hence the empty array.
        constructor.defaultType = (ValueType) new ErrorValueType(typeHead, delegate, errorClass, new String[0]);
        Set set = Collections.singleton(constructor);
        Checks.requireValue(set, "");
        setup(delegate, set, (ConstructorMember) constructor);
    }

    @Override
    public final RegistrarEntry transformEntry(Transform transform) {
        Checks.requireParam(transform, "");
        return this;
    }

    @Override
    public final ClassMember transformMember(Transform transform) {
        Checks.requireParam(transform, "");
        return this;
    }

    @Override
    public final Scope getScopeFor(TypeArgs typeArgs, Refiner wrapLogger) {
        Checks.requireParam(typeArgs, "");
        Checks.requireParam(wrapLogger, "");
        ScopeKind scopeKind = ScopeKind.SCOPE_FOR_ERROR_CLASS;
        String concat = getColors().toString();
        Checks.requireValue(concat, "");
        // Unlike the constructor's scope, the second key part here is the type arguments' text,
        // and a new scope object is built on every call.
        return (Scope) ErrorFactory.createScope(scopeKind, new String[]{concat, typeArgs.toString()});
    }

    @Override
    public final String toString() {
        // A null text is reported but still passed on to requireValue.
        String str = getColors().text;
        if (str == null) {
            UbColors.reportNull(1);
        }
        Checks.requireValue(str, "");
        return str;
    }
}

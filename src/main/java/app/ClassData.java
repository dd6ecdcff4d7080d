/*
 * Immutable value that bundles a name resolver, a class definition, a metadata version and a
 * source element so they travel together as one object. The constructor rejects null for each of
 * the four parts. Because of that, equals and hashCode can call methods on every field without
 * null checks, and two instances are equal exactly when all four parts are pairwise equal.
 */
package app;

public final class ClassData {
    final NameResolver nameResolver;
    final Proto.ClassDef classProto;
    final MetadataVersion metadataVersion;
    final SourceElement sourceElement;

    public ClassData(NameResolver nameResolver, Proto.ClassDef classProto, MetadataVersion metadataVersion, SourceElement sourceElement) {
        Checks.requireNonNullParameter(nameResolver, "");
        Checks.requireNonNullParameter(classProto, "");
        Checks.requireNonNullParameter(metadataVersion, "");
        Checks.requireNonNullParameter(sourceElement, "");
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ClassData(nameResolver=").append(this.nameResolver).append(", classProto=").append(this.classProto).append(", metadataVersion=").append(this.metadataVersion).append(", sourceElement=").append(this.sourceElement).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31 in field order. It stays consistent with equals
        // as long as it covers the same four fields that equals compares.
        return ((this.nameResolver.hashCode() * 31 + this.classProto.hashCode()) * 31 + this.metadataVersion.hashCode()) * 31 + this.sourceElement.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The instanceof test also covers null, so equals(null) returns false before any cast.
        if (!(object instanceof ClassData)) {
            return false;
        }
        ClassData classData = (ClassData)object;
        if (!Checks.areEqual(this.nameResolver, classData.nameResolver)) {
            return false;
        }
        if (!Checks.areEqual(this.classProto, classData.classProto)) {
            return false;
        }
        if (!Checks.areEqual(this.metadataVersion, classData.metadataVersion)) {
            return false;
        }
        return Checks.areEqual(this.sourceElement, classData.sourceElement);
    }
}

/*
 * Describes a compiled class as a ContainerSource built from a KotlinClassSource and its package
 * proto. The public constructor derives two names from the source, the internal class name from
 * its class id and a facade name only for multifile parts, then hands them to the private
 * constructor, which also resolves a module name through a proto extension and the string table.
 * describe and toString turn those names into readable text, and getSourceFile always reports
 * SourceFile.NONE.
 */
package app;

public final class ReviewSetting implements ContainerSource {
    final InternalClassName size;
    public final InternalClassName className;
    public final KotlinClassSource component;
    private final String route;
    private final IncompatibleVersionData<BinaryVersion> step;
    private final boolean enabled;
    private final AbiStability callback;

    /**
     * Checks the proto, string table and callback for null; className and step are not checked,
     * and className is null for anything but a multifile class part.
     */
    private ReviewSetting(InternalClassName size, InternalClassName className, ProtoModel.PackageProto packageProto, StringTable stringTable, IncompatibleVersionData<BinaryVersion> step, boolean enabled, AbiStability callback, KotlinClassSource component) {
        NullChecks.checkParameterNotNull(size, "");
        NullChecks.checkParameterNotNull(packageProto, "");
        NullChecks.checkParameterNotNull(stringTable, "");
        NullChecks.checkParameterNotNull(callback, "");
        this.size = size;
        this.className = className;
        this.step = step;
        this.enabled = enabled;
        this.callback = callback;
        this.component = component;
        ProtoLite.ExtendableMessage message = (ProtoLite.ExtendableMessage) packageProto;
        ProtoLite.Extension moduleNameExtension = JvmExtensions.moduleName;
        NullChecks.checkValueNotNull(moduleNameExtension, "");
        // For example, a module-name index of 3 resolves through stringTable.getString(3); a
        // missing extension or a null lookup makes the route main.
        Integer num = (Integer) ProtoExtensions.getExtensionOrNull(message, moduleNameExtension);
        String routeName;
        if (num == null || (routeName = stringTable.getString(num.intValue())) == null) {
            routeName = "main";
        }
        this.route = routeName;
    }

    public ReviewSetting(KotlinClassSource component, ProtoModel.PackageProto packageProto, StringTable stringTable, IncompatibleVersionData<BinaryVersion> step, boolean enabled, AbiStability callback) {
        // Both helpers are evaluated as arguments before the private constructor runs, so sizeOf's
        // null checks fire before any field is set.
        this(sizeOf(component, packageProto, stringTable, callback), classNameOf(component), packageProto, stringTable, step, enabled, callback, component);
    }

    private static InternalClassName sizeOf(KotlinClassSource component, ProtoModel.PackageProto packageProto, StringTable stringTable, AbiStability callback) {
        NullChecks.checkParameterNotNull(component, "");
        NullChecks.checkParameterNotNull(packageProto, "");
        NullChecks.checkParameterNotNull(stringTable, "");
        NullChecks.checkParameterNotNull(callback, "");
        // Fails through checkValueNotNull if the class id yields no internal name.
        InternalClassName internalClassName = InternalClassName.of(component.classId());
        NullChecks.checkValueNotNull(internalClassName, "");
        return internalClassName;
    }

    // Only multifile class parts carry a facade class name.
    private static InternalClassName classNameOf(KotlinClassSource component) {
        ClassHeader header = component.header();
        String str = null;
        if (header.kind == ClassHeader.Kind.MULTIFILE_CLASS_PART) {
            str = header.multifileClassName;
        }
        // An empty facade name is treated like none, so className ends up null.
        if (str == null || str.length() <= 0) {
            return null;
        }
        if (str == null) {
            InternalClassName.reportNull(0);
        }
        return new InternalClassName(str);
    }

    @Override // app.ContainerSource
    public final String describe() {
        StringBuilder sb = new StringBuilder("Class '");
        // Combines the package of the internal name with the short name from parseColors.
        ClassIdentifier identifier = new ClassIdentifier(this.size.packageName(), parseColors());
        String str = identifier.toQualifiedName().raw.value;
        if (str == null) {
            QualifiedName.reportNull(4);
        }
        if (str == null) {
            UnsafeQualifiedName.reportNull(4);
        }
        return sb.append(str).append('\'').toString();
    }

    public final PackagePath parseColors() {
        // Example: for internal name a/b/C, lastIndexOf returns 3 and substring(4) gives C, which
        // becomes a PackagePath with false as its flag.
        String str = this.size.internalName;
        if (str == null) {
            InternalClassName.reportNull(8);
        }
        NullChecks.checkValueNotNull(str, "");
        // Takes the part of the internal name after the last '/', or the full name if it has none.
        String str2 = str.substring(str.lastIndexOf('/') + 1);
        if (str2 == null) {
            PackagePath.reportNull(5);
        }
        PackagePath packagePath = new PackagePath(str2, false);
        NullChecks.checkValueNotNull(packagePath, "");
        return packagePath;
    }

    @Override
    public final String toString() {
        // Prints the simple class name and the internal class name held in size.
        return getClass().getSimpleName() + ": " + this.size;
    }

    @Override // app.ContainerSource
    public final SourceFile getSourceFile() {
        SourceFile sourceFile = SourceFile.NONE;
        NullChecks.checkValueNotNull(sourceFile, "");
        return sourceFile;
    }
}

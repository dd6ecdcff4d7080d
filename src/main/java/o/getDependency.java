/*
 * Turns a class id from a request into a loaded Class through the supplied ClassLoader and wraps
 * it. onActivityLayout reads the id's package and relative names, builds a binary class name, and
 * returns a LocalOverrideSettingsCompanion around the loaded class, or null when the lookup yields
 * null. extraCallbackWithResult wraps the given text in a RemoteSettingsupdateSettings22, and
 * extraCallback returns null for every input.
 */
package o;

import java.util.Set;

public final class getDependency implements sessionSamplingRate {
    private final ClassLoader classLoader;

    public getDependency(ClassLoader classLoader) {
        createExceptionWithGenericMessage.ICustomTabsCallback(classLoader, "");
        this.classLoader = classLoader;
    }

    @Override
    public final UsabillaInternal onActivityLayout(sessionSamplingRate.ICustomTabsCallback request) {
        createExceptionWithGenericMessage.ICustomTabsCallback(request, "");
        selectedMoods classId = request.onActivityResized;
        getAccentedText packageName = classId.onActivityLayout;
        if (packageName == null) {
            selectedMoods.extraCallbackWithResult(5);
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(packageName, "");
        getAccentedText relativeName = classId.extraCallbackWithResult;
        if (relativeName == null) {
            selectedMoods.extraCallbackWithResult(6);
        }
        String relative = relativeName.onActivityLayout.onActivityLayout;
        if (relative == null) {
            getHintannotations.extraCallbackWithResult(4);
        }
        if (relative == null) {
            getAccentedText.onActivityLayout(4);
        }
        createExceptionWithGenericMessage.extraCallbackWithResult(relative, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(relative, "");
        // Nested classes are looked up by their binary name
        String className = relative.replace('.', '$');
        createExceptionWithGenericMessage.extraCallbackWithResult(className, "");
        // With a non-empty package the package is prepended with a dot: package a.b and relative
        // Outer.Inner give a.b.Outer$Inner, while an empty package leaves Outer$Inner.
        if (!packageName.onActivityLayout.onActivityLayout.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            String packageString = packageName.onActivityLayout.onActivityLayout;
            if (packageString == null) {
                getHintannotations.extraCallbackWithResult(4);
            }
            if (packageString == null) {
                getAccentedText.onActivityLayout(4);
            }
            className = builder.append(packageString).append('.').append(className).toString();
        }
        Class loaded = FirebaseSessionsDependencies.extraCallbackWithResult(this.classLoader, className);
        // A null Class from the lookup is passed on as a null result instead of a wrapper, so
        // callers must handle a missing class.
        return loaded != null ? (UsabillaInternal) new LocalOverrideSettingsCompanion(loaded) : null;
    }

    @Override
    public final setNumberOfStars extraCallbackWithResult(getAccentedText text) {
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        return (setNumberOfStars) new RemoteSettingsupdateSettings22(text);
    }

    @Override
    public final Set<String> extraCallback(getAccentedText text) {
        createExceptionWithGenericMessage.ICustomTabsCallback(text, "");
        return null;
    }
}

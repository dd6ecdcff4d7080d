/*
 * A table of constant getAccentedText names for annotations. It covers Java's Target, Retention,
 * Deprecated, Documented and Repeatable, the JetBrains NotNull, Nullable, Mutable and ReadOnly,
 * Kotlin's jvm ReadOnly, Mutable and PurelyImplements, and the internal SerializedIr,
 * EnhancedNullability and EnhancedMutability. It also holds a UbColors named "value". Every field
 * except onMessageChannelReady is assigned once in the static initializer, so all of them are set
 * before the class is first used.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class SettingsCacheupdateConfigValue1 {
    public static final getAccentedText onMessageChannelReady = new getAccentedText("kotlin.Metadata");
    public static final getAccentedText ICustomTabsCallback;
    public static final getAccentedText ICustomTabsCallbackDefault;
    public static final getAccentedText ICustomTabsCallbackStub;
    public static final getAccentedText ICustomTabsCallback_Parcel;
    public static final getAccentedText asBinder;
    public static final UbColors extraCallback;
    public static final getAccentedText extraCallbackWithResult;
    public static final getAccentedText getInterfaceDescriptor;
    public static final getAccentedText onActivityLayout;
    public static final getAccentedText onActivityResized;
    public static final getAccentedText onMinimized;
    public static final getAccentedText onNavigationEvent;
    public static final getAccentedText onPostMessage;
    public static final getAccentedText onRelationshipValidationResult;
    public static final getAccentedText onUnminimized;
    public static final getAccentedText onWarmupCompleted;

    static {
        // Passes the kotlin.Metadata name to getStepSize.ICustomTabsCallback and calls
        // getStepSize.onActivityLayout(8) when the result's ICustomTabsCallback field is null. The
        // same check runs again below for SerializedIr.
        if (getStepSize.ICustomTabsCallback(onMessageChannelReady).ICustomTabsCallback == null) {
            getStepSize.onActivityLayout(8);
        }
        extraCallback = new UbColors("value", false);
        // Java annotation names come from Class.getName(), so they match the runtime binary names,
        // for example java.lang.annotation.Target.
        ICustomTabsCallback_Parcel = new getAccentedText(Target.class.getName());
        new getAccentedText(ElementType.class.getName());
        ICustomTabsCallbackDefault = new getAccentedText(Retention.class.getName());
        new getAccentedText(RetentionPolicy.class.getName());
        onActivityResized = new getAccentedText(Deprecated.class.getName());
        extraCallbackWithResult = new getAccentedText(Documented.class.getName());
        asBinder = new getAccentedText("java.lang.annotation.Repeatable");
        // The remaining names are plain string literals rather than class references.
        onPostMessage = new getAccentedText("org.jetbrains.annotations.NotNull");
        onRelationshipValidationResult = new getAccentedText("org.jetbrains.annotations.Nullable");
        onMinimized = new getAccentedText("org.jetbrains.annotations.Mutable");
        onNavigationEvent = new getAccentedText("org.jetbrains.annotations.ReadOnly");
        onWarmupCompleted = new getAccentedText("kotlin.annotations.jvm.ReadOnly");
        onUnminimized = new getAccentedText("kotlin.annotations.jvm.Mutable");
        ICustomTabsCallbackStub = new getAccentedText("kotlin.jvm.PurelyImplements");
        new getAccentedText("kotlin.jvm.internal");
        getInterfaceDescriptor = new getAccentedText("kotlin.jvm.internal.SerializedIr");
        if (getStepSize.ICustomTabsCallback(getInterfaceDescriptor).ICustomTabsCallback == null) {
            getStepSize.onActivityLayout(8);
        }
        onActivityLayout = new getAccentedText("kotlin.jvm.internal.EnhancedNullability");
        ICustomTabsCallback = new getAccentedText("kotlin.jvm.internal.EnhancedMutability");
    }
}

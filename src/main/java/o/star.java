/*
 * Turns encoded string-array data into a string-table resolver paired with a parsed class, package
 * or function message, and derives JVM-style name and descriptor pairs for methods, constructors
 * and fields. Every read method parses from one shared extension registry. The signature methods
 * prefer an explicitly recorded signature when its presence bits are set. Otherwise they build a
 * descriptor from the member's parameter and return types, and they return null if any single type
 * cannot be formatted.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class star
{
    public static final star INSTANCE;
    /**
     * Built once in the static initializer and handed to SettingJsonAdapter.onActivityResized
     * before it is published, so every read method parses with the same registry.
     */
    private static final UbInternalTheme extensionRegistry;

    static {
        INSTANCE = new star();
        final UbInternalTheme registry = UbInternalTheme.extraCallback();
        SettingJsonAdapter.onActivityResized(registry);
        createExceptionWithGenericMessage.extraCallbackWithResult(registry, "");
        extensionRegistry = registry;
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private star() {
    }

    public static UbInternalTheme getExtensionRegistry() {
        return star.extensionRegistry;
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final GlobalLibraryVersionRegistrar<getBold, component7.extraCallback> readClassData(final String[] data, final String[] strings) {
        createExceptionWithGenericMessage.ICustomTabsCallback(data, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(strings, "");
        final byte[] bytes = SettingRulesJsonAdapter.extraCallbackWithResult(data);
        createExceptionWithGenericMessage.extraCallbackWithResult(bytes, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(bytes, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(strings, "");
        final InputStream inputStream = new ByteArrayInputStream(bytes);
        final UbInternalTheme registry = getExtensionRegistry();
        final SettingJsonAdapter.onActivityLayout table = SettingJsonAdapter.onActivityLayout.onActivityLayout(inputStream, registry);
        createExceptionWithGenericMessage.extraCallbackWithResult(table, "");
        // The resolver pairs the parsed table with the caller's strings array, and the read method
        // returns it alongside the class message.
        final getBold resolver = new getBold(table, strings);
        final component7.extraCallback classProto = component7.extraCallback.ICustomTabsCallback(inputStream, registry);
        return new GlobalLibraryVersionRegistrar<getBold, component7.extraCallback>(resolver, classProto);
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final GlobalLibraryVersionRegistrar<getBold, component7.onUnminimized> readPackageData(final String[] data, final String[] strings) {
        createExceptionWithGenericMessage.ICustomTabsCallback(data, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(strings, "");
        final byte[] bytes = SettingRulesJsonAdapter.extraCallbackWithResult(data);
        createExceptionWithGenericMessage.extraCallbackWithResult(bytes, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(bytes, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(strings, "");
        final InputStream inputStream = new ByteArrayInputStream(bytes);
        final UbInternalTheme registry = getExtensionRegistry();
        final SettingJsonAdapter.onActivityLayout table = SettingJsonAdapter.onActivityLayout.onActivityLayout(inputStream, registry);
        createExceptionWithGenericMessage.extraCallbackWithResult(table, "");
        final getBold resolver = new getBold(table, strings);
        final component7.onUnminimized unminimized = component7.onUnminimized.onActivityLayout(inputStream, registry);
        return new GlobalLibraryVersionRegistrar<getBold, component7.onUnminimized>(resolver, unminimized);
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final GlobalLibraryVersionRegistrar<getBold, component7.onNavigationEvent> readFunctionData(final String[] data, final String[] strings) {
        createExceptionWithGenericMessage.ICustomTabsCallback(data, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(strings, "");
        final InputStream inputStream = new ByteArrayInputStream(SettingRulesJsonAdapter.extraCallbackWithResult(data));
        final UbInternalTheme registry = getExtensionRegistry();
        final SettingJsonAdapter.onActivityLayout table = SettingJsonAdapter.onActivityLayout.onActivityLayout(inputStream, registry);
        createExceptionWithGenericMessage.extraCallbackWithResult(table, "");
        final getBold resolver = new getBold(table, strings);
        final component7.onNavigationEvent navigationEvent = component7.onNavigationEvent.extraCallback(inputStream, registry);
        return new GlobalLibraryVersionRegistrar<getBold, component7.onNavigationEvent>(resolver, navigationEvent);
    }

    /**
     * The name index comes from the signature record when bit 0x1 is set and from the proto
     * otherwise, and it is resolved through formModelCreator only at the end. The descriptor comes
     * directly from the record when bit 0x2 is set. Otherwise it is assembled from the receiver
     * and parameter types plus the return type, and null is returned if any of those types has no
     * formatted form.
     */
    public static getFont.onActivityResized getMethodSignature(final component7.onNavigationEvent proto, final FormModelCreator formModelCreator, final SettingRules settingRules) {
        createExceptionWithGenericMessage.ICustomTabsCallback(proto, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(formModelCreator, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(settingRules, "");
        final SettingJsonAdapter.extraCallbackWithResult signature = (SettingJsonAdapter.extraCallbackWithResult)shouldInviteForPlayStoreReview.extraCallback((UbImagesCreator.extraCallback)proto, SettingJsonAdapter.onPostMessage);
        int nameIndex;
        if (signature != null && (signature.extraCallbackWithResult_3 & 0x1) == 0x1) {
            nameIndex = signature.onActivityResized;
        }
        else {
            nameIndex = proto.onRelationshipValidationResult;
        }
        String formatDescriptor;
        if (signature != null && (signature.extraCallbackWithResult_3 & 0x2) == 0x2) {
            formatDescriptor = formModelCreator.extraCallback(signature.ICustomTabsCallback);
        }
        else {
            // A receiver type, when present, becomes a one-element list, so it ends up ahead of
            // the value parameters in the combined list.
            final component7.asInterface receiver = setSdkCallbackReference.onActivityResized(proto, settingRules);
            List<component7.asInterface> singletonList;
            if (receiver != null) {
                singletonList = Collections.singletonList(receiver);
                createExceptionWithGenericMessage.extraCallbackWithResult(singletonList, "");
            }
            else {
                singletonList = (List<component7.asInterface>)startLoadingConfigsFromDisk.onActivityLayout;
            }
            final List<component7.asInterface> collection = singletonList;
            final List<component7.ICustomTabsCallbackStubProxy> parameters = proto.ICustomTabsCallbackStub;
            createExceptionWithGenericMessage.extraCallbackWithResult(parameters, "");
            final List<component7.ICustomTabsCallbackStubProxy> list = parameters;
            createExceptionWithGenericMessage.ICustomTabsCallback(list, "");
            final Collection<Object> collection2 = new ArrayList<Object>((list instanceof Collection) ? list.size() : 10);
            final Iterator<component7.ICustomTabsCallbackStubProxy> iterator = list.iterator();
            while (iterator.hasNext()) {
                final component7.ICustomTabsCallbackStubProxy parameter = iterator.next();
                createExceptionWithGenericMessage.extraCallbackWithResult(parameter, "");
                collection2.add(setSdkCallbackReference.onActivityLayout(parameter, settingRules));
            }
            // Receiver type (if any) followed by the value parameter types
            final Iterable list2 = (Iterable)r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback((Collection)collection, (Iterable)collection2);
            createExceptionWithGenericMessage.ICustomTabsCallback(list2, "");
            final Collection<Object> collection3 = new ArrayList<Object>(((Collection<?>)list2).size());
            for (final component7.asInterface type : (Iterable<component7.asInterface>)list2) {
                final String typeDescriptor = formatSignature(type, formModelCreator);
                // One unformattable type aborts the whole signature with null instead of yielding
                // a partial descriptor.
                if (typeDescriptor == null) {
                    return null;
                }
                collection3.add(typeDescriptor);
            }
            final List list3 = (List)collection3;
            final String returnDescriptor = formatSignature(setSdkCallbackReference.onActivityLayout(proto, settingRules), formModelCreator);
            if (returnDescriptor == null) {
                return null;
            }
            // Parameter descriptors are joined with no separator inside parentheses, then the
            // return descriptor follows; for example, parameters "A" and "B" with return "C" give
            // "(AB)C".
            formatDescriptor = new StringBuilder().append(r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback((Iterable)list3, (CharSequence)"", (CharSequence)"(", (CharSequence)")", 0, null, null, 56)).append(returnDescriptor).toString();
        }
        return new getFont.onActivityResized(formModelCreator.extraCallback(nameIndex), formatDescriptor);
    }

    /**
     * Constructors default to the name "<init>" and always end their built descriptor with ")V",
     * because constructors return void. Recorded name and descriptor override these defaults when
     * bits 0x1 and 0x2 are set.
     */
    public static getFont.onActivityResized getConstructorSignature(final component7.onActivityLayout proto, final FormModelCreator formModelCreator, final SettingRules settingRules) {
        createExceptionWithGenericMessage.ICustomTabsCallback(proto, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(formModelCreator, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(settingRules, "");
        final SettingJsonAdapter.extraCallbackWithResult signature = (SettingJsonAdapter.extraCallbackWithResult)shouldInviteForPlayStoreReview.extraCallback((UbImagesCreator.extraCallback)proto, SettingJsonAdapter.onActivityResized_3);
        String name;
        if (signature != null && (signature.extraCallbackWithResult_3 & 0x1) == 0x1) {
            name = formModelCreator.extraCallback(signature.onActivityResized);
        }
        else {
            name = "<init>";
        }
        String descriptor;
        if (signature != null && (signature.extraCallbackWithResult_3 & 0x2) == 0x2) {
            descriptor = formModelCreator.extraCallback(signature.ICustomTabsCallback);
        }
        else {
            final List<component7.ICustomTabsCallbackStubProxy> parameters = proto.ICustomTabsCallback;
            createExceptionWithGenericMessage.extraCallbackWithResult(parameters, "");
            final List<component7.ICustomTabsCallbackStubProxy> list = parameters;
            createExceptionWithGenericMessage.ICustomTabsCallback(list, "");
            final Collection<String> collection = new ArrayList<String>((list instanceof Collection) ? list.size() : 10);
            final Iterator<component7.ICustomTabsCallbackStubProxy> iterator = list.iterator();
            while (iterator.hasNext()) {
                final component7.ICustomTabsCallbackStubProxy parameter = iterator.next();
                createExceptionWithGenericMessage.extraCallbackWithResult(parameter, "");
                final String typeDescriptor = formatSignature(setSdkCallbackReference.onActivityLayout(parameter, settingRules), formModelCreator);
                if (typeDescriptor == null) {
                    return null;
                }
                collection.add(typeDescriptor);
            }
            // For example, parameters formatted as "I" and "J" give "(IJ)V", and a constructor
            // with no parameters gives "()V".
            descriptor = r8lambda1OPe4FMLlfe5TevttUSGRiBjQ4o.ICustomTabsCallback((Iterable)collection, (CharSequence)"", (CharSequence)"(", (CharSequence)")V", 0, null, null, 56);
        }
        return new getFont.onActivityResized(name, descriptor);
    }

    /**
     * The star argument is ignored. Passing true means a field with no nested signature record
     * yields null instead of falling back to proto-derived values.
     */
    public static getFont.ICustomTabsCallback getRequiredFieldSignature(final star star, final component7.ICustomTabsCallbackDefault proto, final FormModelCreator formModelCreator, final SettingRules settingRules) {
        return getFieldSignature(proto, formModelCreator, settingRules, true);
    }

    /**
     * Returns null when the field carries no signature extension at all, whatever requireSignature
     * says. Without a nested record, and with requireSignature false, the name index comes from
     * the proto and the descriptor from the field's own type.
     */
    public static getFont.ICustomTabsCallback getFieldSignature(final component7.ICustomTabsCallbackDefault proto, final FormModelCreator formModelCreator, final SettingRules settingRules, final boolean requireSignature) {
        createExceptionWithGenericMessage.ICustomTabsCallback(proto, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(formModelCreator, "");
        createExceptionWithGenericMessage.ICustomTabsCallback(settingRules, "");
        final SettingJsonAdapter.ICustomTabsCallback signature = (SettingJsonAdapter.ICustomTabsCallback)shouldInviteForPlayStoreReview.extraCallback((UbImagesCreator.extraCallback)proto, SettingJsonAdapter.onMessageChannelReady);
        if (signature == null) {
            return null;
        }
        // The nested field signature counts only when bit 0x1 of the extension's flags is set.
        final SettingJsonAdapter.extraCallback fieldSignature = ((signature.ICustomTabsCallback_3 & 0x1) == 0x1) ? signature.onActivityResized : null;
        if (fieldSignature == null && requireSignature) {
            return null;
        }
        int nameIndex;
        if (fieldSignature != null && (fieldSignature.extraCallbackWithResult & 0x1) == 0x1) {
            nameIndex = fieldSignature.ICustomTabsCallback;
        }
        else {
            nameIndex = proto.onPostMessage;
        }
        String descriptor;
        if (fieldSignature != null && (fieldSignature.extraCallbackWithResult & 0x2) == 0x2) {
            descriptor = formModelCreator.extraCallback(fieldSignature.onActivityLayout);
        }
        else {
            // A field type that cannot be formatted makes the whole result null.
            descriptor = formatSignature(setSdkCallbackReference.extraCallbackWithResult(proto, settingRules), formModelCreator);
            if (descriptor == null) {
                return null;
            }
        }
        return new getFont.ICustomTabsCallback(formModelCreator.extraCallback(nameIndex), descriptor);
    }

    /**
     * Produces a descriptor only when bit 0x10 of the type's flags is set. In that case it
     * converts the name resolved from type.onMessageChannelReady through getMiniSize. Otherwise it
     * returns null, and every caller propagates that null.
     */
    private static String formatSignature(final component7.asInterface type, final FormModelCreator formModelCreator) {
        String onActivityResized;
        if ((type.ICustomTabsCallback_3 & 0x10) == 0x10) {
            onActivityResized = getMiniSize.onActivityResized(formModelCreator.onActivityLayout(type.onMessageChannelReady));
        }
        else {
            onActivityResized = null;
        }
        return onActivityResized;
    }

    @ConfigCacheClientExternalSyntheticLambda0
    public static final boolean readBooleanFlag(final component7.ICustomTabsCallbackDefault proto) {
        createExceptionWithGenericMessage.ICustomTabsCallback(proto, "");
        final getTextSize flags = getTextSize.extraCallback;
        final MoodAmount.extraCallback flag = getTextSize.ICustomTabsCallback();
        final UbImagesCreator.ICustomTabsCallback extension = SettingJsonAdapter.ICustomTabsCallback_3;
        // The extension must target the same message type the proto reports; otherwise reading its
        // slot would return a value belonging to another type.
        if (extension.extraCallbackWithResult_3 != proto.onActivityResized()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        Object value = proto.isEngagementSignalsApiAvailable.extraCallbackWithResult_3.get(extension.onActivityLayout);
        // A stored value may be a getDarkModeColorsannotations wrapper, which has to be resolved
        // before it can be converted.
        if (value instanceof getDarkModeColorsannotations) {
            final getDarkModeColorsannotations getDarkModeColorsannotations = (getDarkModeColorsannotations)value;
            value = getDarkModeColorsannotations.extraCallbackWithResult(getDarkModeColorsannotations.onActivityResized);
        }
        // An absent entry falls back to the extension's default; a present one is converted
        // through the extension before it is read as a Number.
        final Object o = (value == null) ? extension.onActivityResized : extension.onActivityLayout(value);
        createExceptionWithGenericMessage.extraCallbackWithResult(o, "");
        return flag.extraCallback(((Number)o).intValue());
    }
}

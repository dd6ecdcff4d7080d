/*
 * Declares extension fields attached to several options message types and registers them in an
 * ExtensionTable. Each field is built from five parts: the containing type's default instance, a
 * default value, a default message for message-typed fields, a FieldSpec holding the field number,
 * kind and a flag, and the Java class of its elements. registerAll puts each field into the
 * table's extensions under a key made of its containing type and field number.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class ResourceRegistry {
    /**
     * Singular INT32 field number 151 on HeaderOptions with a default of 0. It passes null where
     * the message-typed fields pass a default message instance.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.HeaderOptions, Integer> ENTRY_INTEGER = new ProtoMessage.ExtensionField<>(SchemaMessages.HeaderOptions.getDefaultInstance(), 0, null, new ProtoMessage.FieldSpec(null, 151, WireTypes.FieldKind.INT32, false, false), Integer.class);
    /**
     * Message field number 150 on RecordOptions with Annotation elements. The first FieldSpec flag
     * is true exactly where the value type is a List, so the default here is an empty list.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.RecordOptions, List<SchemaMessages.Annotation>> ENTRY_1 = new ProtoMessage.ExtensionField<>(SchemaMessages.RecordOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * Same shape as the RecordOptions field, number 150, attached to VariantOptions.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.VariantOptions, List<SchemaMessages.Annotation>> ENTRY_2 = new ProtoMessage.ExtensionField<>(SchemaMessages.VariantOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * Same shape, number 150, attached to ListingOptions.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.ListingOptions, List<SchemaMessages.Annotation>> ENTRY_3 = new ProtoMessage.ExtensionField<>(SchemaMessages.ListingOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * First of four AttributeOptions extensions. They use numbers 150, 151, 152 and 153, so each
     * gets its own key.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.AttributeOptions, List<SchemaMessages.Annotation>> ENTRY_4 = new ProtoMessage.ExtensionField<>(SchemaMessages.AttributeOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * List of Annotation messages on AttributeOptions under number 152.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.AttributeOptions, List<SchemaMessages.Annotation>> ENTRY_5 = new ProtoMessage.ExtensionField<>(SchemaMessages.AttributeOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 152, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * List of Annotation messages on AttributeOptions under number 153.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.AttributeOptions, List<SchemaMessages.Annotation>> ENTRY_6 = new ProtoMessage.ExtensionField<>(SchemaMessages.AttributeOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 153, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * Singular message field 151 on AttributeOptions. Its flag is false and its default is the
     * Item default instance rather than an empty list.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.AttributeOptions, SchemaMessages.Annotation.Group.Item> ENTRY_7 = new ProtoMessage.ExtensionField<>(SchemaMessages.AttributeOptions.getDefaultInstance(), SchemaMessages.Annotation.Group.Item.getDefaultInstance(), SchemaMessages.Annotation.Group.Item.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 151, WireTypes.FieldKind.MESSAGE, false, false), SchemaMessages.Annotation.Group.Item.class);
    /**
     * List of Annotation messages, number 150, attached to ConstantOptions.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.ConstantOptions, List<SchemaMessages.Annotation>> ENTRY_8 = new ProtoMessage.ExtensionField<>(SchemaMessages.ConstantOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * List of Annotation messages, number 150, attached to EndpointOptions.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.EndpointOptions, List<SchemaMessages.Annotation>> ENTRY_9 = new ProtoMessage.ExtensionField<>(SchemaMessages.EndpointOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * List of Annotation messages, number 150, attached to InterfaceOptions.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.InterfaceOptions, List<SchemaMessages.Annotation>> ENTRY_10 = new ProtoMessage.ExtensionField<>(SchemaMessages.InterfaceOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);
    /**
     * List of Annotation messages, number 150, attached to OperationOptions.
     */
    public static final ProtoMessage.ExtensionField<SchemaMessages.OperationOptions, List<SchemaMessages.Annotation>> ENTRY_11 = new ProtoMessage.ExtensionField<>(SchemaMessages.OperationOptions.getDefaultInstance(), Collections.emptyList(), SchemaMessages.Annotation.getDefaultInstance(), new ProtoMessage.FieldSpec(null, 150, WireTypes.FieldKind.MESSAGE, true, false), SchemaMessages.Annotation.class);

    // Adds every extension above, keyed by containing type and field number.
    public static void registerAll(ExtensionTable registry) {
        // The key includes the containing type, so ENTRY_1 and ENTRY_2 can both use number 150 and
        // still get separate keys.
        registry.extensions.put(new ExtensionTable.Key(ENTRY_INTEGER.containingType, ENTRY_INTEGER.spec.number), ENTRY_INTEGER);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_1.containingType, ENTRY_1.spec.number), ENTRY_1);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_2.containingType, ENTRY_2.spec.number), ENTRY_2);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_3.containingType, ENTRY_3.spec.number), ENTRY_3);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_4.containingType, ENTRY_4.spec.number), ENTRY_4);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_5.containingType, ENTRY_5.spec.number), ENTRY_5);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_6.containingType, ENTRY_6.spec.number), ENTRY_6);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_7.containingType, ENTRY_7.spec.number), ENTRY_7);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_8.containingType, ENTRY_8.spec.number), ENTRY_8);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_9.containingType, ENTRY_9.spec.number), ENTRY_9);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_10.containingType, ENTRY_10.spec.number), ENTRY_10);
        registry.extensions.put(new ExtensionTable.Key(ENTRY_11.containingType, ENTRY_11.spec.number), ENTRY_11);
    }
}

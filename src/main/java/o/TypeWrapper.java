/*
 * Wraps a reflected Type and exposes it through the ClassifierType interface. The constructor
 * chooses a classifier from the kind of type and rejects kinds it cannot classify.
 * getTypeArguments turns each reflected argument into a model. Other members return fixed answers:
 * no empty models, no found model and never optional, and getTypeName always throws.
 */
package o;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TypeWrapper extends SessionConfigs implements ClassifierType {
    final Type type;
    private final Classifier delegate;

    /**
     * A Class or a ParameterizedType gets a LocalOverrideSettingsCompanion built on the class
     * itself or on its raw type, and a TypeVariable gets a TypeVariableClassifier. Any other Type,
     * such as a wildcard or generic array type, throws IllegalStateException naming its runtime
     * class. Example: List<String> is classified by List.class.
     */
    public TypeWrapper(Type type) {
        super();
        Checks.checkParameter(type, "");
        this.type = type;
        Classifier classifier;
        if (type instanceof Class) {
            classifier = (Classifier) new LocalOverrideSettingsCompanion((Class) type);
        } else if (type instanceof TypeVariable) {
            classifier = (Classifier) new TypeVariableClassifier((TypeVariable) type);
        } else {
            if (!(type instanceof ParameterizedType)) {
                StringBuilder message = new StringBuilder("Not a classifier type (");
                message.append(type.getClass());
                message.append("): ");
                message.append(type);
                throw new IllegalStateException(message.toString());
            }

            Type rawType = ((ParameterizedType) type).getRawType();
            Checks.checkValue(rawType, "");
            classifier = (Classifier) new LocalOverrideSettingsCompanion((Class) rawType);
        }

        this.delegate = classifier;
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final Classifier getClassifier() {
        return this.delegate;
    }

    @Override
    public final String getTypeName() {
        StringBuilder message = new StringBuilder("Type not found: ");
        message.append(this.type);
        throw new UnsupportedOperationException(message.toString());
    }

    @Override
    public final String getDisplayText() {
        return this.type.toString();
    }

    /**
     * True only for a Class that declares type parameters, meaning a generic class used without
     * arguments. Example: List.class gives true, String.class gives false, and the
     * ParameterizedType List<String> gives false.
     */
    @Override
    public final boolean isRaw() {
        boolean result;
        Type reflectType;
        computed: {
            reflectType = this.type;
            if (reflectType instanceof Class) {
                TypeVariable[] parameters = ((Class) reflectType).getTypeParameters();
                Checks.checkArray(parameters, "");
                if (parameters.length == 0) {
                    result = true;
                } else {
                    result = false;
                }

                if (!result) {
                    result = true;
                    break computed;
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * Converts each argument reported by TypeArguments.of through SessionConfigs.onActivityLayout,
     * keeping their order. The list is presized to the argument count when the arguments form a
     * Collection, else to 10.
     */
    @Override
    public final List<TargetingOptionsModel> getTypeArguments() {
        Iterable<Type> arguments = (Iterable<Type>) TypeArguments.of(this.type);
        Checks.checkParameter(arguments, "");
        int capacity;
        if (arguments instanceof Collection) {
            capacity = ((Collection<?>) arguments).size();
        } else {
            capacity = 10;
        }

        Collection<TargetingOptionsModel> models = new ArrayList<>(capacity);

        for (Type argument : arguments) {
            models.add(SessionConfigs.onActivityLayout.extraCallback(argument));
        }

        return (List<TargetingOptionsModel>) models;
    }

    @Override
    public final Collection<TypeModel> getEmptyModels() {
        return (Collection) EmptyCollections.EMPTY_LIST;
    }

    /**
     * The key is checked, but this wrapper never holds models, so the result is always null.
     */
    @Override
    public final TypeModel findModel(ModelKey key) {
        Checks.checkParameter(key, "");
        return null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }
}

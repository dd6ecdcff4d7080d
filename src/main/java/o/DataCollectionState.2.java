package o;

import java.util.List;

public abstract class DataCollectionState<Type extends TypeModel> {
    private DataCollectionState() {
    }

    public DataCollectionState(byte b) {
        this();
    }

    public abstract List<ValuePair<QualifiedName, Type>> getNamedValues();
}

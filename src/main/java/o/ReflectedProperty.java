/*
 * A one-argument property whose typed getter comes from a reflected counterpart. computeReflected
 * builds that counterpart via PropertyReflector, getTypedGetter reads it through getReflected, and
 * getGetter returns the typed getter. invoke delegates to get.
 */
package o;

public abstract class ReflectedProperty extends ReflectedPropertyBase implements UnaryProperty
{
    @Override
    public Property.Getter getGetter() {
        return this.getTypedGetter();
    }
    
    public ReflectedProperty() {
    }
    
    public ReflectedProperty(final Object o, final Class clazz, final String s, final String s2, final int n) {
        super(o, clazz, s, s2, n);
    }
    
    @Override
    protected ReflectedCallable computeReflected() {
        return PropertyReflector.reflect(this);
    }
    
    @Override
    public Object invoke(final Object o) {
        return this.get(o);
    }
    
    @Override
    public UnaryProperty.Getter getTypedGetter() {
        // The cast requires the reflected object to implement UnaryProperty; otherwise a
        // ClassCastException is thrown.
        return ((UnaryProperty)super.getReflected()).getTypedGetter();
    }
}

/*
 * Abstract Set whose size delegates to elementCount, which subclasses implement along with
 * AbstractSet's iterator.
 */
package o;

import java.util.AbstractSet;
import java.util.Set;

public abstract class ConfigUpdate<E> extends AbstractSet<E> implements Set<E>, ConfigMarker
{
    @Override
    public final int size()
    {
        return elementCount();
    }
    
    public abstract int elementCount();
}

/*
 * A random-access List that adds a readiness check, a refresh call, and at, which returns another
 * FileList for an int argument.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface FileList<E> extends List<E>, RandomAccess {
    boolean isReady();
    FileList<E> at(int size);
    void refresh();
}

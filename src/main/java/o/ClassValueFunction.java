/*
 * Marker interface that joins the function-type marker with Mapper and declares no members of its
 * own.
 */
package o;

public interface ClassValueFunction extends Markers.FunctionType,
        Mapper {
}

/*
 * Declares a type that adds nothing to the interface it implements.
 */
package o;

public final class JsonFileReader implements onFidChanged.onActivityLayout {
}

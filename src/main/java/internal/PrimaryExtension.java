/*
 * A marker subtype of ExtensionPoint that declares no members.
 */
package internal;

public interface PrimaryExtension extends ExtensionPoint {

}

/*
 * Resolves integer indices to strings, qualified names and locality flags.
 */
package core;

public interface NameLookup {
    boolean isLocal(int i);

    String getString(int i);

    String getQualifiedName(int i);
}

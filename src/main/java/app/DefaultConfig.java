/*
 * Final ConfigBase subclass that declares no members of its own.
 */
package app;

public final class DefaultConfig extends ConfigBase {
}

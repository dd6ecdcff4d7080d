/*
 * Public variant that adds no members to BaseVariant and keeps all its behaviour.
 */
package o;

public class DefaultVariant extends BaseVariant {
}

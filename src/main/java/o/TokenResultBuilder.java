/*
 * Adds no members to MessageOrBuilder; TokenResult and its Builder implement it.
 */
package o;

public interface TokenResultBuilder extends MessageOrBuilder {
}

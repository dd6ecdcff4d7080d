/*
 * A ChannelOwner subtype that declares no members of its own.
 */
package o;

public interface ChannelCreator extends ChannelOwner {
}

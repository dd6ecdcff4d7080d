/*
 * Keeps a single FrameData in a static field shared across the package.
 */
package o;

final class FrameDataHolder
{

	static FrameData frameData;
}

package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extends Throwable directly, so it is checked and is neither Exception nor Error.
 */
public final class ConfigurationConstantsSessionsSamplingRate extends Throwable
{
	public ConfigurationConstantsSessionsSamplingRate(final String arg)
	{
        super(requireMessage(arg));
	}

	// Checks the message before it is handed to the superclass constructor
	private static String requireMessage(final String arg)
	{
        Intrinsics.checkNotNull(arg, "");
        return arg;
	}
}

/*
 * An IOException that carries a message and an optional underlying cause.
 */
package o

import java.io.IOException

public class IOFailureException(
  message: String,
  failure: Throwable? = null
) : IOException(message, failure)

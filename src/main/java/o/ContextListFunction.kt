/*
 * Maps any Context to an empty list of record processors.
 */
package o

import android.content.Context

internal object ContextListFunction : (Context) -> List<Processor<Record>> {
  override fun invoke(context: Context): List<Processor<Record>> = emptyList()
}

/*
 * Forwards java.util.logging records to Android logcat, mapping levels above INFO to WARN, INFO to
 * INFO and anything lower to DEBUG.
 */
package o

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

public object LogcatHandler : Handler() {

  override fun publish(record: LogRecord) {
    val loggerName = record.loggerName
    val level = when {
      record.level.intValue() > Level.INFO.intValue() -> Log.WARN
      record.level.intValue() == Level.INFO.intValue() -> Log.INFO
      else -> Log.DEBUG
    }
    var message = record.message
    val thrown = record.thrown
    // Uses the tag registered for this logger, otherwise the first 23 characters of its name.
    val tag = LoggerTags.byLogger[loggerName] ?: loggerName.take(23)

    if (Log.isLoggable(tag, level)) {
      if (thrown != null) {
        message = "$message\n${Log.getStackTraceString(thrown)}"
      }

      // Splits the message at newlines and each line into chunks of at most 4000 characters, so a
      // 9000-character line prints as 4000, 4000 and 1000.
      var i = 0
      val length = message.length
      while (i < length) {
        var newline = message.indexOf('\n', i, false)
        if (newline == -1) newline = length

        while (true) {
          val end = Math.min(newline, i + 4000)
          // Each chunk is printed to logcat.
          Log.println(level, tag, message.substring(i, end))
          if (end >= newline) {
            i = end + 1
            break
          }
          i = end
        }
      }
    }
  }

  override fun flush() {}

  override fun close() {}

}

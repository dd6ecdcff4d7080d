/*
 * Formats epoch milliseconds as ISO-8601 using the offset in effect now, not the one at that
 * instant; with +01:00, 0 becomes "1970-01-01T01:00:00+01:00".
 */
package o;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class TimestampFormatter {
    public static String formatTimestamp(long millis) {
        ZoneOffset offset = OffsetDateTime.now().getOffset();
        String format = Instant.ofEpochMilli(millis).atOffset(offset).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        return format;
    }
}

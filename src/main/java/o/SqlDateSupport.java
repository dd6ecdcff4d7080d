/*
 * Checks once, when the class loads, whether java.sql.Date can be loaded. If it can, the static
 * block fills the java.sql date and timestamp converters and the three adapter factories. If it
 * cannot, every one of them is null and sqlDateAvailable is false, so a caller reading the fields
 * without checking that flag gets null.
 */
package o;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlDateSupport {
    public final static boolean sqlDateAvailable;
    public static DateAdapters.DateConverter<? extends Date> sqlDateFactory;
    public static DateAdapters.DateConverter<? extends Date> sqlTimestampFactory;
    public static AdapterFactory dateTypeFactory;
    public static AdapterFactory timeFactory;
    public static AdapterFactory dateTimeFactory;

    static {
        // java.sql types are only used when the runtime provides them
        boolean tmp;
        // The result goes to a local first because a static final field may be assigned only once,
        // which assignments in both the try and the catch would break.
        try {
            Class.forName("java.sql.Date");
            tmp = true;
        } catch (ClassNotFoundException e) {
            tmp = false;
        }
        sqlDateAvailable = tmp;
        if (tmp) {
            sqlDateFactory = new DateAdapters.DateConverter<java.sql.Date>(java.sql.Date.class) {
                @Override
                public final java.sql.Date convert(final Date date1) {
                    // Copies the millisecond time into a new object, so later changes to the
                    // source Date leave the result unchanged.
                    return new java.sql.Date(date1.getTime());
                }
            };
            sqlTimestampFactory = new DateAdapters.DateConverter<Timestamp>(Timestamp.class) {
                @Override
                public final Timestamp convert(final Date date1) {
                    // Same copy by milliseconds, producing a Timestamp.
                    return new Timestamp(date1.getTime());
                }
            };
            dateTypeFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            dateTimeFactory = SqlDateTimeAdapter.FACTORY;
        } else {
            sqlDateFactory = null;
            sqlTimestampFactory = null;
            dateTypeFactory = null;
            timeFactory = null;
            dateTimeFactory = null;
        }
    }
}

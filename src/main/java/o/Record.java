/*
 * Immutable holder of three strings, a time and a payload. Construction rejects an empty first or
 * third string and a null payload; second and time are not checked.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class Record {
    final String first;
    final String second;
    final String third;
    final long time;
    final Object payload;

    Record(String first, String second, String third, long time, Object payload) {
        Preconditions.checkNotEmpty(first);
        Preconditions.checkNotEmpty(third);
        Preconditions.checkNotNull(payload);
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
        this.payload = payload;
    }
}

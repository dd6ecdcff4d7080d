/*
 * Runnable that passes its stored long to setValue.access$1300 for the owning setValue.
 */
package o;

final class AutoValue_CrashlyticsReport_FilesPayload1 implements Runnable {
    private final long delay;
    private final setValue owner;

    AutoValue_CrashlyticsReport_FilesPayload1(setValue value, long l) {
        this.delay = l;
        this.owner = value;
    }

    @Override
    public final void run() {
        setValue.access$1300(owner, delay);
    }
}

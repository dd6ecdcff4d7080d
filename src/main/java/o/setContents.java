/*
 * Remembers when onActivityResized last read the clock, and reports through onActivityLayout(long)
 * whether no time is stored or at least 3600000 clock units have passed since then.
 */
package o;

final class setContents {
    private final FirebaseCommonKtxRegistrargetComponentsinlinedcoroutineDispatcher4 clock;
    private long timestamp;

    public setContents(FirebaseCommonKtxRegistrargetComponentsinlinedcoroutineDispatcher4 firebasecommonktxregistrar1) {
        setStartIconScaleType.extraCallback(firebasecommonktxregistrar1);
        clock = firebasecommonktxregistrar1;
    }

    public final void onActivityLayout() {
        // Zero means unset, so the next check returns true.
        timestamp = 0L;
    }

    public final void onActivityResized() {
        timestamp = clock.extraCallback();
    }

    public final boolean onActivityLayout(long l) {
        if(timestamp == 0L)
            return true;
        return clock.extraCallback() - timestamp >= 3600000L;
    }
}

/*
 * Groups a size tracker, a marker and a session-update value source as public final fields, and
 * binds itself to the marker through a HolderBinding.
 */
package app;

public final class ObservableHolder {
    public final SizeTracker size;
    public final ImmutableMarker marker;
    public final ValueSource<SessionUpdate> source;
    public final ValueSource rawSource;
    public final HolderBinding holder;

    public ObservableHolder(SizeTracker sizeTracker, ImmutableMarker marker, ValueSource<SessionUpdate> source) {
        NullChecks.checkParameterNotNull(sizeTracker, "");
        NullChecks.checkParameterNotNull(marker, "");
        NullChecks.checkParameterNotNull(source, "");
        this.size = sizeTracker;
        this.marker = marker;
        this.source = source;
        // Same object as source, kept under a raw type.
        this.rawSource = source;
        // Runs last, so the binding receives this only after every other field is assigned.
        this.holder = new HolderBinding(this, marker);
    }
}

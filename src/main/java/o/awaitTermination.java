package o;

final class awaitTermination implements getMetadataFile {
    static final getMetadataFile onActivityResized = new awaitTermination();

    private awaitTermination() {
    }

    // Accepts only numbers that map to a known value.
    @Override
    public final boolean extraCallbackWithResult(int i) {
        return lambdanewThread0comgooglefirebaseconcurrentCustomThreadFactory.onActivityLayout.Value.extraCallbackWithResult(i) != null;
    }
}

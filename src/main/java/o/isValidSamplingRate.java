package o;

public interface isValidSamplingRate {
    /**
     * Stateless marker; the private constructor makes extraCallback the only instance.
     */
    public static final class extraCallbackWithResult implements isValidSamplingRate {
        public static final extraCallbackWithResult extraCallback = new extraCallbackWithResult();

        private extraCallbackWithResult() {
        }
    }
}

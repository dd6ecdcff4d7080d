package o;

public interface listAppExceptionMarkerFiles {
    /**
     * There is a single abstract method, so a lambda can implement it.
     */
    boolean onActivityResized();
}

package o;

public interface extractResponseWhenComplete<T> {
    /**
     * It has a single no-argument method returning T, so a lambda can implement it.
     */
    T onActivityLayout();
}

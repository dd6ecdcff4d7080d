package o;

public interface TraceMetric1<T> {
    T get();
}

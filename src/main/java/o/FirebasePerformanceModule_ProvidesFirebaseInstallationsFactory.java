package o;

/** An observer listener template for optional callbacks. */
public interface FirebasePerformanceModule_ProvidesFirebaseInstallationsFactory<V> {
  /**
   * Only onNext carries a value of type V. The other two carry nothing.
   */
  void onSubscribe();

  /**
   * Called with the next value.
   *
   * @param segmentTopic the value
   */
  void onNext(V segmentTopic);

  void onComplete();
}

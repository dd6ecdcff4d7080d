/*
 * Marker interface that only inherits ActivityLifecycleListener and declares nothing of its own.
 */
package o;

public abstract interface AuthTokenGenerator
  extends ActivityLifecycleListener
{}

/*
 * A ComponentSource that can also hand out its Environment.
 */
package o;

public interface SessionCompanion extends ComponentSource {
    Environment getEnvironment();
}

/*
 * Contract reporting a ready flag and a count, both defined by implementers.
 */
package o;

public interface Readiness {

     boolean isReady();

     int getCount();

}

/*
 * Instantiable subclass of ExperimentInfoBase that declares no members of its own.
 */
package o;

class ExperimentInfoMaps extends ExperimentInfoBase {
    public ExperimentInfoMaps() {
    }
}

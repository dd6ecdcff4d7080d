/*
 * Public subclass of toExperimentInfoMaps that declares no members of its own.
 */
package o;

public class fetchAndActivate extends toExperimentInfoMaps {
}

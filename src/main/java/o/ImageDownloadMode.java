/*
 * Three modes, declared in order LENIENT, LEGACY_STRICT, STRICT (ordinals 0 to 2).
 */
package o;

public enum ImageDownloadMode {
    LENIENT,
    LEGACY_STRICT,
    STRICT
}

/*
 * Lists three filter modes, in ordinal order ALL, ONLY_NON_SYNTHESIZED, NONE.
 */
package o;

public enum SyntheticFilter {
    ALL, ONLY_NON_SYNTHESIZED, NONE
}

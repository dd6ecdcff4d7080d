/*
 * Names five section kinds, each carrying a fixed long value.
 */
package o;

enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);
    
    /**
     * Each constant's value equals its ordinal, from 0 to 4.
     */
    final long value;

    private FileSectionType(long value) {
        this.value = value;
    }
}

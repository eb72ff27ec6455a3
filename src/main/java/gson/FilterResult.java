package gson;

/**
 * Possible results of a filter check.
 */
public enum FilterResult {
    /**
     * The declaration order fixes each constant's ordinal().
     */
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL,
}

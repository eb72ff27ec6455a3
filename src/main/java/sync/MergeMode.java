/*
 * Two item modes that SetSynchronizer switches on to choose each item's sync path.
 */
package sync;

public enum MergeMode {
    SEPARATE, SAME
}

/*
 * Callback with no arguments that MapPruner calls after a pass that removed at least one entry.
 */
package eviction;

public interface ChangeListener {
    void onChange();
}

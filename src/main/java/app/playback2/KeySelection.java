/*
 * Declares checking whether a key is selected and whether it may be selected.
 */
package app.playback2;

public interface KeySelection {

    boolean isSelected(final long key);

    boolean canSelect(final long key);
}

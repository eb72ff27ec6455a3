/*
 * Hands out slots through obtainSlot; each Slot can be released.
 */
package ui.layout;

public interface SlotPool {
    Slot obtainSlot();

    interface Slot {
        void release();
    }
}

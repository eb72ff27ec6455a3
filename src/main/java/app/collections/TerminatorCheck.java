/*
 * Tests whether an item is the shared terminator sentinel, by reference identity.
 */
package app.collections;

import items.Item;
import items.Sentinels;

public abstract class TerminatorCheck {
    /**
     * Uses ==, so only the single Sentinels.TERMINATOR instance matches, and null returns false.
     */
    public static final boolean isTerminator(Item item) {
        return item == Sentinels.TERMINATOR;
    }
}

/*
 * Holds one fixed set of list display settings: count bounds, reversed and compact flags, and a
 * DisplayOptions built once in the constructor. All fields are final and public, and each getter
 * returns its field unchanged. The third DisplayOptions flag is always false.
 */
package app.participant;

import app.options.DisplayOptions;

public final class DefaultEventConfig implements EventConfig {
    public final DisplayOptions options;
    public final int maxCount;
    public final int minCount;
    public final boolean reversed;
    public final boolean compact;

    public DefaultEventConfig(int minCount, int maxCount, boolean reversed, boolean compact) {
        // The short form passes false for both the pressed and the favorite flag.
        this(minCount, maxCount, reversed, compact, false, false);
    }

    public DefaultEventConfig(int minCount, int maxCount, boolean reversed, boolean compact, boolean isPressed, boolean isFavorite) {
        this.maxCount = maxCount;
        this.minCount = minCount;
        this.reversed = reversed;
        this.compact = compact;
        options = new DisplayOptions(isPressed, isFavorite, false);
    }

    @Override
    public DisplayOptions getOptions() {
        return options;
    }

    @Override
    public int getMaxCount() {
        return maxCount;
    }

    @Override
    public int getMinCount() {
        return minCount;
    }

    @Override
    public boolean isCompact() {
        return compact;
    }

    @Override
    public boolean isReversed() {
        return reversed;
    }
}

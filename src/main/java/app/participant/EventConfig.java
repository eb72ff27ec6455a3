/*
 * Read-only contract for display options, count bounds and layout flags.
 */
package app.participant;

import app.options.DisplayOptions;

public interface EventConfig {
    DisplayOptions getOptions();

    int getMaxCount();

    int getMinCount();

    boolean isCompact();

    boolean isReversed();
}

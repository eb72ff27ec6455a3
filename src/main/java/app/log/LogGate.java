package app.log;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * Passes log calls on to the provider's loggers only for enabled levels.
 */
public final class LogGate implements LogHub {

    /**
     * Specifies which exact levels are recorded.
     */
    public final EnumSet enabledLevels;
    public final LoggerProvider provider;

    public LogGate(final LoggerProvider provider) {
        super();
        // Empty set, so nothing is logged until levels are enabled.
        this.enabledLevels = EnumSet.noneOf(LogLevel.class);
        this.provider = provider;
    }

    @Override
    public void withCurrent(final LogLevel level, final LogConsumer consumer) {
        if (!this.enabledLevels.contains(level)) {
            return;
        }
        // The provider is never asked for a logger when the level is disabled.
        consumer.accept(this.provider.currentFor(level));
    }

    @Override
    public void withPrevious(final LogLevel level, final LogConsumer consumer) {
        if (!this.enabledLevels.contains(level)) {
            return;
        }
        consumer.accept(this.provider.previousFor(level));
    }

    /**
     * Replaces the set of enabled levels; null disables all levels.
     * @param levels New set of enabled levels.
     */
    public void setEnabledLevels(final LogLevel... levels) {
        // Clears first, so each call replaces the set instead of adding to it.
        this.enabledLevels.clear();
        if (levels == null) {
            return;
        }
        // Duplicate levels collapse; a null element throws after the clear, leaving all levels
        // disabled.
        this.enabledLevels.addAll(Arrays.asList(levels));
    }
}

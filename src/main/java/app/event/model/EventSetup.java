package app.event.model;

/**
 * Derives a config from a base config for one sport or event type, leaving fields it does not set
 * unchanged.
 */
public interface EventSetup {
    /**
     * apply some configuration to existing one
     */
    EventConfig apply(EventConfig baseConfig);
}

package app.odds;

/**
 * A source whose odds an event row may show: a feed the events were loaded from.
 */
public interface OddsSource {
}

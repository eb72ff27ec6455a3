/*
 * Serializable odds source that reports whether it covers another feed.
 */
package app.feed.model2;

import app.odds.OddsSource;

import java.io.Serializable;

public interface Feed extends Serializable, OddsSource {
    boolean covers(Feed other);
}

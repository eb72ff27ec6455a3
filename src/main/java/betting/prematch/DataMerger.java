/*
 * Combines a primary BettingTypes with a fallback BettingTypes into one BettingTypes result.
 */
package betting.prematch;

import app.odds2.BettingTypes;

public interface DataMerger {
    BettingTypes merge(BettingTypes primary, BettingTypes fallback);
}

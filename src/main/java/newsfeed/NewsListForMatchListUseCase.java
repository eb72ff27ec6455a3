package newsfeed;

import viewstate.MarkerBase;

/**
 * Marker-only interface that adds no members beyond MarkerBase.
 */
public interface NewsListForMatchListUseCase extends MarkerBase {
}

/*
 * Single-method interface that hands a SearchActivity to its implementation.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.SearchActivity;

public interface SearchActivityCallback {
    void onSearchEvent(SearchActivity activity);
}

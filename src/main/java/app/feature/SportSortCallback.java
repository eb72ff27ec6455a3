/*
 * Single-method interface that hands a SportSortActivity to its implementation.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.SportSortActivity;

public interface SportSortCallback {
    void onSortChanged(SportSortActivity activity);
}

/*
 * Writes a row's label into the first text view and its key into the second.
 */
package app.match.list;

import android.widget.TextView;

import sport.participants.RankingItem;

public class TitleBinder {

    public void bindTitles(
            TextView key, TextView value, RankingItem row) {
        key.setText(row.getLabel());
        value.setText(row.getKey());
    }
}

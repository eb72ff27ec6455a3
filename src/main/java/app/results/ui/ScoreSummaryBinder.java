/*
 * Writes "home:away" from the state's names for PartType.CURRENT into a TextView, so names "A" and
 * "B" give "A:B". An empty state gives an empty text, and a null name on either side gives "-".
 */
package app.results.ui;

import app.binding.api.ViewBinder;

import parts.PartType;

import android.content.Context;
import android.widget.TextView;

public class ScoreSummaryBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object view, Object state) {
        bindScoreSummary(context, (TextView) view, (ResultState) state);
    }

    public void bindScoreSummary(Context context, TextView view, ResultState state) {
        if (state.isEmpty()) {
            view.setText("");
            return;
        }
        final PartType part = PartType.CURRENT;
        final String home = state.getHomeName(part);
        final String away = state.getAwayName(part);

        if (home == null || away == null) {
            view.setText("-");
            return;
        }
        view.setText(home + ":" + away);
    }
}

package eu.ralravik.RalraVik_cz.view.event.list.item;

import android.view.View;
import android.widget.TextView;

import app.odds3.Outcome;

/**
 * Contains reference to Views and holds references to Views in Odds line
 */
public class DuelOddsEventsRowViewHolder {

    public View oddsLayout;
    public TextView odd1;
    public TextView oddX;
    public TextView odd2;

    /**
     *
     * @param outcome kind of outcome
     * @return View of the outcome or null if outcome is unknown
     */
    public TextView getViewForOutcome(Outcome outcome) {
        // The outcome must not be null, because switching on a null enum throws
        // NullPointerException. Any other outcome returns null.
        switch (outcome) {
            case O_X:
                return this.oddX;
            case O_1:
                return this.odd1;
            case O_2:
                return this.odd2;
        }
        return null;
    }

}

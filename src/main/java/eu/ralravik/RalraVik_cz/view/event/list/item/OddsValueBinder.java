/*
 * Shows the odds for one fixed outcome in a TextView, substituting a not-available string when the
 * value is 1 or less.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.consent6.NumberFormatter;

import app.feature.ResourceIds2;

import app.binding.api.ViewBinder;

import app.odds3.Outcome;
import app.odds3.Selection;

import android.content.Context;
import android.widget.TextView;

public class OddsValueBinder implements ViewBinder {

    public final Outcome outcome;
    public final AdaptiveTextSizeBinder oddsHighlighter = new AdaptiveTextSizeBinder();
    public final NumberFormatter oddsFormatter = new NumberFormatter();

    public OddsValueBinder(Outcome outcome) {
        this.outcome = outcome;
    }

    @Override
    public void bind(Context context, Object viewHolder, Object rowModel) {
        bindValue(context, (TextView) viewHolder, (Selection) rowModel);
    }

    public void bindValue(Context context, TextView viewHolder, Selection rowModel) {
        double odds = rowModel.oddsFor(outcome);
        String oddsText = oddsFormatter.format(odds);
        // Example: 2.5 shows its formatted text, while 1.0 or 0 shows the resource string.
        if (odds <= 1) {
            viewHolder.setText(context.getResources().getString(ResourceIds2.oddsNotAvailable));
        } else {
            viewHolder.setText(oddsText);
        }
        // The highlighter always receives the formatted number, even when the placeholder text is
        // displayed.
        oddsHighlighter.bind(oddsText, viewHolder);
    }
}

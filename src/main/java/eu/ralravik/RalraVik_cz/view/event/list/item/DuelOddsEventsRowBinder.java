/*
 * Fills a duel-style odds row from a Selection. Each market outcome gets one text view showing
 * either a formatted odd or a no-odds placeholder, and the selected outcome is styled apart from
 * the rest. The 1, X and 2 columns are then shown or hidden by the market's type. bind delegates
 * to bindOdds, which routes to bindOutcomes when the selection has a market and otherwise lets
 * bindLayout hide the whole odds layout; bindOutcomes ends in bindLayout, so visibility is decided
 * after the texts are written.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;
import app.feature.ResourceIds;
import app.feature.ResourceIds2;
import app.feature.ResourceIdsD;
import app.consent6.NumberFormatter;
import app.odds3.Market;
import app.odds3.Outcome;
import app.odds3.Selection;
import app.odds3.SortOrder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class DuelOddsEventsRowBinder implements ViewBinder<DuelOddsEventsRowViewHolder, Selection> {

    /**
     * Scales each outcome view's text size to fit the text just written into it.
     */
    public final AdaptiveTextSizeBinder outcomeBinder = new AdaptiveTextSizeBinder();
    public final NumberFormatter oddFormatter = new NumberFormatter();

    @Override
    public void bind(Context context, DuelOddsEventsRowViewHolder holder, Selection data) {
        bindOdds(context, (DuelOddsEventsRowViewHolder) holder, (Selection) data);
    }

    public void bindOdds(Context context, DuelOddsEventsRowViewHolder viewHolder, Selection eventModel){
        Market type = eventModel.type();

        if (type != null) {
            bindOutcomes(context, viewHolder, eventModel);
        } else {
            // type is null on this path, so bindLayout only hides oddsLayout.
            bindLayout(viewHolder, eventModel.type());
        }
    }

    /**
     * Expects eventModel.type() to be non-null; bindOdds checks this before calling.
     */
    public final void bindOutcomes(Context context, DuelOddsEventsRowViewHolder viewHolder, Selection eventModel) {

        // Odds are written only when isClosed returns true; otherwise the layout is hidden and
        // bindLayout is not reached.
        if (!eventModel.isClosed()) {
            viewHolder.oddsLayout.setVisibility(View.GONE);
            return ;
        }

        String noOdds = context.getResources().getString(ResourceIds2.noOdds);

        for (Outcome outcome : eventModel.type().getOutcomes()) {
            TextView view = viewHolder.getViewForOutcome(outcome);

            // The first outcome without a matching view ends the loop, so any later outcomes stay
            // unbound.
            if (view == null) {
                break;
            }

            double oddValue = eventModel.oddsFor(outcome);
            // Any odd of 1.0 or less counts as missing: 1.0 shows the noOdds string, while 2.5
            // goes through oddFormatter.
            String oddAsText = oddValue <= 1.0 ? noOdds : oddFormatter.format(oddValue);

            view.setText(oddAsText);

            // The selected look needs all three: a real odd above 1.0, the outcome equal to
            // getKind, and the selection enabled.
            if (oddValue > 1.0 && outcome == eventModel.getKind() && eventModel.isEnabled()) {
                view.setTextAppearance(context, ResourceIdsD.oddSelected);
                view.setBackgroundResource(ResourceIds.oddSelectedBackground);
            } else {
                view.setTextAppearance(context, ResourceIdsD.odd);
                // Resource 0 removes any selected background left on the view from an earlier
                // bind.
                view.setBackgroundResource(0);
            }

            outcomeBinder.bind(oddAsText, view);
        }

        bindLayout(viewHolder, eventModel.type());
    }

    public final void bindLayout(DuelOddsEventsRowViewHolder holder, Market type) {
        if (type == null) {
            holder.oddsLayout.setVisibility(View.GONE);
            return;
        }
        // BT_12 hides only the X column, BT_1x2 shows all three, and any other sort order hides
        // the whole odds layout.
        if (type.type() == SortOrder.BT_12) {
            holder.odd1.setVisibility(View.VISIBLE);
            holder.oddX.setVisibility(View.GONE);
            holder.odd2.setVisibility(View.VISIBLE);
            holder.oddsLayout.setVisibility(View.VISIBLE);
        } else if (type.type() == SortOrder.BT_1x2) {
            holder.odd1.setVisibility(View.VISIBLE);
            holder.oddX.setVisibility(View.VISIBLE);
            holder.odd2.setVisibility(View.VISIBLE);
            holder.oddsLayout.setVisibility(View.VISIBLE);
        } else {
            holder.oddsLayout.setVisibility(View.GONE);
        }
    }

}

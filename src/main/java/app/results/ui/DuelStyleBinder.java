/*
 * Styles the result views of an event header, with a separate path for duel headers. When the
 * event's result rules report a single result, it sets the home view's appearance from the duel
 * info and, for a duel holder, swaps the score views and separator for the result box, then stops.
 * Otherwise it restores the score views on duel holders and picks one text appearance from the
 * winner and live flags for the separator and both scores. Duel holders may then get a text size
 * from the result rules.
 */
package app.results.ui;

import app.binding.api.ViewBinder;
import app.di8.AppComponent;
import app.event.model.EventContext;
import app.feature.ResourceIdsD;
import app.ui.EventHeaderBinder.HeaderViewHolder;

import eu.ralravik.RalraVik_cz.view.event.detail.header.duel.DuelViewHolder;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public final class DuelStyleBinder implements ViewBinder {

    /**
     * A size of zero or less from the result rules keeps the style's own size; a null event also
     * yields this value.
     */
    private static final int DIFFERENT_FONT_SIZE_SUPPRESSED = 0;

    @Override
    public void bind(Context context, Object view, Object state) {
        bindDuelStyle(context, (HeaderViewHolder) view, (ResultState) state);
    }

    public void bindDuelStyle(Context context, HeaderViewHolder viewHolder, ResultState resultState) {

        EventContext event = resultState.getEvent();

        // when the event's result rules apply, duel headers show the result in the single result box
        if (event != null && event.getResultRules().isSingleResult(resultState)) {
            AppComponent duelInfo = resultState.getDuelInfo();
            boolean isDuelEnabled = duelInfo.isEnabled();
            if (isDuelEnabled) {
                viewHolder.homeResultCurrent.setTextAppearance(context, ResourceIdsD.D);
            } else {
                viewHolder.homeResultCurrent.setTextAppearance(context, ResourceIdsD.E);
            }
            if (viewHolder instanceof DuelViewHolder) {

                // INVISIBLE keeps the hidden views' layout space while the result box is shown
                // instead.
                viewHolder.homeResultCurrent.setVisibility(View.INVISIBLE);
                viewHolder.awayResultCurrent.setVisibility(View.INVISIBLE);
                viewHolder.scoreSeparator.setVisibility(View.INVISIBLE);

                viewHolder.resultBox.setVisibility(View.VISIBLE);
                // Copies the home view's current text, so the home score has to be set before this
                // binder runs.
                viewHolder.resultBox.setText(viewHolder.homeResultCurrent.getText().toString());

                if (!isDuelEnabled && !duelInfo.isSplitScreen()) {
                    viewHolder.resultBox.setTextAppearance(context, ResourceIdsD.c);
                }

            }

            // Returning skips the appearance and size steps below, so the styles chosen above stay
            // in place.
            return;
        } else {
            if (viewHolder instanceof DuelViewHolder) {

                // A duel holder bound earlier in single-result mode would still have these views
                // hidden and the box shown, so they are restored here.
                viewHolder.homeResultCurrent.setVisibility(View.VISIBLE);
                viewHolder.awayResultCurrent.setVisibility(View.VISIBLE);
                viewHolder.scoreSeparator.setVisibility(View.VISIBLE);
                viewHolder.resultBox.setVisibility(View.GONE);

            }
        }

        int resultStyle;
        // Non-duel holders get p by default, s for a winner and q for live, with winner taking
        // precedence; duel holders get b for a winner, else a.
        if (!(viewHolder instanceof DuelViewHolder)) {
            resultStyle = ResourceIdsD.p;
            if (resultState.isWinner()) {
                resultStyle = ResourceIdsD.s;
            } else if (resultState.isLive()) {
                resultStyle = ResourceIdsD.q;
            }
        } else {
            if (resultState.isWinner()) {
                resultStyle = ResourceIdsD.b;
            } else {
                resultStyle = ResourceIdsD.a;
            }
        }
        int status = resultStyle;

        if (viewHolder.scoreSeparator != null) {
            viewHolder.scoreSeparator.setTextAppearance(context, status);
        }
        if (viewHolder.homeResultCurrent != null) {
            viewHolder.homeResultCurrent.setTextAppearance(context, status);
        }
        if (viewHolder.awayResultCurrent != null) {
            viewHolder.awayResultCurrent.setTextAppearance(context, status);
        }

        int resultSize = event != null ? event.getResultRules().getTextSize() : DIFFERENT_FONT_SIZE_SUPPRESSED;
        // duel scores take the text size given by the event's result rules
        if (resultSize > DIFFERENT_FONT_SIZE_SUPPRESSED && viewHolder instanceof DuelViewHolder) {
            viewHolder.homeResultCurrent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultSize);
            viewHolder.awayResultCurrent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, resultSize);
        }
    }
}

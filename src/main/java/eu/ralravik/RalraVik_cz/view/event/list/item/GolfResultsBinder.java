/*
 * Writes a GolfResult into a GolfResultsHolder. The current score goes into the par view, styled
 * by winning state. When the result is active, the hole text is styled, and sometimes reformatted,
 * by rank. The untyped bind casts its arguments, so any other holder or data type fails with
 * ClassCastException.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;
import app.feature.ResourceIdsD;
import util.IdParser;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;

import android.content.Context;
import android.widget.TextView;

/**
 * {@code ViewBinder} for golf result view items
 *
 */
public class GolfResultsBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object holder, Object data) {
        this.bind(context, (GolfResultsHolder) holder, (GolfResult) data);
    }

    public void bind(Context context, GolfResultsHolder m, GolfResult data) {
        bindRank(data, m.rank, m.par);
        bindHole(data, m.hole);
    }

    public final void bindHole(GolfResult data, TextView hole) {
        // An inactive result or a null hole clears the text but leaves whatever appearance the
        // view already had.
        if (data.isActive() && data.getHole() != null) {
            String text = data.getHole();
            // Rank picks the style: 1 is neutral with the text parsed as seconds and formatted as
            // a time, 2 is score style, 3 is winner or regular by isWinning, and anything else is
            // neutral. For example, rank 3 and not winning gives regularText.
            switch (data.getRank()) {
                case 1:
                    hole.setTextAppearance(ResourceIdsD.neutralText);
                    // the value holds a time here, shown formatted
                    text = DateFormatter2.TimeFormat.instance.formatSecondsInZone(IdParser.parse(text), DefaultTimeZone.INSTANCE);
                    break;
                case 2:
                    hole.setTextAppearance(ResourceIdsD.scoreText);
                    break;
                case 3:
                    if (data.isWinning())
                        hole.setTextAppearance(ResourceIdsD.winnerText);
                    else
                        hole.setTextAppearance(ResourceIdsD.regularText);
                    break;
                default:
                    hole.setTextAppearance(ResourceIdsD.neutralText);
                    break;
            }
            hole.setText(text);
        } else {
            hole.setText("");
        }
    }

    public final void bindRank(GolfResult data, TextView rank, TextView par) {
        // A null score shows "-" in regular style. Only the par view receives the text, while rank
        // gets just its appearance.
        String text = data.getCurrentScore();
        if (text == null) {
            par.setTextAppearance(ResourceIdsD.regularText);
            rank.setTextAppearance(ResourceIdsD.regularText);
            text = "-";
        } else if (data.isWinning()) {
            par.setTextAppearance(ResourceIdsD.winnerText);
            rank.setTextAppearance(ResourceIdsD.winnerText);
        } else {
            par.setTextAppearance(ResourceIdsD.scoreText);
            rank.setTextAppearance(ResourceIdsD.regularText);
        }
        par.setText(text);
    }
}

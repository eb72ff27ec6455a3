/*
 * Binds the home and away current-score views of an event header from a ResultState.
 * bindCurrentScore first picks a highlight color and a small or normal size. For each side it then
 * puts the score text into one shared MutableSpannableSource and hands it to the delegate binder
 * for that side's view. Once the delegate has run, it resets the text appearance and applies the
 * chosen size.
 */
package app.results.ui;

import app.binding.api.ViewBinder;
import app.feature.Debouncer;
import app.feature.ResourceIdsD;
import app.render.contracts.DataSourceType;
import app.resources3.ColorIds;
import app.ui.EventHeaderBinder.HeaderViewHolder;
import app.ui.util.DensityUtil;

import match.model.builder.MatchPhase;

import score.Penalty;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

public final class CurrentScoreBinder implements ViewBinder {

    public final MutableSpannableSource valueHolder = new MutableSpannableSource();

    public final ViewBinder delegate;

    public CurrentScoreBinder(ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bind(Context context, Object view, Object state) {
        bindCurrentScore(context, (HeaderViewHolder) view, (ResultState) state);
    }

    public void bindCurrentScore(Context context, HeaderViewHolder viewHolder, ResultState resultState) {

        Penalty penalties = resultState.getSetScores();

        // Small scores apply only when the score span is the DataSourceType for id 5149866 and the
        // result info is any phase other than MatchPhase.FIRST.
        boolean useSmallScore = resultState.getScoreSpan() == DataSourceType.fromId(5149866)
                && resultState.getResultInfo() != MatchPhase.FIRST;

        // The color stays ColorIds.T unless the score progress contains either side's
        // current-score column, so even the away column alone gives ColorIds.M.
        int score = ColorIds.T;

        if (resultState.getScoreProgress().contains(Debouncer.TableColumn.HOME_CURRENT_SCORE)
                || resultState.getScoreProgress().contains(Debouncer.TableColumn.AWAY_CURRENT_SCORE)) {
            score = ColorIds.M;
        }

        // Score
        valueHolder.setColor(score);
        // The holder is reused for both sides, so the home text must reach the delegate before the
        // away text overwrites it.
        valueHolder.setText(createScoreText(context, penalties.getHomeScore()));
        delegate.bind(context, viewHolder.homeResultCurrent, valueHolder);
        valueHolder.setText(new SpannableString(createScoreText(context, penalties.getAwayScore())));
        delegate.bind(context, viewHolder.awayResultCurrent, valueHolder);

        // setTextAppearance can also set the text size from its style, so applyScoreTextSize runs
        // after it to keep the chosen size.
        viewHolder.homeResultCurrent.setTextAppearance(context, ResourceIdsD.p);
        viewHolder.awayResultCurrent.setTextAppearance(context, ResourceIdsD.p);

        applyScoreTextSize(viewHolder.awayResultCurrent, useSmallScore);
        applyScoreTextSize(viewHolder.homeResultCurrent, useSmallScore);
    }

    public final Spannable createScoreText(Context context, String text) {
        Spannable ss2 = new SpannableString(text);
        ss2.setSpan(new ForegroundColorSpan(
                        X1.h_2.d(context.getResources(), ColorIds.S, context.getTheme())
                ),
                0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss2;
    }

    public final void applyScoreTextSize(TextView scoreTextView, boolean useSmallScore) {
        // Small gives 11 dip text with 5 dp top and bottom padding converted to pixels; otherwise
        // 16 dip and the padding is cleared, so a view bound small earlier does not keep it.
        if (useSmallScore) {
            scoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            int padding = DensityUtil.dpToPx(5);
            scoreTextView.setPadding(0, padding, 0, padding);
        } else {
            scoreTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            scoreTextView.setPadding(0, 0, 0, 0);
        }
    }
}

/*
 * Binds one CareerRow into a compose row: up to five formatted stat values, a name, either a
 * country or a team with an image, an optional up or down arrow, and an average rating drawn
 * through PlayerRatingFiller. Columns are split once in the constructor. The isHome and hasAverage
 * flags, fixed at construction, choose the subtitle source and the background, and bind reads all
 * per-row data from the CareerRow.
 */
package app.stats.rows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.api.ViewBinder;
import app.resources3.ColorIds;
import app.resources3.DrawableIds;
import app.stats.rows.StatsLayout.StatColumn;
import app.ui.binding.ComposeRowBinding;
import app.statistics.StatValues;
import zenrino.CareerRow;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class MatchStatsBinder implements ViewBinder<ComposeRowBinding, CareerRow> {

    /**
     * Non-average layout columns in order; the first five become text values.
     */
    public final List<StatColumn> statValues;
    public final Optional<StatColumn> averageValue;

    /**
     * Chooses the country name and flag when true, or the team name and team image when false, for
     * non-placeholder rows.
     */
    public final boolean isHome;
    /**
     * Chooses the highlighted background when true and a transparent one otherwise.
     */
    public final boolean hasAverage;
    public final PlayerRatingFiller imageLoader;

    public MatchStatsBinder(boolean isHome, StatsLayout statsLayout, boolean hasAverage, PlayerRatingFiller imageLoader) {
        this.isHome = isHome;
        statValues = statsLayout.getColumns().stream()
            .filter(MatchStatsBinder::isNotAverage)
            .collect(Collectors.toList());
        averageValue = statsLayout.getColumns().stream()
            .filter(MatchStatsBinder::isAverage)
            .findFirst();
        this.hasAverage = hasAverage;
        this.imageLoader = imageLoader;
    }

    public static boolean isNotAverage(StatColumn statColumn) {
        return statColumn != StatColumn.AVERAGE_RATING;
    }

    public static boolean isAverage(StatColumn statColumn) {
        return statColumn == StatColumn.AVERAGE_RATING;
    }

    @Override
    public void bind(Context context, ComposeRowBinding binding, CareerRow row) {

        StatValues row1Stats = row.getStatValues();

        AppCompatTextView textOne = binding.textOne;
        AppCompatTextView textTwo = binding.textTwo;
        AppCompatTextView textThree = binding.textThree;
        AppCompatTextView textFour = binding.textFour;
        AppCompatTextView textFive = binding.textFive;

        TextView[] views = new TextView[]{textOne, textTwo, textThree, textFour, textFive};

        if (hasAverage) {
            binding.getRoot().setBackgroundResource(DrawableIds.highlightBackground);

        } else {
            binding.getRoot().setBackgroundResource(android.R.color.transparent);
        }

        int columnsCount;

        // Columns past the fifth are ignored, and textFive is visible only when all five slots are
        // used.
        columnsCount = Math.min(statValues.size(), 5);

        if (columnsCount == 5) {
            binding.textFive.setVisibility(View.VISIBLE);
        } else {
            binding.textFive.setVisibility(View.GONE);
        }

        for (int i = 0; i < columnsCount; i++) {
            StatValues.StatKey statKey = statValues.get(i).getKey();
            String statValue = row1Stats.formatValue(statKey);
            // For example, "92.0" becomes "92", while "92.5" is left as it is.
            if (statKey == StatColumn.SAVES_PERCENTAGE.getKey()) {
                // saves percentage is shown without a trailing ".0"
                views[i].setText(statValue.replaceAll("\\.0$", ""));
            } else {
                views[i].setText(statValue);
            }
        }

        // Placeholder rows blank the name, show only the country name in the placeholder color and
        // clear the image.
        if (row.isPlaceholder()) {
            binding.textSeven.setText("");
            binding.textSix.setText(row.getCountryName());
            binding.textSix.setTextColor(context.getResources().getColor(ColorIds.placeholderText));
            binding.imageLoader.clearImage();
        } else {
            binding.textSeven.setText(row.getName());
            if (isHome) {
                binding.textSix.setText(row.getCountryName());
                // The image name is the country code with a "flag-" prefix; for example, code "cz"
                // gives "flag-cz".
                binding.imageLoader.setImageName("flag-" + row.getCountryCode());
            } else {
                binding.textSix.setText(row.getTeamName());
                binding.imageLoader.setImageName(row.getImageName());
            }
            binding.textSix.setTextColor(context.getResources().getColor(ColorIds.primaryText));
        }

        if (row.hasArrow()) {
            // The arrow is drawn at rotation 0 and turned 180 degrees for an up arrow.
            binding.imageView.setRotation(row.isArrowUp() ? 180 : 0);
            binding.imageView.setVisibility(View.VISIBLE);
        } else {
            binding.imageView.setVisibility(View.GONE);
        }
        // The average text is the first average column's formatted value. A missing average column
        // or a value of "-" yields "", which still goes to setRating but hides the compose view.
        String avg = averageValue.map(statColumn -> formatStat(row1Stats, statColumn))
            .filter(MatchStatsBinder::isValidValue)
            .orElse("");
        imageLoader.setRating(binding.composeView, avg, false);
        binding.composeView.setVisibility(avg.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static String formatStat(StatValues statValues, StatColumn statColumn) {
        return statValues.formatValue(statColumn.getKey());
    }

    /**
     * Only the exact string "-" counts as missing; an empty string passes.
     */
    public static boolean isValidValue(String value) {
        return !value.equals("-");
    }
}

/*
 * Fills a header-style row with column labels rather than values. The layout's non-average columns
 * go into up to five text views, and the first AVERAGE_RATING column, if any, labels textOne. The
 * columns are split once in the constructor, and bind reuses that split for every row without
 * taking a model.
 */
package app.stats.rows;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.api.ViewBinder;
import app.stats.rows.StatsLayout.StatColumn;
import app.ui.binding.SixTextBinding;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class CompactStatsBinder implements ViewBinder<SixTextBinding, Void> {

    /**
     * Layout columns in order, with every AVERAGE_RATING entry removed.
     */
    public final List<StatColumn> statValues;
    /**
     * First AVERAGE_RATING column, or empty when the layout has none.
     */
    public final Optional<StatColumn> averageValue;

    public CompactStatsBinder(StatsLayout statsLayout) {
        statValues = statsLayout.getColumns().stream()
            .filter(CompactStatsBinder::isNotAverage)
            .collect(Collectors.toList());
        averageValue = statsLayout.getColumns().stream()
            .filter(CompactStatsBinder::isAverage)
            .findFirst();
    }

    private static boolean isNotAverage(StatColumn statColumn) {
        return statColumn != StatColumn.AVERAGE_RATING;
    }

    private static boolean isAverage(StatColumn statColumn) {
        return statColumn == StatColumn.AVERAGE_RATING;
    }


    public static void showValue(SixTextBinding binding, StatColumn statColumn) {
        binding.textOne.setText(statColumn.getLabel());
        binding.textOne.setVisibility(View.VISIBLE);
    }

    public static void hideValue(SixTextBinding binding) {
        binding.textOne.setVisibility(View.GONE);
    }

    @Override
    public void bind(Context context, SixTextBinding binding, Void nothing) {
        // Label slots start at textTwo because textOne is kept for the average label.
        AppCompatTextView textOne = binding.textTwo;
        AppCompatTextView textTwo = binding.textThree;
        AppCompatTextView textThree = binding.textFour;
        AppCompatTextView textFour = binding.textFive;
        AppCompatTextView textFive = binding.textSix;

        TextView[] views = new TextView[]{textOne, textTwo, textThree, textFour, textFive};

        // Columns past the fifth are dropped.
        int columnsCount = Math.min(statValues.size(), 5);

        // textSix is the fifth slot, so it shows only when five labels are available; with four
        // columns, only textTwo to textFive are set.
        if (columnsCount == 5) {
            binding.textSix.setVisibility(View.VISIBLE);
        } else {
            binding.textSix.setVisibility(View.GONE);
        }

        for (int i = 0; i < columnsCount; i++) {
            views[i].setText(statValues.get(i).getLabel());
        }

        // With no average column, textOne is hidden instead of labelled.
        averageValue.ifPresentOrElse(statColumn -> showValue(binding, statColumn), () -> hideValue(binding));
    }


}

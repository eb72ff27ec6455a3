package app.stats.rows;

import app.statistics.StatValues;

import java.util.Arrays;
import java.util.List;

/**
 * The stats columns of a player row, named after their labels in order (M_G_A_P: minutes, goals,
 * assists, points). Layouts with an average rating (AR_...) keep every cell at one width so their
 * columns line up under the rating.
 */
public enum StatsLayout {
    M_G_A_P(false, StatColumn.MINUTES_PLAYED, StatColumn.GOALS, StatColumn.ASSISTS, StatColumn.POINTS),
    M_SV_GAA_SO(false, StatColumn.MINUTES_PLAYED, StatColumn.SAVES_PERCENTAGE, StatColumn.GOALS_AGAINST_AVERAGE, StatColumn.SHUTOUTS),
    M_G_A_CY_CR(false, StatColumn.MINUTES_PLAYED, StatColumn.GOALS, StatColumn.ASSISTS, StatColumn.YELLOW_CARDS, StatColumn.RED_CARDS),
    AR_M_G_A_CY_CR(true, StatColumn.AVERAGE_RATING, StatColumn.MINUTES_PLAYED, StatColumn.GOALS, StatColumn.ASSISTS, StatColumn.YELLOW_CARDS, StatColumn.RED_CARDS),
    AR_M_SV_CS_CY_CR(true, StatColumn.AVERAGE_RATING, StatColumn.MINUTES_PLAYED, StatColumn.SAVES, StatColumn.CLEAN_SHEETS, StatColumn.YELLOW_CARDS, StatColumn.RED_CARDS);

    private final boolean fixedWidth;
    private final List<StatColumn> columns;

    StatsLayout(boolean fixedWidth, StatColumn... columns) {
        this.fixedWidth = fixedWidth;
        this.columns = Arrays.asList(columns);
    }

    public List<StatColumn> getColumns() {
        return columns;
    }

    public boolean isFixedWidth() {
        return fixedWidth;
    }

    /**
     * One stats column and its header label.
     */
    public enum StatColumn {
        AVERAGE_RATING("AR"),
        MINUTES_PLAYED("M"),
        GOALS("G"),
        ASSISTS("A"),
        POINTS("P"),
        SAVES("SV"),
        SAVES_PERCENTAGE("SV"),
        GOALS_AGAINST_AVERAGE("GAA"),
        SHUTOUTS("SO"),
        CLEAN_SHEETS("CS"),
        YELLOW_CARDS("CY"),
        RED_CARDS("CR");

        private final String label;

        StatColumn(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        /**
         * The statistic this column shows: the key of the same name.
         */
        public StatValues.StatKey getKey() {
            return StatValues.StatKey.valueOf(name());
        }
    }
}

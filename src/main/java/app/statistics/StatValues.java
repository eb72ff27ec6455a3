package app.statistics;

/**
 * A player's statistics values, each given as display text by its key ("-" when missing).
 */
public interface StatValues {

    String formatValue(StatKey key);

    /**
     * The statistics a player row can show; one shared constant a statistic, so keys compare by
     * reference.
     */
    enum StatKey {
        AVERAGE_RATING,
        MINUTES_PLAYED,
        GOALS,
        ASSISTS,
        POINTS,
        SAVES,
        SAVES_PERCENTAGE,
        GOALS_AGAINST_AVERAGE,
        SHUTOUTS,
        CLEAN_SHEETS,
        YELLOW_CARDS,
        RED_CARDS
    }
}

package zenrino;

import app.statistics.StatValues;

/**
 * One row of a career block (a season with a team, or a sub-row under it) with its statistics, as
 * the statistics row binder shows it.
 */
public interface CareerRow {

    boolean isSubRow();

    boolean isVisible();

    StatValues getStatValues();

    boolean isPlaceholder();

    String getName();

    String getCountryName();

    String getCountryCode();

    String getTeamName();

    String getImageName();

    boolean hasArrow();

    boolean isArrowUp();
}

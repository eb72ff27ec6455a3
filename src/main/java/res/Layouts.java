package res;

/**
 * Layouts the settings screen's grouped rows inflate into themselves.
 */
public abstract class Layouts {
    // The odds group: its enable switch and its format row (eu.ralravik.RalraVik_cz.view.settings.OddsView).
    public static int oddsView = eu.ralravik.RalraVik_cz.R.layout.odds_view;
}

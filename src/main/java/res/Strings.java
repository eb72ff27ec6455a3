package res;

/**
 * Strings of the settings screen's rows and dialogs, resolved through the string resolver.
 */
public abstract class Strings {
    // The primary tab row (eu.ralravik.RalraVik_cz.view.settings.PrimaryTabView) and its choices.
    public static int primaryTabLabel = eu.ralravik.RalraVik_cz.R.string.primary_tab_label;
    public static int tabMatches = eu.ralravik.RalraVik_cz.R.string.tab_matches;
    public static int tabLiveMatches = eu.ralravik.RalraVik_cz.R.string.tab_live_matches;
    public static int tabMyFs = eu.ralravik.RalraVik_cz.R.string.tab_favorites;
    public static int tabNews = eu.ralravik.RalraVik_cz.R.string.tab_news;
    public static int tabTables = eu.ralravik.RalraVik_cz.R.string.tab_tables;
    // The odds format row (eu.ralravik.RalraVik_cz.view.settings.OddsFormatView) and its dialog.
    public static int oddsFormatLabel = eu.ralravik.RalraVik_cz.R.string.odds_format_label;
    public static int oddsFormatDialogTitle = eu.ralravik.RalraVik_cz.R.string.odds_format_label;
    // Title of the privacy and terms screen (eu.ralravik.RalraVik_cz.view.settings.PrivacyAndTermsActivity).
    public static int privacyAndTermsTitle = eu.ralravik.RalraVik_cz.R.string.privacy_and_terms_title;
}

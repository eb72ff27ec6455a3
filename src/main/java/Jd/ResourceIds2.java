package Jd;

import eu.ralravik.RalraVik_cz.R;

/**
 * Texts of the search screen: its result tabs and the voice search message.
 */
public abstract class ResourceIds2 {
    public static int searchTabAll = R.string.search_tab_all;
    public static int searchTabTeams = R.string.search_tab_teams;
    public static int searchTabPlayers = R.string.search_tab_players;
    public static int searchTabCompetitions = R.string.search_tab_competitions;
    public static int voiceSearchError = R.string.voice_search_error;
}

/*
 * Setters a league page header implements, one per shown value; two click callbacks take the
 * archive taps, and two boolean flags show or hide the archive link and the stage line.
 */
package leagueheader;

/**
 * The league page header as header.TabHeaderBinder fills it: country, league, season and stage.
 */
public interface LeagueHeaderView {

    void setCountryId(int countryId);

    void setCountryName(String countryName);

    void setSeason(String season);

    void setLeagueName(String leagueName);

    void setLeagueImage(String imageUrl);

    void setLeagueStageText(String stageText);

    void setLeagueArchiveOnClickCallback(ClickCallback onClickCallback);

    void setLeagueStageArchiveOnClickCallback(ClickCallback onClickCallback);

    void setLeagueArchiveVisible(boolean isVisible);

    void setLeagueStageVisibility(boolean isVisible);

    /**
     * onClick takes no arguments, so a handler tells the two archive links apart only by the
     * setter it was passed to.
     */
    interface ClickCallback {
        void onClick();
    }
}

/*
 * Contract for a league header view that is filled through setters: season, stage text and its
 * visibility, archive visibility, league image and name, and country id and name. It also takes
 * separate click callbacks for the league archive and the stage archive.
 */
package league3;

public interface LeagueHeaderView {

    void setSeason(String season);

    void setLeagueStageText(String text);

    void setLeagueStageVisibility(boolean visible);

    void setLeagueArchiveVisible(boolean visible);

    void setLeagueImage(String image);

    void setLeagueName(String name);

    void setCountryId(int countryId);

    void setCountryName(String countryName);

    void setLeagueArchiveOnClickCallback(ClickCallback clickCallback);

    void setLeagueStageArchiveOnClickCallback(ClickCallback clickCallback);

    /**
     * Single no-argument callback, used by both archive click setters.
     */
    public interface ClickCallback {
        void onClick();
    }
}

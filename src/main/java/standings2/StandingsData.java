package standings2;

import app.countries.CountryGrouper;
import app.feed6.SectionFactory;
import sorting.Sorter;
import translation.StringResolver;

import java.util.ArrayList;
import java.util.List;

/**
 * Standings of one stage: the view sections, sorter, grouper and strings it is shown with, and the
 * two player lists the "tan_" feed's lineups parser fills in.
 */
public class StandingsData {

    public final SectionFactory sectionFactory;
    public final Sorter sorter;
    public final CountryGrouper countryGrouper;
    public final StringResolver stringResolver;

    public List homePlayers = new ArrayList();
    public List awayPlayers = new ArrayList();

    public StandingsData(SectionFactory sectionFactory, Sorter sorter, CountryGrouper countryGrouper, StringResolver stringResolver) {
        this.sectionFactory = sectionFactory;
        this.sorter = sorter;
        this.countryGrouper = countryGrouper;
        this.stringResolver = stringResolver;
    }

    public List getHomePlayers() {
        return homePlayers;
    }

    public void setHomePlayers(List homePlayers) {
        this.homePlayers = homePlayers;
    }

    public List getAwayPlayers() {
        return awayPlayers;
    }

    public void setAwayPlayers(List awayPlayers) {
        this.awayPlayers = awayPlayers;
    }
}

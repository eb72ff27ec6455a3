package app.table;

import app.standings4.DefaultTableDataProvider;
import app.standings4.TableDataProvider;
import app.tabmenu.api.TabNode;
import standings2.Decision;
import standings2.QualificationInfo;
import standings2.StandingTeamGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One standings table of a screen: the rows it shows under its tab, and the state the feed parser
 * builds them from (ranking sections, qualification legend and decisions).
 */
public class StandingsTable {

    /**
     * Labels and parse state of a table; the form tables share one header.
     */
    public static class Header {
        public String title;
        public String groupTitle;
        public String group;
        public String division;
        public String divisionType;
        public int extendedTypeId = -1;
        public String extendedTypeName;
        public int appliedTypeId = -1;
    }

    public final Header headers;
    public TabNode tab;
    public String title;
    public List rows = new ArrayList();
    public List rankings = new ArrayList();
    public StandingTeamGroup activeRanking;
    public String lastDivision;
    public String lastGroup;
    public Map<String, QualificationInfo> qualificationsById = new HashMap<>();
    public List<QualificationInfo> qualifications = new ArrayList<>();
    public List<Decision> decisions = new ArrayList<>();
    /**
     * The view factories of the table's legend: its head, qualification lines and decisions.
     */
    public final TableDataProvider infoViews = new DefaultTableDataProvider();

    public StandingsTable() {
        this(new Header());
    }

    public StandingsTable(Header headers) {
        this.headers = headers;
    }

    public Header getHeaders() {
        return headers;
    }

    public void addRanking(StandingTeamGroup ranking) {
        rankings.add(ranking);
        activeRanking = ranking;
    }

    public StandingTeamGroup currentRanking() {
        return activeRanking;
    }

    /**
     * Starts a new parse: the shown rows stay until the next build replaces them.
     */
    public void reset() {
        rankings = new ArrayList();
        activeRanking = null;
        lastDivision = null;
        lastGroup = null;
        qualificationsById = new HashMap<>();
        qualifications = new ArrayList<>();
        decisions = new ArrayList<>();
    }

    public void clearLiveRows() {
        rows = new ArrayList();
    }
}

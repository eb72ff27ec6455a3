/*
 * Parses keyed standings-feed lines into the tab models held by one StandingsTab: league tables
 * (overall, home, away, form and live), top scorers, knockout draws and the tab list itself. The
 * MessageTransport callbacks run in a fixed order for each tab: subscribe resets that tab's
 * builder state, notify resolves each line's key to a TabKey and routes the value to the matching
 * apply or parse method, and dispatch turns the collected state into finished rows and clears the
 * scratch fields. While lines arrive, groups and rows are appended and the latest one is filled
 * field by field, so a line that fills a row needs the line that opened it to come first. The
 * legend, the column sizes, the participant image map and the draw event builder live on the
 * parser and are shared by every tab it handles.
 */
package app.feed.parse;

import android.graphics.Color;

import app.background2.DynamicHeadersDataHolder;
import app.background2.ParticipantUrlMap;
import app.delimiter.DelimiterSection;
import app.event.EventInfo;
import app.feature.ResourceIds2;
import app.feed6.EventStandingRowBinder;
import app.feed6.StandingsHeaderBinder;
import app.league.tables.LeagueTab;
import app.messaging.MessageTransport;
import app.participant.StandingsData;
import app.participant.StandingsTab;
import app.participant.TopScorers;
import app.tabmenu.api.TabGroup;
import app.tabmenu.api.TabNodeFactory;
import app.tabs.view.TabViewProvider;
import app.ui.StandingsRowFactory;
import app.util4.StringUtils;

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;

import keys.Identifiable;
import keys.KeyLookup;

import util.IdParser;

import standings2.Decision;
import standings2.QualificationInfo;
import standings2.StandingTeamGroup;
import standings2.StandingsColumns;
import app.table.FormTables;
import standings2.StandingTeam;
import app.table.StandingsTable;

import translation.StringResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TabPageParser extends HoleResultType implements MessageTransport {

    /**
     * Maps each short feed key to a constant. notify resolves every incoming key through fromKey,
     * and the parse methods switch on the result. The codes also serve as tab short codes in
     * applyTabsValue's default branch.
     */
    public enum TabKey implements Identifiable {

        TABLE_LABEL("TZ"),
        TABLE_SUB_LABEL("TZS"),
        GROUP("TE"),
        RANKING("TR"),
        TEAM_ID("TI"),
        TEAM_NAME("TN"),
        DIVISION("TC"),
        DIVISION_TYPE("TT"),
        TEAM_QUALIFICATION("TU"),
        QUALIFICATION_INFO("TV"),
        DECISIONS("TQ"),
        SELECTED_TEAM("TS"),
        TOP_SCORERS_SIGN("SS"),
        TS_RANK("UA"),
        TS_ACTIVE_PLAYER("UB"),
        TS_PLAYER_ID("UP"),
        TS_PLAYER_COUNTRY_ID("UC"),
        TS_PLAYER_NAME("UFF"),
        TS_PLAYER_IMAGE("UPP"),
        TS_PLAYER_POINTS("UI"),
        TS_PLAYER_GOALS("UJ"),
        TS_PLAYER_TYPE("UH"),
        TS_PLAYER_TEAM_ID("UT"),
        TS_PLAYER_TEAM_NAME("UU"),
        TS_PLAYER_ASISTS("UK"),
        TS_PLAYER_ASISTS_SECOND("UL"),
        TS_LEGEND("UM"),
        TABS("TB"),
        TABLE_SIGN("ST"),
        HOME_TABLE_SIGN("STH"),
        AWAY_TABLE_SIGN("STA"),
        FORM_TABLE_SIGN("STF"),
        EXTENDED_TYPE_ID("ETI"),
        EXTENDED_TYPE_NAME("ETN"),
        LIVE_TABLE_SIGN("SL"),
        LIVE_TABLE_SCORE("LS"),
        LIVE_TABLE_LIVE_EVENT_ID("LE"),
        LIVE_TABLE_POSITION_CHANGE("LK"),
        DRAW_EVENT_PARTICIPANTS("PA"),
        DRAW_SIGN("SD"),
        DRAW_ROUNDS("RN"),
        DRAW_HOME_EVENT_PARTICIPANT("EH"),
        DRAW_AWAY_EVENT_PARTICIPANT("EA"),
        DRAW_ROUND("RI"),
        DRAW_ROUND_PAIR_ITEMS("RK"),
        DRAW_ROUND_PARENT("RP"),
        DRAW_ROUND_HOME_EVENT_PARTICIPANT("HP"),
        DRAW_ROUND_AWAY_EVENT_PARTICIPANT("AP"),
        DRAW_ROUND_HOME_OVERALL("RE"),
        DRAW_ROUND_AWAY_OVERALL("RT"),
        DRAW_ROUND_ADVANCING_EVENT_PARTICIPANT("AE"),
        DRAW_EVENT_PARTICIPANT_INFO_HOME("HI"),
        DRAW_EVENT_PARTICIPANT_INFO_AWAY("AI"),
        DRAW_ROUND_EVENT_IDS("RQ"),
        DRAW_PARTICIPANT_IDS("PID"),
        OVERALL_LEGEND_STATIC("TOS"),
        DYNAMIC_COLUMNS_DATA("DCD"),
        DYNAMIC_COLUMNS_LEGEND("DCL"),
        DYNAMIC_COLUMNS_SIZES("DCS"),
        DYNAMIC_COLUMNS_DATA_LIVE("DCDL"),
        IMAGE_PARTICIPANT_ID("IPI"),
        IMAGE_PARTICIPANT_URL("IPU"),

        DRAW_ROUND_EVENT_ID("AA"),
        DRAW_ROUND_EVENT_STAGE_ID("AC"),
        DRAW_ROUND_EVENT_HOME_PARTICIPANT("IH"),
        DRAW_ROUND_EVENT_AWAY_PARTICIPANT("IA"),
        DRAW_ROUND_EVENT_WINNER("WI"),
        DRAW_ROUND_EVENT_DATE("ES"),
        DRAW_ROUND_EVENT_RESULT_HOME("XU"),
        DRAW_ROUND_EVENT_RESULT_AWAY("XT"),
        DRAW_EVENT_LOCATION("TWN"),
        DRAW_ROUND_EVENT_LOCATION_INDEX("TWI"),
        DRAW_ROUND_EVENT_TIMESTAMP("UIS");

        /**
         * The feed code for this constant; getValue and keyOf both return it.
         */
        public String key;
        TabKey(String key){
            this.key = key;
        }

        @Override
        public String getValue(){
            return key;
        }

        /**
         * Resolver built from every constant. fromKey casts its result back to TabKey, and notify
         * drops a line whose key resolves to null.
         */
        public static KeyLookup lookup = new KeyLookup(values(), null);

        /**
         * Returns a new array holding each constant in declaration order, so callers may change it
         * without affecting later calls.
         */
        public static TabKey[] allKeys() {
            return new TabKey[]{
                    TABLE_LABEL, TABLE_SUB_LABEL, GROUP, RANKING, TEAM_ID, TEAM_NAME
                    , DIVISION, DIVISION_TYPE, TEAM_QUALIFICATION, QUALIFICATION_INFO, DECISIONS
                    , SELECTED_TEAM, TOP_SCORERS_SIGN, TS_RANK, TS_ACTIVE_PLAYER
                    , TS_PLAYER_ID, TS_PLAYER_COUNTRY_ID, TS_PLAYER_NAME, TS_PLAYER_IMAGE
                    , TS_PLAYER_POINTS, TS_PLAYER_GOALS, TS_PLAYER_TYPE, TS_PLAYER_TEAM_ID
                    , TS_PLAYER_TEAM_NAME, TS_PLAYER_ASISTS, TS_PLAYER_ASISTS_SECOND, TS_LEGEND
                    , TABS, TABLE_SIGN, HOME_TABLE_SIGN, AWAY_TABLE_SIGN, FORM_TABLE_SIGN, EXTENDED_TYPE_ID
                    , EXTENDED_TYPE_NAME, LIVE_TABLE_SIGN, LIVE_TABLE_SCORE, LIVE_TABLE_LIVE_EVENT_ID, LIVE_TABLE_POSITION_CHANGE
                    , DRAW_EVENT_PARTICIPANTS, DRAW_SIGN, DRAW_ROUNDS, DRAW_HOME_EVENT_PARTICIPANT, DRAW_AWAY_EVENT_PARTICIPANT
                    , DRAW_ROUND, DRAW_ROUND_PAIR_ITEMS, DRAW_ROUND_PARENT, DRAW_ROUND_HOME_EVENT_PARTICIPANT, DRAW_ROUND_AWAY_EVENT_PARTICIPANT
                    , DRAW_ROUND_HOME_OVERALL, DRAW_ROUND_AWAY_OVERALL, DRAW_ROUND_ADVANCING_EVENT_PARTICIPANT
                    , DRAW_EVENT_PARTICIPANT_INFO_HOME, DRAW_EVENT_PARTICIPANT_INFO_AWAY, DRAW_ROUND_EVENT_IDS
                    , DRAW_PARTICIPANT_IDS, OVERALL_LEGEND_STATIC, DYNAMIC_COLUMNS_DATA, DYNAMIC_COLUMNS_LEGEND
                    , DYNAMIC_COLUMNS_SIZES, DYNAMIC_COLUMNS_DATA_LIVE, IMAGE_PARTICIPANT_ID, IMAGE_PARTICIPANT_URL,
                    DRAW_ROUND_EVENT_ID, DRAW_ROUND_EVENT_STAGE_ID, DRAW_ROUND_EVENT_HOME_PARTICIPANT, DRAW_ROUND_EVENT_AWAY_PARTICIPANT,
                    DRAW_ROUND_EVENT_WINNER, DRAW_ROUND_EVENT_DATE, DRAW_ROUND_EVENT_RESULT_HOME, DRAW_ROUND_EVENT_RESULT_AWAY,
                    DRAW_EVENT_LOCATION, DRAW_ROUND_EVENT_LOCATION_INDEX, DRAW_ROUND_EVENT_TIMESTAMP};
        }

        public static String keyOf(TabKey key) {
            return key.key;
        }

        public static TabKey fromKey(String key) {
            return (TabKey)lookup.resolve(key);
        }

    }

    /**
     * Row factory shared by every StandingTeamGroup and StandingTeam created in applyTableValue.
     * Its binders get the advert id and the followed participant id from the constructor.
     */
    public final StandingsRowFactory feedParser;
    public final StandingsTab tabsData;
    /**
     * Collects the static and dynamic legend from OVERALL_LEGEND_STATIC and DYNAMIC_COLUMNS_LEGEND
     * lines. buildLiveTable reads the combined list into each group's header columns.
     */
    public final DynamicHeadersDataHolder legend = new DynamicHeadersDataHolder();
    /**
     * Replaced as a whole by each DYNAMIC_COLUMNS_SIZES line, then attached to every group and row
     * built after that, in any table this parser handles.
     */
    public List columnSizes = new ArrayList();
    /**
     * Maps participant ids to image URLs in two steps: an IMAGE_PARTICIPANT_ID line, then its
     * IMAGE_PARTICIPANT_URL line. Table and draw rows read logos from it, so those pairs must
     * arrive before the rows that use them. It is seeded with the pack's default URL.
     */
    public final ParticipantUrlMap imageCache;
    /**
     * When non-null, a table row whose TEAM_ID list contains this id is highlighted.
     */
    public final String participantId;
    /**
     * Builder for the draw event being read. DRAW_ROUND_EVENT_ID opens it, the following event
     * lines fill it, and DRAW_ROUND_EVENT_RESULT_AWAY builds it into the open config.
     */
    public EventInfo.Builder currentCard;

    public TabPageParser(StandingsTab pack, int advertsId, String participantId){
        this.tabsData = pack;
        this.participantId = participantId;
        this.feedParser = new StandingsRowFactory(new EventStandingRowBinder(advertsId, participantId),
                new StandingsHeaderBinder());
        this.imageCache = new ParticipantUrlMap(pack.defaultView.getDefaultUrl());
    }
    /**
     * Resets the builder state for a tab before its lines arrive. For TABLE with needsUpdate set,
     * the live standings are reset as well, because notify and dispatch then feed and build them
     * alongside the main table.
     */
    @Override
    public void subscribe(Object tab) {
        LeagueTab tabId = (LeagueTab) tab;
        // TABLES_SIGNS has no case here, so its lines are applied without any reset.
        switch (tabId){
            case DRAW:
                initDraw(tabsData.standingsData);
                break;
            case TABLE:
                if(tabsData.needsUpdate){
                    resetTable(tabsData.liveTable);
                }
                resetTable(tabsData.tables);
                break;
            case TABLE_HOME:
                resetTable(tabsData.homeTables);
                break;
            case TABLE_AWAY:
                resetTable(tabsData.awayTables);
                break;
            case TABLE_FORM:
                // Resets every table of the form group and also its default table.
                resetFormTable(tabsData.standingsFormData);

                break;
            case TOP_SCORERS:
                resetTopScorers(tabsData.topScorers);
                break;
            case LIVE_TABLE:
                resetTable(tabsData.liveTable);
                break;
        }
    }

    @Override
    public void unsubscribe(Object tab) {
    }

    /**
     * Closes a tab after its last line. Each case turns the builder state that notify filled into
     * finished rows, using the same tab-to-model mapping as subscribe.
     */
    @Override
    public void dispatch(Object obj) {
        LeagueTab tabId = (LeagueTab) obj;
        switch (tabId){
            case DRAW:
                // The section type decides which draw round ends up selected in the tab group.
                finishDraw(tabsData.standingsData, tabsData.sectionType);
                break;
            case TABLE:
                if(tabsData.needsUpdate){
                    buildLiveTable(tabsData.liveTable);
                }
                buildLiveTable(tabsData.tables);
                break;
            case TABLE_HOME:
                buildLiveTable(tabsData.homeTables);
                break;
            case TABLE_AWAY:
                buildLiveTable(tabsData.awayTables);
                break;
            case TABLE_FORM:
                // Form tables are finished one by one, each by buildLiveTable.
                buildTableGroups(tabsData.standingsFormData);
                break;
            case TOP_SCORERS:
                // For top scorers, the finished list is just the rows collected since subscribe.
                clearTopScorers(tabsData.topScorers);
                break;
            case LIVE_TABLE:
                buildLiveTable(tabsData.liveTable);
                break;
        }
    }

    @Override
    public Object request(String key, String value, Object obj) {
        // Always returns null; this parser only consumes lines.
        return null;
    }

    /**
     * Routes one key/value line to the parser for the tab passed in obj. A key that does not
     * resolve is dropped before the tab is checked. TABLES_SIGNS appears only here; it carries the
     * tab list and per-tab settings rather than rows.
     */
    @Override
    public void notify(String key, String value, Object obj) {
        TabKey lineKey = TabKey.fromKey(key);
        if (lineKey == null) return;
        LeagueTab tabId = (LeagueTab) obj;
        switch (tabId){
            case DRAW:
                parseDraw(lineKey, value, tabsData.standingsData);
                break;
            case TABLE:
                if(tabsData.needsUpdate){
                    applyTableValue(lineKey, value, tabsData.liveTable);
                }
                applyTableValue(lineKey, value, tabsData.tables);
                break;
            case TABLE_HOME:
                applyTableValue(lineKey, value, tabsData.homeTables);
                break;
            case TABLE_AWAY:
                applyTableValue(lineKey, value, tabsData.awayTables);
                break;
            case TABLE_FORM:
                applyFormValue(lineKey, value, tabsData.standingsFormData);
                break;
            case TOP_SCORERS:
                applyTopScorersValue(lineKey, value, tabsData.topScorers);
                break;
            case LIVE_TABLE:
                applyTableValue(lineKey, value, tabsData.liveTable);
                break;
            case TABLES_SIGNS:
                applyTabsValue(lineKey, value, tabsData);
                break;
        }
    }

    /**
     * Runs at the end of a draw pass. Each round whose firstChild holds the round listed before it
     * gets its rows linked to that round's rows. The row map is then published as groups, the
     * round with id selectedDivision is selected, and the builder fields are cleared.
     */
    public final void finishDraw(StandingsData data, int selectedDivision) {
        Iterator<StandingsData.DelegatingTab> it = data.teams.keySet().iterator();
        while(it.hasNext()){
            StandingsData.DelegatingTab entry = it.next();
            if(entry.firstChild == null){
                continue;
            }
            StandingsData.DelegatingTab nextLabel = entry.firstChild;
            ArrayList<StandingsData.DrawRow> rows = data.teams.get(entry);
            ArrayList<StandingsData.DrawRow> roundRows = data.teams.get(nextLabel);
            linkRows(entry, rows, roundRows);
        }
        // groups must take the map here, before teams is nulled below.
        data.groups = data.teams;

        // Selection is skipped when the round group has no children, for example when every round
        // had an empty title.
        if (!data.secondaryTab.getChildGroup().getChildren().isEmpty()) {
            StandingsData.DelegatingTab sTab = data.formRows.get(selectedDivision);
            data.secondaryTab.getChildGroup().selectChild(sTab);
        }
        // The finished tab group moves to primaryTab. teams, labels, config and tabPair are
        // nulled, so a later pass needs initDraw again before parseDraw.
        data.primaryTab = data.secondaryTab;
        data.secondaryTab = null;
        data.teams = null;
        data.labels = null;
        data.config = null;
        data.tabPair = null;
        // The event-id index gathered from RESULT_AWAY lines becomes the published option map.
        data.optionsByKey = data.tabsByKey;
        data.tabsByKey = null;
    }

    /**
     * Flattens a table's groups into its display list: each group header followed by its team
     * rows, then an info header, one entry per qualification, one per decision, and the info
     * header again. Example: one group of two teams, one qualification and no decisions gives
     * group, team, team, header, qualification, header. Builder fields are cleared at the end, so
     * subscribe's reset has to run before the table takes more lines.
     */
    public final void buildLiveTable(StandingsTable table) {
        List rows = new ArrayList();
        List combinedData = legend.getCombinedData();
        Iterator rankingIt = table.rankings.iterator();

        while(rankingIt.hasNext()) {
            StandingTeamGroup ranking = (StandingTeamGroup)rankingIt.next();
            rows.add(ranking);
            // Every group header gets the same combined legend and the current columnSizes list.
            ranking.columns = new StandingsColumns(combinedData, this.columnSizes);
            Iterator rowIt = ranking.rows.iterator();
            while(rowIt.hasNext()) {
                StandingTeam row = (StandingTeam)rowIt.next();
                StandingsColumns col = row.columns;
                // Rebuilding the columns attaches the shared sizes; a row that never received
                // DYNAMIC_COLUMNS_DATA gets empty column data.
                row.columns = new StandingsColumns(col == null ? new ArrayList() : col.getData(), this.columnSizes);
                // Looks up the row's style by the qualification id set from TEAM_QUALIFICATION,
                // among those registered by QUALIFICATION_INFO lines.
                row.rankStyle = (QualificationInfo) table.qualificationsById.get(row.qualificationId);
                rows.add(row);
            }
        }

        // This one header view object is added before the info entries and may be added again
        // after them.
        TabViewProvider infoLabel = new TabViewProvider(null, table.infoViews.getHeaderAdapter(), TabListable.ViewType.TABLE_QUALIFICATION_INFO);
        rows.add(infoLabel);
        Iterator infoIt = table.qualifications.iterator();

        while(infoIt.hasNext()) {
            QualificationInfo qualificationInfo = (QualificationInfo)infoIt.next();
            rows.add(new TabViewProvider(qualificationInfo, table.infoViews.getQualificationAdapter(), TabListable.ViewType.TABLE_QUALIFICATION_INFO));
        }

        infoIt = table.decisions.iterator();

        while(infoIt.hasNext()) {
            Decision decision = (Decision)infoIt.next();
            rows.add(new TabViewProvider(decision, table.infoViews.getRowAdapter(), TabListable.ViewType.TABLE_POINTS_INFO));
        }

        // The closing header is added only when there was at least one qualification or decision.
        if (!table.decisions.isEmpty() || !table.qualifications.isEmpty()) {
            rows.add(infoLabel);
        }

        table.rows = rows;
        table.activeRanking = null;
        table.getHeaders().divisionType = null;
        // rankings becomes an empty list, while qualifications and decisions become null until the
        // next reset.
        table.rankings = new ArrayList();
        table.qualifications = null;
        table.decisions = null;
    }

    /**
     * Form tables are built independently, but each uses the parser's shared legend and
     * columnSizes.
     */
    public final void buildTableGroups(FormTables group) {
        Iterator<StandingsTable> it = group.getTables().iterator();
        while(it.hasNext()) {
            StandingsTable table = it.next();
            buildLiveTable(table);
        }
    }

    /**
     * The rows collected since subscribe become the published list. Dropping scorerRow stops TS
     * field lines from writing into the old last row.
     */
    public final void clearTopScorers(TopScorers scorers) {
        scorers.scorers = scorers.rows;
        scorers.rows = null;
        scorers.scorerRow = null;
    }

    /**
     * Called from publish for TABLE_FORM. When the header's extendedTypeId differs from
     * appliedTypeId, a table for that id is added if missing, created with the group's header and
     * titled with extendedTypeName, and the id is marked applied. Example: extendedTypeId 5 with
     * appliedTypeId 3 adds table 5 and sets appliedTypeId to 5; a second call finds them equal and
     * does nothing.
     */
    public final void prepareFormTable(FormTables formData) {
        StandingsTable.Header data = formData.getHeaders();
        if(data.extendedTypeId != data.appliedTypeId){
            //extending
            if(!formData.hasTable(data.extendedTypeId)){
                StandingsTable table = new StandingsTable(data);
                formData.addTable(table, data.extendedTypeId);
                table.tab = TabNodeFactory.createTab(data.extendedTypeName);
                table.title = data.extendedTypeName;
            }
            data.appliedTypeId = data.extendedTypeId;
        }
    }
    /**
     * Links a round's rows to the rows of the round listed before it. Each row in rows takes one
     * row of roundRows, or two when the round is selected. The first sets nextRow and copies the
     * row's config into the round row's awayConfig; the second sets prevRow and copies homeConfig.
     * Surplus round rows stay unlinked.
     */
    public final void linkRows(StandingsData.DelegatingTab entry, ArrayList<StandingsData.DrawRow> rows,
                          ArrayList<StandingsData.DrawRow> roundRows) {

        // Nothing is linked when either list is missing or the round has no rows.
        if(roundRows == null || rows == null || rows.size() == 0) return;
        int openSlots = entry.selected ? 2: 1;
        int curSlot = 0;
        int j = 1;
        StandingsData.DrawRow target = rows.get(0);
        // Example: selected round, rows [A, B] and round rows r0 to r4. r0 and r1 go to A, r2 and
        // r3 go to B, and r4 ends the loop because j reaches 2. Unselected, rows [A, B] with r0 to
        // r2 give r0 to A and r1 to B, and r2 stops the loop.
        for(int i = 0; i < roundRows.size(); i++){
            StandingsData.DrawRow roundRow = roundRows.get(i);
            // A full target advances to the next row, and the loop stops once rows run out.
            if (curSlot == openSlots) {
                if (j >= rows.size()) {
                    break;
                }
                target = rows.get(j++);
                curSlot = 0;
            }
            if (curSlot == 0) {
                roundRow.awayConfig = target.config;
                target.nextRow = roundRow;
            } else {
                roundRow.awayConfig = target.homeConfig;
                target.prevRow = roundRow;
            }
            curSlot++;
        }
    }

    /**
     * Applies one draw line to the draw model. Rounds, participants and locations are declared
     * first. Then each DRAW_ROUND opens a round, each DRAW_ROUND_HOME_EVENT_PARTICIPANT opens a
     * pairing config in it, and the keys that follow fill that config or the event being built.
     * Most config keys are ignored while no config is open.
     */
    public final void parseDraw(TabKey in, String val, StandingsData sData) {
        if(in == null) return;
        switch (in){
            case DRAW_ROUNDS:
                // Format is id_title|id_title. Parsing stops at the first entry that does not
                // split into exactly two parts.
                String[] tabsData = val.split("\\|", -1);
                StandingsData.DelegatingTab previous = null;
                TabGroup currentGroup = sData.secondaryTab.getChildGroup();
                for (String tabData : tabsData) {
                    String[] hRound = tabData.split("_", -1);
                    if (hRound.length != 2) {
                        break;
                    }
                    int rId = IdParser.parseId(hRound[0]);
                    StandingsData.DelegatingTab tail;
                    // formRows survives initDraw, so a round id seen in an earlier pass reuses its
                    // tab and only gets the new title.
                    if (!sData.formRows.containsKey(rId)) {
                        tail = sData.new DelegatingTab(rId, hRound[1], sData);
                        sData.formRows.put(rId, tail);
                    } else {
                        tail = sData.formRows.get(rId);
                        tail.setTitle(hRound[1]);
                    }
                    // link the rounds to each other in feed order
                    if(previous != null) {
                        previous.parent = tail;
                    }
                    // Example: for 1_A|2_B|3_C, round 1 gets parent 2 and no firstChild, round 2
                    // gets firstChild 1 and parent 3, and round 3 gets firstChild 2. finishDraw
                    // later links each round to its firstChild.
                    tail.firstChild = previous;
                    // Each listed round starts with an empty row list, which replaces any rows
                    // already held under that tab.
                    sData.teams.put(tail, new ArrayList<StandingsData.DrawRow>());
                    // A round with an empty title gets a row list but is not shown in the tab
                    // group.
                    if (hRound[1].length() > 0) {
                        currentGroup.appendChild(tail);
                    }
                    previous = tail;
                }
                break;
            case IMAGE_PARTICIPANT_ID:
                // Id of post with IMAGE_PARTICIPANT_URL
                imageCache.setPendingParticipant(val);
                break;
            case IMAGE_PARTICIPANT_URL:
                // Url of post with IMAGE_PARTICIPANT_ID
                imageCache.bindPendingUrl(val);
                break;
            case DRAW_PARTICIPANT_IDS:
                if(sData.rowsByType == null){
                    break;
                }

                // Format is pid_id/id|. Each pid must already be registered by
                // DRAW_EVENT_PARTICIPANTS, and each entry must contain an underscore.
                String vals[] = val.split("\\|", -1);
                for(String times: vals){
                    String[] ids = times.split("_", -1);
                    StandingsData.FormSection info = sData.rowsByType.get(IdParser.parseId(ids[0]));
                    String []eid = ids[1].split("/");
                    info.items.addAll(Arrays.asList(eid));
                    // The section's label becomes the image URL of its first id, so the matching
                    // image lines must come earlier.
                    info.label = imageCache.getUrl((String) info.items.get(0));
                }
                break;
            case DRAW_EVENT_PARTICIPANTS:
                // Format is pid_name|. Each entry registers one section per pid, replacing an
                // earlier one with the same pid. Parsing stops at the first entry without an
                // underscore.
                for(String pair: val.split("\\|", -1)){
                    String[] pidGroup = pair.split("_", -1);
                    if(pidGroup.length < 2){
                        break;
                    }
                    int pid = IdParser.parseId(pidGroup[0]);
                    sData.rowsByType.put(pid, new StandingsData.FormSection(pid, pidGroup[1]));
                }
                break;
            case DRAW_EVENT_PARTICIPANT_INFO_AWAY:
            case DRAW_EVENT_PARTICIPANT_INFO_HOME:
                if(sData.config == null){ break; }
                // The value is stored in the open config's options, keyed by its home section for
                // INFO_HOME or its away section for INFO_AWAY. Nothing is stored when that section
                // is unset.
                StandingsData.FormSection info = sData.config.header;
                if(in == TabKey.DRAW_EVENT_PARTICIPANT_INFO_AWAY){
                    info = sData.config.footer;
                }
                if(info == null){ break;}
                if(sData.config.options == null){
                    sData.config.options = new HashMap<>();
                }
                sData.config.options.put(info, val);
                break;
            case DRAW_EVENT_LOCATION:
                // Builds a fresh index-to-location map from index_location pairs, skips malformed
                // entries, and replaces any earlier map.
                String[] locationPairs = val.split("\\|", -1);
                HashMap<String, String> locations = new HashMap<>();
                for (String locationPair : locationPairs) {
                    String[] parts = locationPair.split("_", -1);
                    if (parts.length == 2) {
                        locations.put(parts[0], parts[1]);
                    }
                }
                sData.locations = locations;
                break;
            case DRAW_ROUND_EVENT_LOCATION_INDEX:
                // Needs an open config and an earlier DRAW_EVENT_LOCATION line. The index is
                // looked up as its raw string.
                sData.config.location = (String) sData.locations.get(val);
                break;
            case DRAW_HOME_EVENT_PARTICIPANT:
                sData.headerSection = sData.rowsByType.get(IdParser.parseId(val));
                break;
            case DRAW_AWAY_EVENT_PARTICIPANT:
                sData.footerSection = sData.rowsByType.get(IdParser.parseId(val));
                break;
            case DRAW_ROUND_PAIR_ITEMS:
                if(sData.labels == null) break;
                // Only the exact value Y marks the round selected. appendEntry then puts two
                // configs in each row, and linkRows gives each row two slots.
                sData.labels.selected = val.equals("Y");
                break;
            case DRAW_ROUND:
                // Starts a round. Clearing tabPair and drawRow makes the next config open a new
                // row and pair. labels and altLabels both point at the round until a
                // DRAW_ROUND_PARENT line splits them.
                sData.labels = sData.formRows.get(IdParser.parseId(val));
                sData.altLabels = sData.labels;
                sData.tabPair = null;
                sData.drawRow = null;
                break;
            case DRAW_ROUND_PARENT:
                if(sData.labels == null) break;
                // Folds the current round into its parent. The round's tab leaves the group and
                // its row list is dropped, and labels moves to the parent so later rows go into
                // the parent's list. altLabels keeps the child, points its nextSibling at the
                // parent and clears its chain links, so rows added afterwards still carry the
                // child in rowLabels.
                sData.secondaryTab.getChildGroup().removeChild(sData.labels);
                sData.teams.remove(sData.labels);
                sData.labels = sData.formRows.get(IdParser.parseId(val));
                sData.altLabels.nextSibling = sData.labels;
                sData.altLabels.firstChild = null;
                sData.altLabels.parent = null;
                break;
            case DRAW_ROUND_HOME_EVENT_PARTICIPANT:
                if(sData.labels == null){ break; }
                // Each home participant line opens a new pairing config in the current round, and
                // appendEntry places it in a row.
                sData.config = sData.new TabConfig();
                sData.config.labelSet = sData.labels;
                sData.config.header = sData.rowsByType
                        .get(IdParser.parseId(val));
                appendEntry(sData, sData.config);
                break;
            case DRAW_ROUND_AWAY_EVENT_PARTICIPANT:
                if(sData.config == null) break;
                sData.config.footer = sData.rowsByType.get(IdParser.parseId(val));
                break;
            case DRAW_ROUND_ADVANCING_EVENT_PARTICIPANT:
                if(sData.config == null) break;
                // H picks the home section and A the away section; any other value leaves extra
                // unchanged.
                if(val.equals("H")){
                    sData.config.extra = sData.config.header;
                    break;
                }
                if(val.equals("A")){
                    sData.config.extra = sData.config.footer;
                }
                break;
            case DRAW_ROUND_HOME_OVERALL:
                if(sData.config == null) break;
                // Splitting with limit -1 keeps trailing empty fields, so 1|2| gives three
                // entries.
                sData.config.columns = val.split("\\|", -1);
                break;
            case DRAW_ROUND_AWAY_OVERALL:
                if(sData.config == null) break;
                sData.config.sortKeys = val.split("\\|", -1);
                break;

            case DRAW_ROUND_EVENT_ID:
                if(sData.config == null){ break; }
                // Event lines need an open config and a started event. RESULT_AWAY builds the
                // event, so the fields it depends on must come before that line.
                currentCard = new EventInfo.Builder(val);
                break;
            case DRAW_ROUND_EVENT_STAGE_ID:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setStageId(val);
                }
                break;
            case DRAW_ROUND_EVENT_HOME_PARTICIPANT:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setHomeParticipant(sData.rowsByType
                            .get(IdParser.parseId(val)));
                }
                break;
            case DRAW_ROUND_EVENT_AWAY_PARTICIPANT:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setAwayParticipant(sData.rowsByType
                            .get(IdParser.parseId(val)));
                }
                break;
            case DRAW_ROUND_EVENT_DATE:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setStartTime(IdParser.parseId(val));
                }
                break;
            case DRAW_ROUND_EVENT_RESULT_HOME:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setHomeResult(val);
                }

                break;
            case DRAW_ROUND_EVENT_RESULT_AWAY:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setAwayResult(val);
                    // The event id is indexed against the current round and row, and the built
                    // event joins the config's flags when build returns one.
                    sData.tabsByKey.put(currentCard.getId(), new StandingsData.TabEntry(sData.labels, sData.drawRow));
                    EventInfo event = currentCard.build();
                    if (event != null) {
                        sData.config.flags.add(event);
                    }
                }

                break;
            case DRAW_ROUND_EVENT_TIMESTAMP:
                // Needs an open config; the parsed value is appended to its timestamps.
                sData.config.timestamps.add(Integer.valueOf(IdParser.parseId(val)));
                break;
            case DRAW_ROUND_EVENT_WINNER:
                if(sData.config == null){ break; }
                if(currentCard != null) {
                    currentCard.setWinnerId(val);
                }

                break;
        }
    }


    /**
     * Places a new config in the current round's row list. A new row opens when none exists, or
     * when the current row already has a config and either the round is not selected or its second
     * slot is filled. Example: in a selected round, configs 1 and 2 share row R1 as config and
     * homeConfig, and config 3 opens R2. In an unselected round, every config gets its own row.
     */
    public final void appendEntry(StandingsData sData, StandingsData.TabConfig config) {
        // Label differs create new row in sData.
        if(sData.drawRow == null || (sData.drawRow.config != null &&
                (!sData.labels.selected || sData.drawRow.homeConfig != null))){
            sData.drawRow = sData.new DrawRow();
            // Rows are grouped into pairs, and a new pair starts when there is none or when both
            // of its slots hold rows.
            if(sData.tabPair == null
                    || (sData.tabPair.first != null &&
                    sData.tabPair.second != null)){
                sData.tabPair = new StandingsData.TabPair();
            }

            if(sData.tabPair.first == null){
                sData.tabPair.first = sData.drawRow;
            } else {
                // The second slot is filled only when the pair's first row came from the current
                // altLabels round. Otherwise the new row references the pair without joining it.
                if(sData.tabPair.second == null && sData.tabPair.first.rowLabels == sData.altLabels){
                    sData.tabPair.second = sData.drawRow;
                }
            }

            sData.drawRow.pair = sData.tabPair;
            sData.drawRow.rowLabels = sData.altLabels;

            // The row list under labels must exist, which DRAW_ROUNDS provides. rowIndex is the
            // row's position in that list.
            ArrayList rounds = sData.teams.get(sData.labels);
            sData.drawRow.rowIndex = rounds.size();
            rounds.add(sData.drawRow);
        }

        config.row = sData.drawRow;
        // A new row takes the config as its first config, while an existing row of a selected
        // round takes it as homeConfig.
        if(sData.drawRow.config == null) {
            sData.drawRow.config = config;
        } else if(sData.drawRow.homeConfig == null){
            sData.drawRow.homeConfig = config;
        }
    }

    /**
     * Applies one table line to the given table. Header lines set title, group, division and type.
     * RANKING opens a team row, and the row lines that follow fill the latest row of the current
     * group, so they need a RANKING line first. Legend, size and image lines update parser-wide
     * state.
     */
    public final void applyTableValue(TabKey in, String val, StandingsTable table) {
        if(in == null) return;
        StandingsTable.Header data = table.getHeaders();
        switch (in){
            case IMAGE_PARTICIPANT_ID:
                // Id of post with IMAGE_PARTICIPANT_URL
                imageCache.setPendingParticipant(val);
                break;
            case IMAGE_PARTICIPANT_URL:
                // Url of post with IMAGE_PARTICIPANT_ID
                imageCache.bindPendingUrl(val);
                break;
            case TABLE_LABEL:
                // The tab node is created from the first label only; later labels change just the
                // header title.
                if (table.tab == null) {
                    table.tab = TabNodeFactory.createTab(val);
                }
                data.title = val;
                break;
            case TABLE_SUB_LABEL:
                data.groupTitle = val;
                break;
            case GROUP:
                // An empty GROUP, DIVISION or DIVISION_TYPE value keeps the previous one.
                if (!val.isEmpty()) {
                    data.group = val;
                }
                break;
            case RANKING:
                // A changed division opens a named group, and a changed group opens another. When
                // the group is unset or unchanged and the table has no groups yet, an unnamed
                // group opens. Example: division East and group A on the first RANKING add two
                // groups; a later RANKING with the same values only adds a row.
                if (data.division != null && !data.division.equals(table.lastDivision)) {
                    table.addRanking(new StandingTeamGroup(data.division, feedParser));
                    table.lastDivision = data.division;
                }
                if (data.group != null && !data.group.equals(table.lastGroup)) {
                    table.addRanking(new StandingTeamGroup(data.group, feedParser));
                    table.lastGroup = data.group;
                } else if (table.rankings == null || table.rankings.size() == 0) {
                    table.addRanking(new StandingTeamGroup(null, feedParser));
                }
                table.currentRanking().addRow(new StandingTeam(table.currentRanking(), feedParser));
                table.currentRanking().lastRow().rank = IdParser.parseId(val);
                break;
            case SELECTED_TEAM:
                // Only 1 highlights the row. Any other value clears a highlight that an earlier
                // TEAM_ID line set.
                table.currentRanking().lastRow().isHighlighted = IdParser.parseId(val) == 1;
                break;
            case TEAM_QUALIFICATION:
                table.currentRanking().lastRow().qualificationId = val;
                break;
            case TEAM_NAME:
                table.currentRanking().lastRow().name = val;
                break;
            case TEAM_ID:
                // Several ids are separated by |. The row is highlighted when the followed
                // participant is among them, and its logo comes from the first id's image URL.
                String[] ids = val.split("\\|");
                table.currentRanking().lastRow().participantIds = ids;
                if (participantId != null && Arrays.asList(ids).contains(participantId)) {
                    table.currentRanking().lastRow().isHighlighted = true;
                }
                table.currentRanking().lastRow().logoName = imageCache.getUrl(ids[0]);
                break;
            case EXTENDED_TYPE_ID:
                data.extendedTypeId = IdParser.parseId(val);
                break;
            case EXTENDED_TYPE_NAME:
                data.extendedTypeName = val;
                break;
            case LIVE_TABLE_SCORE:
                StandingTeam table1 = table.currentRanking().lastRow();
                table1.liveScore = val;
                // Example: 2:1 gives liveState 1, 0:3 gives -1, and 1:1 gives 0. A score without a
                // colon stores only the text and leaves liveState as it was.
                String[] spl = val.split(":");
                if (spl.length < 2) break;
                int src = IdParser.parseId(spl[0]);
                int trgt = IdParser.parseId(spl[1]);
                if (src > trgt) {
                    table1.liveState = 1;
                } else if (src < trgt) {
                    table1.liveState = -1;
                } else {
                    table1.liveState = 0;
                }
                break;
            case LIVE_TABLE_LIVE_EVENT_ID:
                table.currentRanking().lastRow().liveEventId = val;
                break;
            case LIVE_TABLE_POSITION_CHANGE:
                table.currentRanking().lastRow().positionChange = IdParser.parseId(val);
                break;
            case DIVISION_TYPE:
                if (!val.isEmpty()) {
                    data.divisionType = val;
                }
                break;
            case DIVISION:
                if (!val.isEmpty()) {
                    data.division = val;
                }
                break;
            case DYNAMIC_COLUMNS_DATA:
                String[] features = val.split("\\|", -1);
                List features1 = Arrays.asList(features);
                // Stored without sizes; buildLiveTable rewraps it with columnSizes. Live
                // highlights stored below are not rewrapped.
                table.currentRanking().lastRow().columns = new StandingsColumns(features1);
                break;
            case DYNAMIC_COLUMNS_LEGEND:
                String[] legendValues = val.split("\\|", -1);
                legend.setDynamicData(Arrays.asList(legendValues));
                break;
            case DYNAMIC_COLUMNS_DATA_LIVE:
                String[] featuresLive = val.split("\\|", -1);
                List featuresLive1 = Arrays.asList(featuresLive);
                table.currentRanking().lastRow().columnHighlights = new StandingsColumns(featuresLive1);
                break;
            case DYNAMIC_COLUMNS_SIZES:
                String[] sizesValues = val.split("\\|", -1);
                // Replaces the sizes for every table built after this line, not only for this one.
                columnSizes = Arrays.asList(sizesValues);
                break;
            case OVERALL_LEGEND_STATIC:
                String[] legendValues2 = val.split("\\|", -1);
                legend.setStaticData(Arrays.asList(legendValues2));
                break;
            case QUALIFICATION_INFO:
                // The first two fields go to QualificationInfo. A third field is read as a hex
                // colour after a # prefix, and a missing or unparsable colour leaves 0.
                String[] qInfoArray = StringUtils.split(val, "\\|");
                int color = 0;
                if (qInfoArray.length > 2) {
                    try {
                        color = Color.parseColor("#" + qInfoArray[2]);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                QualificationInfo info = new QualificationInfo(qInfoArray[0], qInfoArray[1], color);
                // Indexed by id for buildLiveTable's row styling, and listed in feed order for the
                // info entries.
                table.qualificationsById.put(info.id, info);
                table.qualifications.add(info);
                break;
            case DECISIONS:
                table.decisions.add(new Decision(val));
                break;
        }
    }


    /**
     * Most lines go to the table for the header's extendedTypeId when that id is not -1 and the
     * table exists; otherwise they go to the default table. QUALIFICATION_INFO and DECISIONS go to
     * every table from getTables, so each form table shows the same info entries. Example: with
     * extendedTypeId 7 and table 7 present, a TEAM_NAME line lands in table 7.
     */
    public final void applyFormValue(TabKey in, String val, FormTables formData) {
        if(in == null) return;
        if(in != TabKey.QUALIFICATION_INFO && in != TabKey.DECISIONS){
            int id = formData.getHeaders().extendedTypeId;
            StandingsTable table = null;
            if(id != -1 && formData.hasTable(id)){
                table = formData.getTable(id);
            } else {
                table = formData.defaultTable();
            }
            applyTableValue(in, val, table);
        } else {
            Iterator<StandingsTable> it = formData.getTables().iterator();
            while(it.hasNext()){
                StandingsTable table = it.next();
                applyTableValue(in, val, table);
            }
        }
    }

    /**
     * TABS replaces the set of enabled tabs with its |-separated codes and ignores codes that
     * parse to null. Every other key is stored as a setting of the tab type whose short code
     * equals the key's code.
     */
    public final void applyTabsValue(TabKey in, String val, StandingsTab tabsData) {
        if (in == null) return;
        switch (in) {
            case TABS:
                boolean hadLiveTab = tabsData.isEnabled(StandingsTab.StandingsTabType.LIVE_TABLE);
                tabsData.disableAll();
                String[] codes = val.split("\\|");
                for (String code : codes) {
                    StandingsTab.StandingsTabType type = StandingsTab.StandingsTabType.parse(code);
                    if (type != null) {
                        tabsData.enable(type);
                    }
                }
                // Any L anywhere in the value counts as a live tab, whatever the codes parsed to.
                boolean hasLiveTab = val.matches("^.*L.*$");
                // When the live tab disappears, its rows are cleared and needsUpdate is set, so
                // later TABLE passes rebuild the live table together with the main one.
                if(!hasLiveTab && hadLiveTab && tabsData.liveTable != null){
                    tabsData.liveTable.clearLiveRows();
                    tabsData.needsUpdate = true;
                } else if(hasLiveTab || tabsData.liveTable == null){
                    tabsData.needsUpdate = false;
                }
                break;
            default:
                StandingsTab.StandingsTabType type = StandingsTab.StandingsTabType
                        .fromShortCode(TabKey.keyOf(in));
                // Keys with no matching tab type are ignored.
                if (type != null) {
                    tabsData.setValue(type, val);
                }
                break;
        }
    }

    /**
     * TS_RANK opens a row and appends it, and the player fields that follow write into that row,
     * so they need a TS_RANK line first.
     */
    public final void applyTopScorersValue(TabKey in, String val, TopScorers tabsData) {
        if (in == null) return;
        switch (in) {
            case TS_RANK:
                tabsData.scorerRow = tabsData.new TopScorerRow();
                tabsData.scorerRow.rank = IdParser.parseId(val);
                tabsData.rows.add(tabsData.scorerRow);
                break;
            case TS_LEGEND:
                TopScorers.TopScorerHeader header = tabsData.new TopScorerHeader();
                header.columnTitles = StringUtils.split(val, "\\|");
                TabListable view = DelimiterSection.DEFAULT.getTabFragmentView();
                // The legend header and its divider always end up at the top, header first,
                // whether rows already exist or not.
                if (!tabsData.rows.isEmpty()) {
                    tabsData.rows.add(0, view);
                    tabsData.rows.add(0, header);
                } else {
                    tabsData.rows.add(header);
                    tabsData.rows.add(view);
                }
                break;
            case TS_ACTIVE_PLAYER:
                // Only the value 1 highlights the player.
                tabsData.scorerRow.highlighted = "1".equals(val);
                break;
            case TABLE_LABEL:
                // The first label creates the tournament tab; later labels rename it.
                if (tabsData.tournament == null) {
                    tabsData.tournament = TabNodeFactory.createTab(val);
                } else {
                    tabsData.tournament.setTitle(val);
                }
                break;
            case TS_PLAYER_ID:
                tabsData.scorerRow.playerId = val;
                break;
            case TS_PLAYER_NAME:
                tabsData.scorerRow.playerName = val;
                break;
            case TS_PLAYER_IMAGE:
                tabsData.scorerRow.imageUrl = val;
                break;
            case TS_PLAYER_COUNTRY_ID:
                tabsData.scorerRow.countryId = IdParser.parseId(val);
                break;
            case TS_PLAYER_POINTS:
                tabsData.scorerRow.points = val;
                break;
            case TS_PLAYER_TYPE:
                tabsData.scorerRow.type = IdParser.parseId(val);
                break;
            case TS_PLAYER_GOALS:
                tabsData.scorerRow.goals = val;
                break;
            case TS_PLAYER_TEAM_ID:
                tabsData.scorerRow.teamId = val;
                break;
            case TS_PLAYER_ASISTS:
                tabsData.scorerRow.assists = val;
                break;
            case TS_PLAYER_ASISTS_SECOND:
                tabsData.scorerRow.assistsSecond = val;
                break;
            case TS_PLAYER_TEAM_NAME:
                tabsData.scorerRow.teamName = val;
                break;
        }
    }

    /**
     * Starts a draw pass with fresh row, participant and event-id maps and a new titled round
     * group. formRows is kept once created, so round tabs carry over across passes.
     */
    public final void initDraw(StandingsData data) {
        data.teams = new HashMap<StandingsData.DelegatingTab, ArrayList>();
        data.rowsByType = new HashMap<Integer, StandingsData.FormSection>();
        if (data.formRows == null) {
            data.formRows = new HashMap<Integer, StandingsData.DelegatingTab>();
        }
        data.secondaryTab = TabNodeFactory.createTab(StringResolver.getInstance().getTranslation(ResourceIds2.drawTabTitle));
        data.tabsByKey = new HashMap<String, StandingsData.TabEntry>();
    }

    public final void resetTable(StandingsTable table) {
        // Clears the division type before the table's own reset.
        table.getHeaders().divisionType = null;
        table.reset();
    }

    public final void resetFormTable(FormTables data) {
        // Resets each table in the group and then the default table.
        ArrayList<StandingsTable> tables = data.getTables();
        if (tables != null) {
            for (StandingsTable table : tables) {
                resetTable(table);
            }
        }
        resetTable(data.defaultTable());
    }

    public final void resetTopScorers(TopScorers scorers) {
        // TS_RANK and TS_LEGEND lines append to this fresh list.
        scorers.rows = new ArrayList<TabListable>();
    }


    @Override
    public void publish(Object tab) {
        // Only TABLE_FORM acts on publish. It adds the table for a newly chosen extended type so
        // that later form lines can be routed to it.
        LeagueTab tabId = (LeagueTab) tab;
        switch (tabId){
            case TABLE_FORM:
                prepareFormTable(tabsData.standingsFormData);
                break;
        }
    }
}

/*
 * Mutable state of one event that the feed parser, list rows and detail views read and write
 * through public fields. The constructor wires a Debouncer whose listener stamps lastTimestamp,
 * seeds the collections, and sets -1 for indexes that are still unset. Part scores live in two
 * EnumMaps keyed by ScorePart. They are written through putScoreValue, which localizes each value
 * with the sport's result rules, and read through getScoreValue, which can derive the games count
 * of the last set. Status helpers compare stageId with EventStageType and statusId with
 * EventStatus.
 */
package app.participant;

import duel.detail.PriteDex;
import app.di8.AppComponent;
import app.eventlist.filler.EventWinner;
import cricket.CricketFormat;
import app.extras.EventExtras;
import app.format.Label;
import app.render.contracts.DataSource;
import app.feature.Debouncer;
import pitcher.PitcherPair;
import images.model.ImagesModel;
import app.incidents.DefaultIncidentList;
import app.incidents.IncidentList;
import app.incidents.IncidentSummary;
import app.match.indications.VarAndChanceModel;
import app.lineup.LineupInfo;
import app.odds3.Direction;
import app.odds3.Market;
import app.odds3.SortOrder;
import score.Penalty;
import match.model.builder.MatchPhase;
import app.results.ui.ResultState;
import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import race.RaceResults;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;
import app.model.TeamInfo;
import app.lanridex.IndicationsModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventModel {

    public static int FLAG_FIRST = 1;

    public static int FLAG_SECOND = 2;
    public boolean hasLineup;
    public int homePointsInSet;
    public int lastSetIndex;
    public int sportIdValue;
    public int bestOfSets;
    public String timeCode;
    public boolean hasNotes;
    public String roundName;
    public EventExtras extras;
    public Penalty fixtureData;
    /**
     * The score span the timeline mapper reads and the result header shows; null until set.
     */
    public DataSource scoreSpan;
    /**
     * The result label the timeline mapper sets for the current phase.
     */
    public Label resultLabel;
    public String venueName;
    public String statusText;
    public EventContext sport;
    public String importantNotesText;
    public IncidentSummary incidentSummary;
    public boolean isPostponed;
    public double[] progressValues;
    public int sortOrder;
    public boolean[] periodFlags;
    public LineupInfo lineupInfo;
    public Direction[] participants;
    public AppComponent cachedSport;
    public String homeNameCode;
    public String awayNameCode;
    public String notesText;
    public String postponedText;
    public String tagText;
    public String hostName;
    public String coachName;
    public String refereeName;
    public int[] setScores;
    public final StringIdMap scoreboard = new StringIdMap();
    public int awayPointsInSet;
    public boolean isNeutralVenue;
    public int baseValue;
    public int setNumber;
    public boolean isHighlighted;
    public int sportId;
    public String[] periodScores;
    public String[] periodNames;
    public int statusTypeId;
    public Cache eventSource;
    public int stageId;
    public PitcherPair eventFormat;
    public int statusId;
    public int startTime;
    public int endTime;
    public int timeOffset;
    public long lastRefreshMillis;
    public String subtitleText;
    public String timeSuffix;
    public String neutralText;
    public String homeNameDisplay;
    public Set countryFlags;
    public String homeNameRaw;
    public String countryCode;
    public String homeTeamLabel;
    /**
     * The event's title template and its parts ("7;team:1;num:3"), which EventTitleFormatter
     * builds the title from; null until set.
     */
    public String titleRaw;
    public RaceResults awayStatsLink;
    public String awayNameRaw;
    public RaceResults statisticsLink;
    public String dateLabel;
    public boolean hasOdds;
    public String seasonName;
    public boolean hasVideo;
    public String courtName;
    public int goalsHome;
    public int stageOrder;
    public int goalsAway;
    public boolean statsSource;
    public TeamInfo homeTeam;
    public boolean hasHistory;
    public TeamInfo awayTeam;
    public PriteDex priteDex;
    public int bonusPoints;
    /**
     * A method reference to getIdentifierMillis, kept in a field so the Debouncer receives this
     * same listener instance.
     */
    public final Debouncer.DebounceListener clockSupplier;
    public Debouncer clock;
    public int serveIndex;
    public ImagesModel statistics;
    /**
     * Home-side part scores, with partScoresAway for the away side; both map ScorePart to String.
     */
    public EnumMap partScoresHome;
    public EnumMap partScoresAway;
    public final Placeholder eventLog;
    public Market resultState;
    public Boolean isFavorite;
    // The odds winner outcome code of the feed (CS): 1, 2 or 3; 0 until the feed sends it.
    public int winnerOutcome;
    public int stageIndex;
    public int roundNumber;
    public Map extraData;
    public PriteDex.Builder favoriteSource;
    public MatchPhase sportCode;
    public final IncidentList incidentList;
    public int displayIndex;
    public boolean initialized;
    public long lastTimestamp;
    public final ResultState tickerHolder;
    public PenaltyEvent extraSync;
    public String name;
    public EventEntity eventEntity;
    public EventData eventData;
    public final List observers;
    public InternalEventCode dataEventCode;
    public final VarAndChanceModel syncLock;
    // Winner codes of the feed (WINNER, ODDS_WINNER); null until the feed sends them.
    public EventWinner homeImage;
    public EventWinner awayImage;
    public String awayNameDisplay;
    public int previousStageId;
    public int courtNumber;
    public int roundIndex;
    // Red cards of the away side (the home side's count is goalsHome).
    public int isAwarded;
    public boolean isAwardedFlag;
    public boolean isNeutralField;
    public String cricketSentence;
    public CricketFormat weatherInfo;

    public EventModel(String name, EventEntity eventEntity, EventData eventData) {
        // clockSupplier must be assigned before the Debouncer is built, since the Debouncer
        // receives it.
        clockSupplier = this::getIdentifierMillis;
        clock = new Debouncer(clockSupplier);
        // -1 marks serveIndex, stageIndex, roundNumber and displayIndex as unset; isLast treats
        // stageIndex -1 as having no index.
        serveIndex = -1;
        statistics = new ImagesModel.ImagesModelBuilder().build();
        partScoresHome = new EnumMap<>(ScorePart.class);
        partScoresAway = new EnumMap<>(ScorePart.class);
        eventLog = new Placeholder();
        resultState = SortOrder.UNKNOWN;
        isFavorite = Boolean.FALSE;
        stageIndex = -1;
        roundNumber = -1;
        extraData = new HashMap<>();
        favoriteSource = new PriteDex.Builder();
        sportCode = MatchPhase.UNKNOWN;
        incidentList = new DefaultIncidentList();
        displayIndex = -1;
        initialized = false;
        lastTimestamp = 0L;
        // The adapter receives this model before name, eventEntity and eventData are assigned
        // below.
        tickerHolder = new EventModelAdapter(this);
        extraSync = null;
        this.name = name;
        this.eventEntity = eventEntity;
        this.eventData = eventData;
        // Starts empty; EventEntity.addObserver fills it, and hasFourParticipants counts it.
        observers = new ArrayList<>();
        dataEventCode = new InternalEventCode();
        syncLock = new VarAndChanceModel(new IndicationsModel(), new IndicationsModel());
    }

    /**
     * Returns nothing. Each time the Debouncer calls it, it records the current wall-clock time as
     * lastTimestamp.
     */
    public final void getIdentifierMillis() {
        this.setLastTimestamp(System.currentTimeMillis());
    }


    /**
     * Game scores go to the away map and part scores to the home map, matching getGameScore and
     * getPartScore.
     */
    public void setGameScore(ScorePart part, String result) {
        this.putScoreValue(this.partScoresAway, part, result);
    }

    public void setInitialized(boolean b) {
        this.initialized = b;
    }

    public void setPartScore(ScorePart part, String score) {
        this.putScoreValue(this.partScoresHome, part, score);
    }

    public void setLastTimestamp(long time) {
            this.lastTimestamp = time;
    }

    public void putScoreValue(EnumMap map, ScorePart part, String value) {
        // The sport is looked up by sportId on every write, so sportId must be set before scores
        // arrive. The result rules receive the whole map along with the part and the raw value.
        map.put(part, SportRegistry.getSport(this.sportId).getResultRules().localizeParts(map, part, value));

        // Any other part invalidates the stored games count of the last set
        if (part != ScorePart.GAME && part != ScorePart.GAMES_IN_LAST_SET) {
            // Example: writing PART_3 drops any GAMES_IN_LAST_SET derived earlier, so the next
            // read re-derives it from the parts now present. Writing GAME keeps it.
            map.remove(ScorePart.GAMES_IN_LAST_SET);
        }
    }


    public String getGameScore(ScorePart part) {
        return this.getScoreValue(this.partScoresAway, part);
    }

    public String getPartScore(ScorePart part) {
        return this.getScoreValue(this.partScoresHome, part);
    }


    public long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public String getEventKey() {
        return this.eventData.getCountryCode();
    }


    public ImagesModel getStatistics() {
            return this.statistics;
    }

    // A missing games count of the last set is taken from the regular parts, up to the first empty one
    public String getScoreValue(EnumMap map, ScorePart part) {
        // Example: with PART_1 "6" and PART_2 "3" present, the scan runs in declaration order and
        // stores "3". If PART_2 were mapped to null, the scan would stop there and leave "6". The
        // derived value is written back into the map, so later reads return it without scanning.
        // With no regular part present, nothing is stored and the result is null.
        if (part == ScorePart.GAMES_IN_LAST_SET && map.get(ScorePart.GAMES_IN_LAST_SET) == null) {
            for (final Map.Entry<ScorePart, String> entry : ((EnumMap<ScorePart, String>) map).entrySet()) {
                if (entry.getKey().isRegularPart()) {
                    if (entry.getValue() == null) {
                        break;
                    }
                    map.put(ScorePart.GAMES_IN_LAST_SET, entry.getValue());
                }
            }
        }

        return (String) map.get(part);
    }

    public AppComponent getSportModel() {
        if (cachedSport == null) {
            // Cached on first use from the sport's default layout; a later change of sport does
            // not refresh it.
            cachedSport = LayoutCache.getLayout(LayoutKey.ofSportDefault(sport));
        }
        return cachedSport;
    }

    public IncidentList getIncidents() {
        return this.incidentList;
    }

    public VarAndChanceModel getSyncState() {
        return this.syncLock;
    }

    public boolean hasPriteDex() {
        // Requires priteDex to be set; it has no default in the constructor.
        if (priteDex.getGeoRestrictedUrls() == null) {
            return false;
        }
        return !priteDex.getGeoRestrictedUrls().isEmpty();
    }

    public boolean hasGolfFinalResult() {
        // Needs a sport, the league's duel flag, and a GOLF_FINAL score on both sides. Plain
        // GOLF_FINAL reads never trigger the last-set derivation.
        if (sport != null && eventData.isLiveFlagged()) {
            ScorePart part = ScorePart.GOLF_FINAL;
            if (getPartScore(part) != null && getGameScore(part) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Participant ids of each side as the feed sent them (home ids are kept in periodScores,
     * away ids in periodNames).
     */
    public String[] getHomeParticipantIds() {
        return periodScores;
    }

    public String[] getAwayParticipantIds() {
        return periodNames;
    }

    public VarAndChanceModel getVarAndChanceModel() {
        return syncLock;
    }

    public boolean isFourPlayerEvent() {
        return hasFourParticipants();
    }

    public boolean isScheduled() {
        return EventStageType.Companion.getById(stageId) == EventStageType.Scheduled;
    }

    public boolean hasFourParticipants() {
        // Exactly four: three or five participants give false.
        return observers.size() == 4;
    }

    public boolean isLast() {
        // Example: a finished event with stageIndex 2 is last. With stageIndex -1 it is last only
        // when the league's priority is 2, and any other index gives false.
        return isEnded() && (stageIndex == 2 || eventData.getPriority() == 2 && stageIndex == -1);
    }

    /**
     * Whether the feed named the serving side (its SERVICE value, kept in courtNumber).
     */
    public boolean isServeAhead() {
        return courtNumber > 0;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLiveFlagged() {
        return eventData.isLiveFlagged();
    }

    public boolean isFinished() {
        return EventStageType.Companion.getById(stageId) == EventStageType.Finished;
    }

    public boolean isActiveStatus() {
        // True only for a Finished stage whose status is neither Interrupted nor suspended.
        return !this.isNotFinished() && !this.isSuspended();
    }

    public boolean isLive() {
        return EventStageType.Companion.getById(stageId) == EventStageType.Live;
    }

    public boolean isEnded() {
            // Compares against the Finished stage type.
            return EventStageType.Companion.getById(stageId) == EventStageType.Finished;
    }

    @Override
    public String toString() {
        return "EventModel{" +
                "sportId=" + sport +
                ", awayNameRaw='" + awayNameRaw + '\'' +
                ", homeNameRaw='" + homeNameRaw + '\'' +
                '}';
    }

    public boolean isAbandoned() {
        return statusId == EventStatus.Abandoned.getId();
    }

    public boolean isSuspended() {
        return EventStatus.Companion.isSuspended(statusId);
    }

    public boolean hasFinishedStatus() {
        return statusId == EventStatus.Finished.getId();
    }

    public boolean isInterrupted() {
        return statusId == EventStatus.Interrupted.getId();
    }

    public boolean isRunning() {
        // Live stage or Interrupted status, so an interrupted event counts as running even on a
        // Finished stage.
        return stageId == EventStageType.Live.getId() || isInterrupted();
    }

    public boolean isNotFinished() {
        // An Interrupted status keeps the event not finished whatever its stage.
        return stageId != EventStageType.Finished.getId() || isInterrupted();
    }
}

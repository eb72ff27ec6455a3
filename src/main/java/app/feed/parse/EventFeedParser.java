/*
 * Applies feed messages to an EventModel, one key and value pair at a time. applyKeyValue resolves
 * the key code to a FeedKey constant through a KeyLookup. Unknown codes go to the image parser and
 * the odds handler, and known ones go through a switch that writes model fields, score parts,
 * participant builders in the repository or race results. In update or repair mode it captures the
 * score text before the change, passes it to the ScoreHandler afterwards and starts 30-second
 * debounces on changed table columns. Several keys depend on an earlier key in the stream, such as
 * participant ids before names, and the static onCourseStage field carries that state across
 * calls.
 */
package app.feed.parse;

import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.eventlist.filler.EventWinner;
import app.eventlist3.ListDataProvider;
import app.feature.Debouncer;
import app.feed.model2.FeedType;
import app.feed2.EventHeap;
import images.model.ImagesModelParser;
import images.model.MultiImageKey;
import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;
import app.odds.parse.OddsMessageHandler;
import app.participant.EventModel;
import app.participant.ParticipantModel;
import app.participant.PenaltyEvent;
import app.participant.PenaltyEventUtilsKt;
import app.participant.ScorePart;
import cricket.CricketFormat;
import app.scoreboard.ListenerProvider;
import app.scoreboard.ScoreHandler;
import app.scoreboard.ScoreHandlers;
import app.sport.status.EventStageType;
import app.sport.status.EventStatus;
import app.theme4.ThemeColor;
import app.timeline.EventModelAdapter;
import pitcher.PitcherPair;
import keys.Identifiable;
import keys.KeyLookup;
import event.EventType;
import util.IdParser;
import race.RaceResults;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Parses feed messages and assigns them to Event objects
 * and their sub-objects
 */
public abstract class EventFeedParser {
    /**
     * Holds the stage from an on-course stage key until the next on-course value key uses it and
     * resets it to null. Being static, it is shared by every call and every entity. A value that
     * arrives with no stage before it is dropped. A stage with no value after it waits for the
     * next value key, whichever entity that value belongs to.
     */
    public static EventStatus onCourseStage;
    /**
     * Receives every key code that FeedKey does not resolve, together with its value and the
     * entity. applyMyTeamsFlag also asks it to refresh its configuration.
     */
    public static final OddsMessageHandler extraParser = new OddsMessageHandler();
    /**
     * Parses multi-image keys; each key and map it produces is merged into the entity's statistics
     * through applyTemplate.
     */
    public static final ImagesModelParser dispatcher = new ImagesModelParser();

    /**
     * Runs after the pairs of a message have been applied. It normalizes draw markers, runs the
     * sport's default layout navigation over an adapter of the entity, publishes the race results
     * built in this pass and stamps the entity with the current wall-clock time in milliseconds.
     * The feedType argument is not read here.
     */
    public static void finishUpdate(Object feedType, EventModel entity) {
        // Markers are normalized first so the layout navigation sees names that are already
        // stripped and marked.
        normalizeDrawMarkers(entity);
        if (entity.sport != null) {
            LayoutCache.getLayout(LayoutKey.ofSportDefault(entity.sport)).getNavigation().process(new EventModelAdapter(entity));
        }
        // statisticsLink is what applyRaceSort compares against. Because it is only copied here, a
        // sort value applied during a pass is compared with the results published by the previous
        // finishUpdate, not with the object being filled in the current pass.
        if (entity.awayStatsLink != null) {
            entity.statisticsLink = entity.awayStatsLink;
        }
        // favoriteSource is dereferenced with no null check, so it must be set before this runs.
        entity.priteDex = entity.favoriteSource.getUrl();
        entity.setLastTimestamp(System.currentTimeMillis());
    }

    /**
     * Builds one line such as "Unparsed key: [K] and value: [v]" for key "K" and value "v". A null
     * key or value appears as the text null through string concatenation.
     */
    public static void logUnparsed(String key, String value, Logger2 logger) {
        logger.log("Unparsed key: [" + key + "] and value: [" + value + "]");
    }

    /**
     * Returns false for a code that resolves to nothing instead of failing. It returns true only
     * for constants built with the textual flag set to true.
     */
    public static boolean isKnownKey(String key) {
        FeedKey feedKey = FeedKey.fromCode(key);
        return feedKey != null && FeedKey.isTextual(feedKey);
    }

    /**
     * Removes every space-asterisk pair anywhere in the text: "Alpha *" becomes "Alpha" and "A *
     * B" becomes "A B". An asterisk with no space before it, as in "A*B", is kept.
     */
    public static String stripStar(String text) {
        return text.replace(" *", "");
    }

    /**
     * Has the Kotlin Unit return type so it can serve as the dispatcher callback; the returned
     * null is the Unit value the callback expects. Each call rebuilds statistics through its
     * builder, so statistics must be non-null and is replaced by a new instance per image key.
     */
    public static Unit applyTemplate(EventModel entity, String key, Map values) {
        entity.statistics = entity.statistics.toBuilder().addImages(key, values).build();
        return null;
    }

    /**
     * Creates the RaceResults lazily on first use and returns the same instance after that. This
     * lets the separate time, gap, distance and sort keys accumulate into one object within a
     * pass.
     */
    public static RaceResults raceResults(EventModel entity) {
        if (entity.awayStatsLink == null) {
            entity.awayStatsLink = new RaceResults();
        }
        return entity.awayStatsLink;
    }

    /**
     * Acts only when stageOrder is FLAG_FIRST or FLAG_SECOND and all four name fields are
     * non-null. FLAG_FIRST marks countryCode and courtName, which hold the home names. FLAG_SECOND
     * marks homeNameCode and dateLabel, which hold the away names. For example, with countryCode
     * "Alpha" and FLAG_FIRST, the result is "Alpha *"; a second call strips and re-adds the
     * marker, so it stays "Alpha *" and never becomes "Alpha * *".
     */
    public static void normalizeDrawMarkers(EventModel entity) {
        if (entity != null && (entity.stageOrder == EventModel.FLAG_FIRST || entity.stageOrder == EventModel.FLAG_SECOND) && entity.countryCode != null &&
                entity.homeNameCode != null &&
                entity.courtName != null &&
                entity.dateLabel != null) {

            // Stripping all four names before re-marking is what lets a switch from FLAG_FIRST to
            // FLAG_SECOND move the marker to the other side, instead of leaving it on both sides.
            entity.homeNameCode = stripStar(entity.homeNameCode);
            entity.countryCode = stripStar(entity.countryCode);
            entity.dateLabel = stripStar(entity.dateLabel);
            entity.courtName = stripStar(entity.courtName);

            if (entity.stageOrder == EventModel.FLAG_FIRST) {
                entity.countryCode += " *";
                entity.courtName += " *";
            } else if (entity.stageOrder == EventModel.FLAG_SECOND) {
                entity.homeNameCode += " *";
                entity.dateLabel += " *";
            }
        }
    }

    /**
     * Takes the repository, heap and pending-id batch from the config. It then applies one pair to
     * the entity. feedType is compared with equals before it is cast, so a null feedType just
     * means not in update mode; a non-null object that is not a FeedType throws ClassCastException
     * at the cast.
     */
    public static void applyKeyValue(String key, String value, Object feedType, EventModel entity, ParserConfig config) {
        ListDataProvider repository = config.getRepository();
        EventHeap heap = config.getFactory();
        StringBatch session = config.getSession();

        // Only UPDATE and REPAIR turn this on. It gates the score diff, every debounce and the
        // timestamp on a change from Live to Finished; the initial load leaves all of these off.
        boolean updateMode = false;
        if (feedType != null) {
            if (feedType.equals(FeedType.UPDATE) || feedType.equals(FeedType.REPAIR)) {
                updateMode = true;
            }
            // An extended feed sets the flag to true; nothing in this class ever sets it back to
            // false.
            if (((FeedType) feedType).isExtended()) {
                entity.isAwardedFlag = true;
            }
        }

        // Unresolved codes do not reach the switch, and they return before the score update at the
        // end.
        FeedKey feedKey = FeedKey.fromCode(key);
        if (feedKey == null) {
            // A code that is a multi-image key is parsed into statistics, and it is still passed
            // to extraParser as well. Both paths run for the same pair.
            MultiImageKey multiImageKey = MultiImageKey.Companion.fromKey(key);
            if (multiImageKey != null) {
                dispatcher.parse(multiImageKey, value, (key1, values) -> applyTemplate(entity, key1, values));
            }
            extraParser.apply(key, value, entity);
            return;
        }
        // The old score text is read before the switch changes any field, so updateScore at the
        // end can compare before and after. Outside update mode no snapshot is taken and oldScore
        // stays null.
        ScoreHandler scoreHandler = entity.getSportModel().getTimeFormatter();
        String oldScore = updateMode ? scoreHandler.getScoreText(feedKey, entity) : null;
        switch (feedKey) {
            case STAGE_TYPE:
                // The list row is refreshed only when the stage type actually changes, so sending
                // the same value twice does nothing. In update mode, a change from the Live id to
                // the Finished id also records the moment in lastRefreshMillis.
                int oldStageId = entity.stageId;
                entity.stageId = IdParser.toInt(value);
                if (oldStageId != entity.stageId) {
                    ListDataProvider.refreshForId(entity.name);
                    if (updateMode && oldStageId == EventStageType.Live.getId() && entity.stageId == EventStageType.Finished.getId()) {
                        entity.lastRefreshMillis = System.currentTimeMillis();
                    }
                }
                break;
            case MERGE_STAGE_TYPE:
                // Stored without any refresh, unlike STAGE_TYPE.
                entity.previousStageId = IdParser.toInt(value);
                break;
            case SORT:
                // The next four keys copy the raw string as it arrives, with no parsing and no
                // change detection.
                entity.timeSuffix = value;
                break;
            case AGE:
                entity.awayNameDisplay = value;
                break;
            case WEIGHT:
                entity.postponedText = value;
                break;
            case FINISH_DISTANCE:
                entity.neutralText = value;
                break;

            case HOME_PARTICIPANT_IDS:
            case AWAY_PARTICIPANT_IDS:
                // Without a repository the whole key is skipped, and periodNames and periodScores
                // keep their old ids. The name keys and participant-type keys read those arrays,
                // so the ids have to arrive earlier in the stream.
                if (repository == null) {
                    break;
                }
                // String.split on an escaped pipe drops trailing empty fields: "p1|p2|" gives two
                // ids, "p1||p2" gives an empty middle id, and "" gives one empty id. Home ids are
                // stored in periodScores and away ids in periodNames.
                String[] participants = value.split("\\|");
                EventType type = EventType.HOME;
                if (feedKey == FeedKey.AWAY_PARTICIPANT_IDS) {
                    type = EventType.AWAY;
                    entity.periodNames = participants;
                } else {
                    entity.periodScores = participants;
                }
                // Placement is the participant's position in the list. For "p1|p2", the builder
                // for p1 is tied to the event with placement 0 and the builder for p2 with
                // placement 1, together with the HOME or AWAY side.
                int placement = 0;
                for (String participant : participants) {
                    EventContext sport = SportRegistry.getSport(entity.sportId);
                    // Creates the builder if needed, using the league the heap reports for that
                    // participant id, and then attaches sport and event.
                    repository.getOrCreateFilterSetup(participant, heap.getLeague(participant))
                            .withSport(sport).withEvent(entity.name, type, placement);
                    placement++;
                }
                break;

            case LIVE_MARK:
                // Only the exact string "y" marks the flag as true; "Y", "" and any other value
                // set it to false. The row is refreshed only when the flag flips.
                boolean postponedBefore = entity.isPostponed;
                if (value.equals("y")) {
                    entity.isPostponed = true;
                } else {
                    entity.isPostponed = false;
                }
                if (postponedBefore != entity.isPostponed) {
                    ListDataProvider.refreshForId(entity.name);
                }
                break;
            case START_TIME:
                // Start and end times are parsed to int with no change check or refresh.
                entity.startTime = IdParser.toInt(value);
                break;
            case END_TIME:
                entity.endTime = IdParser.toInt(value);
                break;
            case STAGE:
                // This compares against statusId, while STAGE_TYPE writes stageId. The Finished
                // check below reads stageId as it stands at this moment. So when both keys arrive
                // in one message, their order decides whether the refresh listener is attached.
                int newStage = IdParser.toInt(value);
                boolean stageChanged = newStage != entity.statusId;
                if (updateMode && stageChanged) {
                    // A null listener means the debounce runs with no callback when it stops.
                    Debouncer.DebounceListener listener = null;
                    if (entity.stageId == EventStageType.Finished.getId()) {
                        // The name is copied into a final local so the anonymous listener can
                        // refer to it after this call returns.
                        final String id = entity.name;
                        listener = new Debouncer.DebounceListener() {
                            @Override
                            public void onStop() {
                                ListDataProvider.refreshForId(id);
                            }
                        };
                    }
                    // Starts a 30-second debounce on the stage column. When the event is already
                    // finished, the listener refreshes the row once the debounce stops.
                    entity.clock.debounceWithListener(Debouncer.TableColumn.STAGE, 30000L, listener);
                }
                entity.statusId = newStage;
                // The row is refreshed right away on any change, in every mode; the debounce is
                // added on top of this in update mode.
                if (stageChanged) {
                    ListDataProvider.refreshForId(entity.name);
                }
                break;
            case STAGE_START_TIME:
                entity.timeOffset = IdParser.toInt(value);
                break;
            case HOME_NAME:
            case AWAY_NAME:
                // The home name goes to countryCode and the away name to homeNameCode. These
                // fields are also the ones normalizeDrawMarkers marks. Only the home name triggers
                // applyMyTeamsSetting.
                if (feedKey == FeedKey.HOME_NAME) {
                    entity.countryCode = value;
                    applyMyTeamsSetting(entity);
                } else {
                    entity.homeNameCode = value;
                }
                if (feedType != null && ((FeedType) feedType).isFullDetail()) {
                    // The marker is stripped so the raw names and participant builders never carry
                    // " *". For example, "Alpha *" is stored as "Alpha".
                    String cleanName = stripStar(value);
                    String[] affectedIds;
                    if (feedKey == FeedKey.HOME_NAME) {
                        affectedIds = entity.periodScores;
                        entity.homeNameRaw = cleanName;
                    } else {
                        affectedIds = entity.periodNames;
                        entity.awayNameRaw = cleanName;
                    }
                    // Builders are found through the ids stored earlier by the participant-id
                    // keys. A builder that already has a name keeps it, so the first full-detail
                    // name wins.
                    if (repository != null) {
                        for (ParticipantModel.Builder setup : (List<ParticipantModel.Builder>) repository.getFilterSetupsFor(heap, affectedIds)) {
                            if (!setup.hasName()) {
                                setup.withName(cleanName);
                            }
                        }
                    }
                }
                break;
            case HOME_EVENT_PARTICIPANT_ID:
                // The participant id is kept on the entity and also pushed into the matching
                // side's indications model in the sync state.
                entity.statusText = value;
                entity.getSyncState().getHomeIndicationsModel().setParticipantId(value);
                break;
            case AWAY_EVENT_PARTICIPANT_ID:
                entity.seasonName = value;
                entity.getSyncState().getAwayIndicationsModel().setParticipantId(value);
                break;
            case HOME_PARTICIPANT_TYPE:
            case AWAY_PARTICIPANT_TYPE:
                // The ids are chosen before the repository check, but nothing is written without a
                // repository.
                String[] ids = feedKey == FeedKey.AWAY_PARTICIPANT_TYPE ? entity.periodNames : entity.periodScores;
                if (repository == null) {
                    break;
                }
                // Types are paired by position with the builders in the order the repository
                // returns them. For example, with two builders and the value "3|4|5", the first
                // builder gets 3 and the second gets 4; 5 is dropped once the iterator runs out.
                // With fewer types than builders, the remaining builders are left unchanged.
                Iterator<ParticipantModel.Builder> iterator = repository.getFilterSetupsFor(heap, ids).iterator();
                for (String infoId : value.split("\\|")) {
                    if (iterator.hasNext()) {
                        iterator.next().withParticipantTypeId(IdParser.toInt(infoId));
                    }
                }
                break;
            case ODDS_WINNER:
                // Both winner keys parse the value to an int and map it through
                // EventWinner.lookup.
                entity.awayImage = EventWinner.lookup.fromId(IdParser.toInt(value));
                break;
            case WINNER:
                entity.homeImage = EventWinner.lookup.fromId(IdParser.toInt(value));
                break;
            case DRAW_PARTICIPANT_WINNER_HOME:
                // Only stageOrder is set here; the markers themselves are applied in
                // normalizeDrawMarkers. If both keys arrive, the later one wins.
                entity.stageOrder = EventModel.FLAG_FIRST;
                break;
            case DRAW_PARTICIPANT_WINNER_AWAY:
                entity.stageOrder = EventModel.FLAG_SECOND;
                break;
            case HOME_SCORE_CURRENT:
                // Score keys follow one pattern: home values go through setPartScore and away
                // values through setGameScore, keyed by a ScorePart, with the string passed on
                // unparsed.
                entity.setPartScore(ScorePart.CURRENT, value);
                break;
            case AWAY_SCORE_CURRENT:
                entity.setGameScore(ScorePart.CURRENT, value);
                break;

            case HOME_SCORE_FULL:
                entity.setPartScore(ScorePart.FULL_TIME, value);
                break;
            case AWAY_SCORE_FULL:
                entity.setGameScore(ScorePart.FULL_TIME, value);
                break;

            case HOME_SCORE_PART_1:
                entity.setPartScore(ScorePart.PART_1, value);
                break;
            case AWAY_SCORE_PART_1:
                entity.setGameScore(ScorePart.PART_1, value);
                break;

            case HOME_SCORE_PART_1_TIEBREAK:
                entity.setPartScore(ScorePart.PART_1_EX, value);
                break;
            case AWAY_SCORE_PART_1_TIEBREAK:
                entity.setGameScore(ScorePart.PART_1_EX, value);
                break;

            case HOME_SCORE_PART_2:
                entity.setPartScore(ScorePart.PART_2, value);
                break;
            case AWAY_SCORE_PART_2:
                entity.setGameScore(ScorePart.PART_2, value);
                break;

            case HOME_SCORE_PART_2_TIEBREAK:
                entity.setPartScore(ScorePart.PART_2_EX, value);
                break;
            case AWAY_SCORE_PART_2_TIEBREAK:
                entity.setGameScore(ScorePart.PART_2_EX, value);
                break;

            case HOME_SCORE_PART_3:
                entity.setPartScore(ScorePart.PART_3, value);
                break;
            case AWAY_SCORE_PART_3:
                entity.setGameScore(ScorePart.PART_3, value);
                break;

            case HOME_SCORE_PART_3_TIEBREAK:
                entity.setPartScore(ScorePart.PART_3_EX, value);
                break;
            case AWAY_SCORE_PART_3_TIEBREAK:
                entity.setGameScore(ScorePart.PART_3_EX, value);
                break;

            case HOME_SCORE_PART_4:
                entity.setPartScore(ScorePart.PART_4, value);
                break;
            case AWAY_SCORE_PART_4:
                entity.setGameScore(ScorePart.PART_4, value);
                break;

            case HOME_SCORE_PART_4_TIEBREAK:
                entity.setPartScore(ScorePart.PART_4_EX, value);
                break;
            case AWAY_SCORE_PART_4_TIEBREAK:
                entity.setGameScore(ScorePart.PART_4_EX, value);
                break;

            case HOME_SCORE_PART_5:
                entity.setPartScore(ScorePart.PART_5, value);
                break;
            case AWAY_SCORE_PART_5:
                entity.setGameScore(ScorePart.PART_5, value);
                break;

            case HOME_SCORE_PART_5_TIEBREAK:
                entity.setPartScore(ScorePart.PART_5_EX, value);
                break;
            case AWAY_SCORE_PART_5_TIEBREAK:
                entity.setGameScore(ScorePart.PART_5_EX, value);
                break;

            case HOME_SCORE_PART_6:
                entity.setPartScore(ScorePart.PART_6, value);
                break;
            case AWAY_SCORE_PART_6:
                entity.setGameScore(ScorePart.PART_6, value);
                break;

            case HOME_SCORE_PART_7:
                entity.setPartScore(ScorePart.PART_7, value);
                break;
            case AWAY_SCORE_PART_7:
                entity.setGameScore(ScorePart.PART_7, value);
                break;

            case HOME_SCORE_PART_8:
                entity.setPartScore(ScorePart.PART_8, value);
                break;
            case AWAY_SCORE_PART_8:
                entity.setGameScore(ScorePart.PART_8, value);
                break;

            case HOME_SCORE_PART_9:
                entity.setPartScore(ScorePart.PART_9, value);
                break;
            case AWAY_SCORE_PART_9:
                entity.setGameScore(ScorePart.PART_9, value);
                break;

            case HOME_SCORE_PART_GAME:
                entity.setPartScore(ScorePart.GAME, value);
                break;
            case AWAY_SCORE_PART_GAME:
                entity.setGameScore(ScorePart.GAME, value);
                break;

            case HOME_SCORE_PART_X:
                entity.setPartScore(ScorePart.PART_X, value);
                break;
            case AWAY_SCORE_PART_X:
                entity.setGameScore(ScorePart.PART_X, value);
                break;

            case HOME_HITS:
                entity.setPartScore(ScorePart.HITS, value);
                break;
            case AWAY_HITS:
                entity.setGameScore(ScorePart.HITS, value);
                break;

            case HOME_ERRORS:
                entity.setPartScore(ScorePart.ERRORS, value);
                break;
            case AWAY_ERRORS:
                entity.setGameScore(ScorePart.ERRORS, value);
                break;

            // The overs, outs and wickets keys write the same PART_n_EX slots as the tiebreak keys
            // above. For a given part, whichever of the two arrives later overwrites the other.
            case HOME_SCORE_PART_1_OVERS_OUTS_WICKETS:
                entity.setPartScore(ScorePart.PART_1_EX, value);
                break;
            case AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS:
                entity.setGameScore(ScorePart.PART_1_EX, value);
                break;

            case HOME_SCORE_PART_2_OVERS_OUTS_WICKETS:
                entity.setPartScore(ScorePart.PART_2_EX, value);
                break;
            case AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS:
                entity.setGameScore(ScorePart.PART_2_EX, value);
                break;

            case HOME_SCORE_PART_3_OVERS_OUTS_WICKETS:
                entity.setPartScore(ScorePart.PART_3_EX, value);
                break;
            case AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS:
                entity.setGameScore(ScorePart.PART_3_EX, value);
                break;

            case HOME_SCORE_PART_4_OVERS_OUTS_WICKETS:
                entity.setPartScore(ScorePart.PART_4_EX, value);
                break;
            case AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS:
                entity.setGameScore(ScorePart.PART_4_EX, value);
                break;

            case HOME_SCORE_PART_PESAPALLO_PENALTIES:
                entity.setPartScore(ScorePart.PESAPALLO_PENALTIES, value);
                break;
            case AWAY_SCORE_PART_PESAPALLO_PENALTIES:
                entity.setGameScore(ScorePart.PESAPALLO_PENALTIES, value);
                break;

            case HOME_SCORE_PART_PESAPALLO_SECOND_HALF:
                entity.setPartScore(ScorePart.PESAPALLO_SECOND_HALF, value);
                break;
            case AWAY_SCORE_PART_PESAPALLO_SECOND_HALF:
                entity.setGameScore(ScorePart.PESAPALLO_SECOND_HALF, value);
                break;

            case GAME_TIME:
                // The game time value is parsed into bestOfSets.
                entity.bestOfSets = IdParser.toInt(value);
                break;
            case PLAYING_ON_SETS:
                // Only "1" gives true; any other string gives false.
                entity.hasLineup = value.equals("1");
                break;
            case HAS_LIVE_CENTRE:
                // The value is ignored: the key's presence alone sets the flag, and this method
                // never clears it.
                entity.isNeutralField = true;
                break;
            case HAS_PREVIEW:
                // Written as "1".equals so a null value gives false instead of throwing.
                entity.setInitialized("1".equals(value));
                break;
            case AWAY_RED_CARDS:
                // The red card counts are parsed to int; the away count goes to isAwarded and the
                // home count to goalsHome.
                entity.isAwarded = IdParser.toInt(value);
                break;
            case HOME_RED_CARDS:
                entity.goalsHome = IdParser.toInt(value);
                break;
            case HOME_GOAL_VAR:
                entity.getSyncState().setHomeGoalVar(IdParser.toInt(value));
                break;
            case AWAY_GOAL_VAR:
                entity.getSyncState().setAwayGoalVar(IdParser.toInt(value));
                break;
            case GOLF_HOME_FINAL_SCORE:
                entity.setPartScore(ScorePart.GOLF_FINAL, value);
                break;
            case GOLF_AWAY_FINAL_SCORE:
                entity.setGameScore(ScorePart.GOLF_FINAL, value);
                break;
            case FINAL_SCORE:
                entity.hostName = value;
                break;
            case ODDS_WINNER_OUTCOMES:
                // hasVideo is set to true whenever this key appears, whatever its value, while the
                // value itself is parsed into winnerOutcome.
                entity.hasVideo = true;
                entity.winnerOutcome = IdParser.toInt(value);
                break;
            case NATIONAL_EVENT:
                // Only 1 sets the two national flags. Any other value leaves them as they were, so
                // this key can turn them on but never off.
                if (IdParser.toInt(value) == 1) {
                    entity.hasNotes = true;
                    entity.eventData.setNational(true);
                }
                break;
            case CRICKET_SENTENCE:
                // The two sentence keys store their text unparsed.
                entity.cricketSentence = value;
                break;
            case CRICKET_LIVE_SENTENCE:
                entity.roundName = value;
                break;
            case BASEBALL_SHORTNAME_HOME:
                // The two baseball short-name keys store their text unparsed.
                entity.venueName = value;
                break;
            case BASEBALL_SHORTNAME_AWAY:
                entity.refereeName = value;
                break;
            case SERVICE:
                // The service value is parsed into courtNumber.
                entity.courtNumber = IdParser.toInt(value);
                break;
            case EVENT_PARTICIPANT_RANK:
                applyParticipantRank(value, entity, session, updateMode);
                break;
            case EVENT_PARTICIPANT_HOLE_INFO:
                // The hole and par-difference columns are debounced only in update mode, only when
                // the text changes, and only while setNumber is 0. setNumber comes from
                // EVENT_PARTICIPANT_STATUS or stats type 8, so a status received earlier can
                // suppress these debounces.
                if (updateMode && !value.equals(entity.tagText) && entity.setNumber == 0) {
                    entity.clock.debounce(Debouncer.TableColumn.PLAYER_HOLE, 30000L);
                    entity.clock.debounce(Debouncer.TableColumn.PAR_DIFF, 30000L);
                }
                entity.tagText = value;
                // String.matches tests the whole string. "123" gives serveIndex 1 (three or more
                // digits). "F" gives 2 (exactly one letter). "12", "FF", "F9" and "" all give 3.
                if (value.matches("[0-9]{3,}")) {
                    entity.serveIndex = 1;
                } else if (entity.tagText.matches("[a-zA-Z]")) {
                    entity.serveIndex = 2;
                } else {
                    entity.serveIndex = 3;
                }
                break;
            case EVENT_PARTICIPANT_COUNTRY:
                // For example, "3/5" fills setScores with {3, 5}, a new array each time. The whole
                // value "3/5" is then parsed as one number into awayPointsInSet, with whatever
                // result IdParser gives for that text.
                String[] points = value.split("\\/");
                entity.setScores = new int[points.length];
                for (int i = 0; i < points.length; i++) {
                    entity.setScores[i] = IdParser.toInt(points[i]);
                }
                entity.awayPointsInSet = IdParser.toInt(value);
                break;
            case EVENT_PARTICIPANT_RANK_TIED:
                // Only "1" sets the flag to true.
                entity.isNeutralVenue = value.equals("1");
                break;
            case EVENT_PARTICIPANT_PAR_DIFF:
                // The limit -1 keeps trailing empty fields, and only the first field is used. For
                // example, "-2|x|" sets baseValue from "-2". Unlike the hole-info key, this
                // debounces in update mode even when the value is unchanged.
                String[] text = value.split("\\|", -1);
                if (text.length == 0) {
                    break;
                }
                if (updateMode) {
                    entity.clock.debounce(Debouncer.TableColumn.PLAYER_HOLE, 30000L);
                    entity.clock.debounce(Debouncer.TableColumn.PAR_DIFF, 30000L);
                }
                entity.baseValue = IdParser.toInt(text[0]);
                break;
            case EVENT_PARTICIPANT_STATUS:
                // This value gates the hole-info debounce, which runs only while it is 0.
                entity.setNumber = IdParser.toInt(value);
                break;
            case EVENT_PARTICIPANT_ON_COURSE:
                // Uses -1 instead of the parser's default when the value does not parse.
                entity.roundNumber = IdParser.toIntOr(value, -1);
                break;
            case EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE:
                // Only remembered here; the matching value key stores it. This relies on the two
                // keys arriving next to each other in the stream.
                onCourseStage = EventStatus.fromId(IdParser.toInt(value));
                break;
            case EVENT_PARTICIPANT_ON_COURSE_VAlUE:
                if (onCourseStage != null) {
                    // The value is stored under the remembered stage's id. The stage is then
                    // reset, so each stage pairs with at most one value.
                    entity.extraData.put(onCourseStage.getId(), IdParser.toInt(value));
                    onCourseStage = null;
                }
                break;

            case SHOW_IN_MY_TEAMS:
                // Only "1" sets the flag to true.
                entity.hasHistory = "1".equals(value);
                break;
            case EVENT_ROUND_NAME:
                // An empty round name is stored as null, so an empty string and a missing name
                // look the same to readers.
                if (value.equals("")) {
                    entity.subtitleText = null;
                } else {
                    entity.subtitleText = value;
                }
                break;
            case EVENT_PARTICIPANT_TEAM_NAME:
                entity.timeCode = value;
                break;
            case SOURCE_TYPE:
                // The source type is parsed into stageIndex.
                entity.stageIndex = IdParser.toInt(value);
                break;
            case RACE_JERSEY:
                // Entries are separated by ";" and fields by ",". The second field of each entry
                // is a color code. Entries with fewer than two fields, or with codes ThemeColor
                // does not know, are skipped. For example, "a,1;b,1;c" adds the color for code 1
                // once: the set drops the duplicate and "c" has only one field.
                String[] jerseys = value.split(";", -1);
                Set<ThemeColor> colors = new LinkedHashSet<>();
                for (String jersey : jerseys) {
                    String[] values = jersey.split(",", -1);
                    if (values.length >= 2) {
                        ThemeColor themeColor = ThemeColor.fromCode(IdParser.toInt(values[1]));
                        if (themeColor != null) {
                            colors.add(themeColor);
                        }
                    }
                }
                // The set replaces the previous flags outright, so an empty value or one with no
                // valid entries clears them.
                entity.countryFlags = colors;
                break;
            case RACE_TEAM_NAME_SHORT:
                entity.homeNameDisplay = value;
                break;
            case RACE_RESULTS_TIME:
                // The race result keys write into the lazily created RaceResults; they become
                // visible through statisticsLink after finishUpdate.
                raceResults(entity).setTime(value);
                break;
            case RACE_RESULTS_GAP:
                raceResults(entity).setGap(value);
                break;
            case RACE_RESULTS_LAP_GAP:
                raceResults(entity).setLapGap(value);
                break;
            case RACE_RESULTS_DISTANCE:
                raceResults(entity).setDistance(value);
                break;
            case RACE_RESULTS_LAP_DISTANCE:
                raceResults(entity).setLapDistance(value);
                break;
            case RACE_SORT:
                applyRaceSort(value, entity, session);
                break;

            case MMA_HOME_FINAL_RESULT: //MMA
                entity.setPartScore(ScorePart.MMA_FINAL_RESULT, value);
                break;
            case MMA_AWAY_FINAL_RESULT: //MMA
                entity.setGameScore(ScorePart.MMA_FINAL_RESULT, value);
                break;
            case MMA_HOME_FINISHED_IN_ROUND: //MMA
                // Both round keys write the same roundIndex, so whichever arrives later is kept.
                entity.roundIndex = IdParser.toInt(value);
                break;
            case MMA_AWAY_FINISHED_IN_ROUND: //MMA
                entity.roundIndex = IdParser.toInt(value);
                break;

            case STATS_DATA_TYPE_ID:
                // Remembers the stats type id for the next STATS_DATA_VALUE, which reads it and
                // then resets it to -1.
                entity.lastSetIndex = IdParser.toInt(value);
                break;
            case STATS_DATA_VALUE:
                // Type ids 1, 7 and 8 are handled by their own logic and leave the column at
                // COLUMNS_NONE. Ids with no case also leave COLUMNS_NONE, so they are stored but
                // never debounced. For example, after type 5, an update value that differs from
                // scoreboard entry 5 debounces COLUMNS_TIME_GAP and is then stored under 5.
                Debouncer.TableColumn column = Debouncer.TableColumn.COLUMNS_NONE;
                // stats data type ids
                switch (entity.lastSetIndex) {
                    case 1:
                        applyParticipantRank(value, entity, session, updateMode);
                        break;
                    case 5:
                        column = Debouncer.TableColumn.COLUMNS_TIME_GAP;
                        break;
                    case 2:
                        column = Debouncer.TableColumn.COLUMNS_POINTS;
                        break;
                    case 8:
                        entity.setNumber = IdParser.toInt(value);
                        break;
                    case 7:
                        applyRaceSort(value, entity, session);
                        break;
                    case 3:
                        column = Debouncer.TableColumn.COLUMNS_JUMP1;
                        break;
                    case 4:
                        column = Debouncer.TableColumn.COLUMNS_JUMP2;
                        break;
                    case 21:
                        column = Debouncer.TableColumn.COLUMNS_JUMPS_COUNT;
                        break;
                    case 22:
                        column = Debouncer.TableColumn.COLUMNS_POINTS;
                        break;
                    case 9:
                        column = Debouncer.TableColumn.COLUMNS_SHOOTING;
                        break;
                    case 10:
                        column = Debouncer.TableColumn.COLUMNS_SHOOTING;
                        break;
                }

                // The comparison has to happen before putValue below overwrites the old scoreboard
                // entry; otherwise no change would ever be detected.
                if (updateMode && column != Debouncer.TableColumn.COLUMNS_NONE && !value.equals(entity.scoreboard.get(entity.lastSetIndex))) {
                    entity.clock.debounce(column, 30000L);
                }

                entity.scoreboard.putValue(entity.lastSetIndex, value);
                // incidentSummary is non-null only between a stats-start key and a stats-end key,
                // so values outside such a block go only to the scoreboard.
                if (entity.incidentSummary != null && entity.lastSetIndex != -1) {
                    entity.incidentSummary.put(entity.lastSetIndex, value);
                }
                // The type id is reset to -1 after each value, so a value with no type id in front
                // of it is stored under -1 and is not copied into incidentSummary.
                entity.lastSetIndex = -1;
                break;
            case EVENT_PARTICIPANT_STATS_DATA_START:
                // Opens a summary created from the value. Stats values arriving after this are
                // copied into it until the end key commits it.
                entity.incidentSummary = entity.incidentList.create(value);
                break;
            case EVENT_PARTICIPANT_STATS_DATA_END:
                // An end key with no open summary does nothing. In update mode the summary is
                // committed with a listener attached to the entity, and the provider is recycled
                // after the commit. The summary is then reset to null so later values are not
                // added to a committed summary.
                if (entity.incidentSummary != null) {
                    if (updateMode) {
                        ListenerProvider listenerProvider = ScoreHandlers.getListenerProvider();
                        entity.incidentSummary.commitWith(listenerProvider.attach(entity));
                        listenerProvider.recycle();
                    } else {
                        entity.incidentSummary.commit();
                    }
                    entity.incidentSummary = null;
                }
                break;
            case HOME_DECLARED_FIRST_INNING:
                entity.setPartScore(ScorePart.CRICKET_DECLARED_FIRST_INNING, value);
                break;
            case AWAY_DECLARED_FIRST_INNING:
                entity.setGameScore(ScorePart.CRICKET_DECLARED_FIRST_INNING, value);
                break;
            case HOME_DECLARED_SECOND_INNING:
                entity.setPartScore(ScorePart.CRICKET_DECLARED_SECOND_INNING, value);
                break;
            case AWAY_DECLARED_SECOND_INNING:
                entity.setGameScore(ScorePart.CRICKET_DECLARED_SECOND_INNING, value);
                break;
            case CRICKET_TYPE:
                // The cricket type is parsed and mapped through CricketFormat.fromCode into
                // weatherInfo.
                entity.weatherInfo = CricketFormat.fromCode(IdParser.toInt(value));
                break;
            case SCORE_CHANCE_HOME:
                // The value is taken as seconds and stored as milliseconds: "1700" becomes
                // 1700000. An unparsable value falls back to 0 and stays 0.
                entity.getSyncState().getHomeIndicationsModel().setLanriDexTimestampWithMillis(IdParser.toLongOr(value, 0L) * 1000L);
                break;
            case SCORE_CHANCE_AWAY:
                entity.getSyncState().getAwayIndicationsModel().setLanriDexTimestampWithMillis(IdParser.toLongOr(value, 0L) * 1000L);
                break;
            case HOME_PENALTY_KICK:
                // The four penalty keys share one handler, differing only in the home and missed
                // flags.
                applyPenaltyKick(value, true, false, entity);
                break;
            case AWAY_PENALTY_KICK:
                applyPenaltyKick(value, false, false, entity);
                break;
            case HOME_PENALTY_MISSED:
                applyPenaltyKick(value, true, true, entity);
                break;
            case AWAY_PENALTY_MISSED:
                applyPenaltyKick(value, false, true, entity);
                break;
            case DEFAULT_AUDIO_COMMENT_URL:
                // The stream URL is set on favoriteSource, which finishUpdate later reads.
                entity.favoriteSource.setStreamUrl(value);
                break;
            case HOME_PITCHER:
                // A single PitcherPair is created lazily and shared by both pitcher keys, so the
                // home and away pitchers end up in the same object whichever arrives first.
                if (entity.eventFormat == null) {
                    entity.eventFormat = new PitcherPair();
                }
                entity.eventFormat.setHomePitcher(PitcherText.INSTANCE.parsePitcher(value));
                break;
            case AWAY_PITCHER:
                if (entity.eventFormat == null) {
                    entity.eventFormat = new PitcherPair();
                }
                entity.eventFormat.setAwayPitcher(PitcherText.INSTANCE.parsePitcher(value));
                break;

            case AWAY_PARTICIPANT_COUNTRY_ID:
                // The away country id is parsed into bonusPoints.
                entity.bonusPoints = IdParser.toInt(value);
                break;
            case HOME_PARTICIPANT_NAME_WITHOUT_COUNTRY:
                // These fields are the courtName and dateLabel that normalizeDrawMarkers strips
                // and marks, along with the main names.
                entity.courtName = value;
                break;
            case AWAY_PARTICIPANT_NAME_WITHOUT_COUNTRY:
                entity.dateLabel = value;
                break;
            default:
                // Constants that resolve but have no case land here. The message is built inside
                // the lambda handed to Logs.logCurrent, together with the warning level.
                Logs.logCurrent(LogLevel.WARNING, logger -> logUnparsed(key, value, logger));
                break;

        }
        // Runs for every resolved key in update mode, including keys that do not touch scores,
        // comparing against the snapshot taken before the switch.
        if (updateMode) {
            scoreHandler.updateScore(feedKey, entity, oldScore);
        }
    }

    /**
     * Queues the event id when no results have been published yet or when the sort value changes.
     * The comparison is against statisticsLink, while the write goes to the RaceResults behind
     * awayStatsLink. For example, published sort 3 with value "3" queues nothing, and value "4"
     * queues the id.
     */
    public static void applyRaceSort(String value, EventModel entity, StringBatch session) {
        int newValue = IdParser.toInt(value);
        if (entity.statisticsLink == null || entity.statisticsLink.getSortValue() != newValue) {
            session.addId(entity.name);
        }
        raceResults(entity).setSortValue(newValue);
    }

    /**
     * A null value is never treated as a change, but it is still stored. A non-null value that
     * differs from notesText queues the id and, in update mode, debounces the rank column for 30
     * seconds. Both the rank key and stats type 1 lead here.
     */
    public static void applyParticipantRank(String value, EventModel entity, StringBatch session, boolean updateMode) {
        if (value != null && !value.equals(entity.notesText)) {
            session.addId(entity.name);
            if (updateMode) {
                entity.clock.debounce(Debouncer.TableColumn.PLAYER_RANK, 30000L);
            }
        }
        entity.notesText = value;
    }

    /**
     * Keeps the penalty with the latest first-occurrence time. Text that does not parse is
     * ignored. For example, with a stored scored kick at 100, a missed kick at 100 replaces it, a
     * scored kick at 100 does not, and any kick at 90 is ignored.
     */
    public static void applyPenaltyKick(String text, boolean isHome, boolean isMiss, EventModel model) {
        PenaltyEvent newEvent = PenaltyEventUtilsKt.parsePenaltyEvent(text, isHome, isMiss);
        if (newEvent == null) {
            return;
        }
        PenaltyEvent existingEvent = model.extraSync;
        if (existingEvent == null || existingEvent.getFirstOccurrenceSecUTC() < newEvent.getFirstOccurrenceSecUTC()) {
            model.extraSync = newEvent;
        } else if (model.extraSync.getFirstOccurrenceSecUTC() == newEvent.getFirstOccurrenceSecUTC()) {
            if (newEvent.isMissedFlag() && !model.extraSync.isMissedFlag()) {
                model.extraSync = newEvent;
            }
        }
    }

    /**
     * Reads the odds bookmaker id from configuration and parses it. A nonzero id sets resultState
     * from the layout for the event data and stores the id in goalsAway. An id of 0 leaves both
     * fields unchanged.
     */
    public static void applyMyTeamsSetting(EventModel entity) {
        int event = IdParser.toInt(ConfigComponent.INSTANCE.getOddsConfig().getOddsBookmakerId().get());
        if (event != 0) {
            entity.resultState = LayoutCache.getLayout(LayoutKey.of(entity.eventData)).getEventRepository();
            entity.goalsAway = event;
        }
    }

    /**
     * Only MY_TEAMS sets isHighlighted to true, and nothing here clears it. The extra parser's
     * configuration is refreshed on every call, whatever the feed type.
     */
    public static void applyMyTeamsFlag(Object feedType, EventModel entity) {
        if ((FeedType) feedType == FeedType.MY_TEAMS) {
            entity.isHighlighted = true;
        }
        extraParser.refreshConfig();
    }

    /**
     * Maps feed key codes to constants; each code is stored together with a textual flag that
     * isKnownKey reads.
     */
    public enum FeedKey implements Identifiable {
        STAGE_TYPE("AB"),
        MERGE_STAGE_TYPE("CR"),
        STAGE("AC"),
        START_TIME("AD"),
        END_TIME("AP"),
        STAGE_START_TIME("AO"),
        SORT("CX", true),
        HOME_NAME("AE", true),
        AWAY_NAME("AF", true),
        HOME_EVENT_PARTICIPANT_ID("JA"),
        AWAY_EVENT_PARTICIPANT_ID("JB"),
        LIVE_MARK("AI"),
        HOME_PARTICIPANT_TYPE("HPT"),
        AWAY_PARTICIPANT_TYPE("APT"),
        HOME_RED_CARDS("AJ"),
        AWAY_RED_CARDS("AK"),
        HOME_GOAL_VAR("GRA"),
        AWAY_GOAL_VAR("GRB"),
        WINNER("AS"),
        ODDS_WINNER("AZ"),
        ODDS_WINNER_OUTCOMES("CS"),
        GAME_TIME("BX"),
        SERVICE("WC"),
        PLAYING_ON_SETS("WL"),
        HAS_LIVE_CENTRE("AW"),
        HOME_SCORE_CURRENT("AG"),
        AWAY_SCORE_CURRENT("AH"),
        HOME_SCORE_FULL("AT"),
        AWAY_SCORE_FULL("AU"),
        HOME_SCORE_PART_1("BA"),
        AWAY_SCORE_PART_1("BB"),
        HOME_SCORE_PART_2("BC"),
        AWAY_SCORE_PART_2("BD"),
        HOME_SCORE_PART_3("BE"),
        AWAY_SCORE_PART_3("BF"),
        HOME_SCORE_PART_4("BG"),
        AWAY_SCORE_PART_4("BH"),
        HOME_SCORE_PART_5("BI"),
        AWAY_SCORE_PART_5("BJ"),
        HOME_SCORE_PART_6("BK"),
        AWAY_SCORE_PART_6("BL"),
        HOME_SCORE_PART_7("BM"),
        AWAY_SCORE_PART_7("BN"),
        HOME_SCORE_PART_8("BO"),
        AWAY_SCORE_PART_8("BP"),
        HOME_SCORE_PART_9("BQ"),
        AWAY_SCORE_PART_9("BR"),
        HOME_SCORE_PART_X("BS"),
        AWAY_SCORE_PART_X("BT"),
        HOME_SCORE_PART_PESAPALLO_SECOND_HALF("BU"),
        AWAY_SCORE_PART_PESAPALLO_SECOND_HALF("BV"),
        HOME_SCORE_PART_PESAPALLO_PENALTIES("FA"),
        AWAY_SCORE_PART_PESAPALLO_PENALTIES("FB"),
        HOME_SCORE_PART_1_TIEBREAK("DA"),
        AWAY_SCORE_PART_1_TIEBREAK("DB"),
        HOME_SCORE_PART_2_TIEBREAK("DC"),
        AWAY_SCORE_PART_2_TIEBREAK("DD"),
        HOME_SCORE_PART_3_TIEBREAK("DE"),
        AWAY_SCORE_PART_3_TIEBREAK("DF"),
        HOME_SCORE_PART_4_TIEBREAK("DG"),
        AWAY_SCORE_PART_4_TIEBREAK("DH"),
        HOME_SCORE_PART_5_TIEBREAK("DI"),
        AWAY_SCORE_PART_5_TIEBREAK("DJ"),
        HOME_SCORE_PART_GAME("WA"),
        AWAY_SCORE_PART_GAME("WB"),
        HOME_HITS("WF"),
        AWAY_HITS("WG"),
        HOME_ERRORS("WH"),
        AWAY_ERRORS("WI"),
        HOME_PITCHER("WO"),
        AWAY_PITCHER("WP"),
        HOME_SCORE_PART_1_OVERS_OUTS_WICKETS("DO"),
        AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS("DP"),
        HOME_SCORE_PART_2_OVERS_OUTS_WICKETS("DK"),
        AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS("DL"),
        HOME_SCORE_PART_3_OVERS_OUTS_WICKETS("DM"),
        AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS("DN"),
        HOME_SCORE_PART_4_OVERS_OUTS_WICKETS("DQ"),
        AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS("DR"),
        NATIONAL_EVENT("GN"),
        GOLF_HOME_FINAL_SCORE("GR"),
        GOLF_AWAY_FINAL_SCORE("GS"),
        FINAL_SCORE("DX"),
        DRAW_PARTICIPANT_WINNER_HOME("BY"),
        DRAW_PARTICIPANT_WINNER_AWAY("BZ"),
        CRICKET_SENTENCE("AQ"),
        CRICKET_LIVE_SENTENCE("LS"),
        BASEBALL_SHORTNAME_HOME("WM", true),
        BASEBALL_SHORTNAME_AWAY("WN", true),
        EVENT_PARTICIPANT_RANK("WS"),
        EVENT_PARTICIPANT_HOLE_INFO("GH"),
        EVENT_PARTICIPANT_COUNTRY("CY"),
        EVENT_PARTICIPANT_RANK_TIED("WW"),
        EVENT_PARTICIPANT_PAR_DIFF("PF"),
        EVENT_PARTICIPANT_STATUS("WT"),
        HOME_PARTICIPANT_IDS("PX"),
        AWAY_PARTICIPANT_IDS("PY"),
        SHOW_IN_MY_TEAMS("ES"),
        SOURCE_TYPE("BW"),
        EVENT_PARTICIPANT_ON_COURSE("WZ"),
        EVENT_ROUND_NAME("ER", true),
        EVENT_PARTICIPANT_TEAM_NAME("NA", true),
        RACE_JERSEY("WY"),
        RACE_TEAM_NAME_SHORT("NB", true),
        RACE_RESULTS_TIME("ND"),
        RACE_RESULTS_GAP("NG"),
        RACE_RESULTS_LAP_GAP("NH"),
        RACE_SORT("NI"),
        RACE_RESULTS_DISTANCE("NJ"),
        RACE_RESULTS_LAP_DISTANCE("NJL"),
        AGE("NN"),
        WEIGHT("NL"),
        FINISH_DISTANCE("NK"),
        STATS_DATA_TYPE_ID("RAA"),
        STATS_DATA_VALUE("RAB"),
        EVENT_PARTICIPANT_STATS_DATA_START("RAC"),
        EVENT_PARTICIPANT_STATS_DATA_END("RAD"),
        MMA_HOME_FINAL_RESULT("IA"),
        MMA_AWAY_FINAL_RESULT("IB"),
        MMA_HOME_FINISHED_IN_ROUND("IC"),
        MMA_AWAY_FINISHED_IN_ROUND("ID"),
        EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE("OAA"),
        EVENT_PARTICIPANT_ON_COURSE_VAlUE("OAB"),
        HOME_DECLARED_FIRST_INNING("FC"),
        HOME_DECLARED_SECOND_INNING("FD"),
        AWAY_DECLARED_FIRST_INNING("FE"),
        AWAY_DECLARED_SECOND_INNING("FF"),
        CRICKET_TYPE("WX"),
        SCORE_CHANCE_HOME("SCA"),
        SCORE_CHANCE_AWAY("SCB"),
        HOME_PENALTY_KICK("EA"),
        AWAY_PENALTY_KICK("EB"),
        HOME_PENALTY_MISSED("EC"),
        AWAY_PENALTY_MISSED("ED"),
        DEFAULT_AUDIO_COMMENT_URL("QQ"),
        AWAY_PARTICIPANT_COUNTRY_ID("CB"),
        HOME_PARTICIPANT_NAME_WITHOUT_COUNTRY("FH", true),
        AWAY_PARTICIPANT_NAME_WITHOUT_COUNTRY("FK", true),
        HAS_PREVIEW("HMC")
        ;

        /**
         * Built once from values() when the enum is initialized. Callers treat a null result from
         * it as an unknown code.
         */
        public static final KeyLookup lookup = new KeyLookup(FeedKey.values(), null);
        public final String code;
        public final boolean textual;

        /**
         * Constants declared with only a code get textual set to false.
         */
        FeedKey(String code) {
            this(code, false);
        }

        FeedKey(String code, boolean textual) {
            this.code = code;
            this.textual = textual;
        }

        @Override
        public String getValue() {
            // The code string is the value this constant exposes through Identifiable.
            return this.code;
        }

        /**
         * Returns a new array on each call, so changing it does not affect later calls. The list
         * is written out by hand, so a new constant appears here only if it is added to this list
         * as well.
         */
        public static FeedKey[] allKeys() {
            return new FeedKey[]{
                    STAGE_TYPE,
                    MERGE_STAGE_TYPE,
                    STAGE,
                    START_TIME,
                    END_TIME,
                    STAGE_START_TIME,
                    SORT,
                    HOME_NAME,
                    AWAY_NAME,
                    HOME_EVENT_PARTICIPANT_ID,
                    AWAY_EVENT_PARTICIPANT_ID,
                    LIVE_MARK,
                    HOME_PARTICIPANT_TYPE,
                    AWAY_PARTICIPANT_TYPE,
                    HOME_RED_CARDS,
                    AWAY_RED_CARDS,
                    HOME_GOAL_VAR,
                    AWAY_GOAL_VAR,
                    WINNER,
                    ODDS_WINNER,
                    ODDS_WINNER_OUTCOMES,
                    GAME_TIME,
                    SERVICE,
                    PLAYING_ON_SETS,
                    HAS_LIVE_CENTRE,
                    HOME_SCORE_CURRENT,
                    AWAY_SCORE_CURRENT,
                    HOME_SCORE_FULL,
                    AWAY_SCORE_FULL,
                    HOME_SCORE_PART_1,
                    AWAY_SCORE_PART_1,
                    HOME_SCORE_PART_2,
                    AWAY_SCORE_PART_2,
                    HOME_SCORE_PART_3,
                    AWAY_SCORE_PART_3,
                    HOME_SCORE_PART_4,
                    AWAY_SCORE_PART_4,
                    HOME_SCORE_PART_5,
                    AWAY_SCORE_PART_5,
                    HOME_SCORE_PART_6,
                    AWAY_SCORE_PART_6,
                    HOME_SCORE_PART_7,
                    AWAY_SCORE_PART_7,
                    HOME_SCORE_PART_8,
                    AWAY_SCORE_PART_8,
                    HOME_SCORE_PART_9,
                    AWAY_SCORE_PART_9,
                    HOME_SCORE_PART_X,
                    AWAY_SCORE_PART_X,
                    HOME_SCORE_PART_PESAPALLO_SECOND_HALF,
                    AWAY_SCORE_PART_PESAPALLO_SECOND_HALF,
                    HOME_SCORE_PART_PESAPALLO_PENALTIES,
                    AWAY_SCORE_PART_PESAPALLO_PENALTIES,
                    HOME_SCORE_PART_1_TIEBREAK,
                    AWAY_SCORE_PART_1_TIEBREAK,
                    HOME_SCORE_PART_2_TIEBREAK,
                    AWAY_SCORE_PART_2_TIEBREAK,
                    HOME_SCORE_PART_3_TIEBREAK,
                    AWAY_SCORE_PART_3_TIEBREAK,
                    HOME_SCORE_PART_4_TIEBREAK,
                    AWAY_SCORE_PART_4_TIEBREAK,
                    HOME_SCORE_PART_5_TIEBREAK,
                    AWAY_SCORE_PART_5_TIEBREAK,
                    HOME_SCORE_PART_GAME,
                    AWAY_SCORE_PART_GAME,
                    HOME_HITS,
                    AWAY_HITS,
                    HOME_ERRORS,
                    AWAY_ERRORS,
                    HOME_PITCHER,
                    AWAY_PITCHER,
                    HOME_SCORE_PART_1_OVERS_OUTS_WICKETS,
                    AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS,
                    HOME_SCORE_PART_2_OVERS_OUTS_WICKETS,
                    AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS,
                    HOME_SCORE_PART_3_OVERS_OUTS_WICKETS,
                    AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS,
                    HOME_SCORE_PART_4_OVERS_OUTS_WICKETS,
                    AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS,
                    NATIONAL_EVENT,
                    GOLF_HOME_FINAL_SCORE,
                    GOLF_AWAY_FINAL_SCORE,
                    FINAL_SCORE,
                    DRAW_PARTICIPANT_WINNER_HOME,
                    DRAW_PARTICIPANT_WINNER_AWAY,
                    CRICKET_SENTENCE,
                    CRICKET_LIVE_SENTENCE,
                    BASEBALL_SHORTNAME_HOME,
                    BASEBALL_SHORTNAME_AWAY,
                    EVENT_PARTICIPANT_RANK,
                    EVENT_PARTICIPANT_HOLE_INFO,
                    EVENT_PARTICIPANT_COUNTRY,
                    EVENT_PARTICIPANT_RANK_TIED,
                    EVENT_PARTICIPANT_PAR_DIFF,
                    EVENT_PARTICIPANT_STATUS,
                    HOME_PARTICIPANT_IDS,
                    AWAY_PARTICIPANT_IDS,
                    SHOW_IN_MY_TEAMS,
                    SOURCE_TYPE,
                    EVENT_PARTICIPANT_ON_COURSE,
                    EVENT_ROUND_NAME,
                    EVENT_PARTICIPANT_TEAM_NAME,
                    RACE_JERSEY,
                    RACE_TEAM_NAME_SHORT,
                    RACE_RESULTS_TIME,
                    RACE_RESULTS_GAP,
                    RACE_RESULTS_LAP_GAP,
                    RACE_SORT,
                    RACE_RESULTS_DISTANCE,
                    RACE_RESULTS_LAP_DISTANCE,
                    AGE,
                    WEIGHT,
                    FINISH_DISTANCE,
                    STATS_DATA_TYPE_ID,
                    STATS_DATA_VALUE,
                    EVENT_PARTICIPANT_STATS_DATA_START,
                    EVENT_PARTICIPANT_STATS_DATA_END,
                    MMA_HOME_FINAL_RESULT,
                    MMA_AWAY_FINAL_RESULT,
                    MMA_HOME_FINISHED_IN_ROUND,
                    MMA_AWAY_FINISHED_IN_ROUND,
                    EVENT_PARTICIPANT_ON_COURSE_EVENT_STAGE,
                    EVENT_PARTICIPANT_ON_COURSE_VAlUE,
                    HOME_DECLARED_FIRST_INNING,
                    HOME_DECLARED_SECOND_INNING,
                    AWAY_DECLARED_FIRST_INNING,
                    AWAY_DECLARED_SECOND_INNING,
                    CRICKET_TYPE,
                    SCORE_CHANCE_HOME,
                    SCORE_CHANCE_AWAY,
                    HOME_PENALTY_KICK,
                    AWAY_PENALTY_KICK,
                    HOME_PENALTY_MISSED,
                    AWAY_PENALTY_MISSED,
                    DEFAULT_AUDIO_COMMENT_URL,
                    AWAY_PARTICIPANT_COUNTRY_ID,
                    HOME_PARTICIPANT_NAME_WITHOUT_COUNTRY,
                    AWAY_PARTICIPANT_NAME_WITHOUT_COUNTRY,
                    HAS_PREVIEW
            };
        }

        public static boolean isTextual(FeedKey key) {
            return key.textual;
        }

        public static FeedKey fromCode(String code) {
            // Casts the lookup's result to FeedKey; unknown codes come back as null rather than
            // throwing.
            return (FeedKey) lookup.resolve(code);
        }
    }

    /**
     * Collects ids of events whose list entries must be invalidated. The set merges duplicates, so
     * one event queued by several keys is invalidated once.
     */
    public static class StringBatch {
        public final Set<String> pendingIds = new HashSet<>();

        public void addId(String id) {
            pendingIds.add(id);
        }

        /**
         * Discards the queued ids without invalidating anything.
         */
        public void clear() {
            pendingIds.clear();
        }

        /**
         * Skips the call when nothing is queued. Otherwise it passes this same set to
         * invalidateForIds and then empties it, so each id is sent at most once per flush.
         */
        public void flush() {
            if (pendingIds.isEmpty()) {
                return;
            }
            ListDataProvider.invalidateForIds(pendingIds);
            pendingIds.clear();
        }
    }
}

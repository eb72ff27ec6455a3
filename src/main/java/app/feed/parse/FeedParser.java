/*
 * Turns a stream of key/value feed entries into league, event and participant state held in a
 * ListDataProvider and an EventHeap. A feed runs as startFeed, then parseEntry for each entry and
 * finishEntity for each entity, then finishFeed. startFeed resets per-feed state and fills
 * argBuffer, which every target callback receives. parseEntry treats the first entry after
 * resetDepth, or any entry while no target is open, as a top-level FeedKey that may select a new
 * currentTarget, and forwards later entries to that target. Entities with missing data, or
 * accepted by the entity filter on FULL feeds, are collected and removed from the repository when
 * the feed finishes.
 */
package app.feed.parse;

import app.feed2.EventHeap;

import app.participant.Cache;
import app.participant.EventData;
import app.participant.EventEntity;
import app.participant.ParticipantModel;

import text.template.PlaceholderResolver;
import text.template.SeparatedTextBuilder;
import text.template.TextBuilder;
import text.template.ValueResolver;

import app.eventlist3.LabelledCount;
import app.eventlist3.ListDataProvider;
import app.eventlist3.Request;

import app.messaging.FilteredTransport;
import app.messaging.MessageFilter;
import app.messaging.MessageTransport;

import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;

import app.cricket2.ScreenFactory;

import eu.ralravik.RalraVik_cz.MyGamesCache;

import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import app.log.LogLevel;
import app.log.Logger2;
import app.log.Logs;

import app.recording.BufferedRecorder;
import app.recording.Recorder;

import app.feed.model2.FeedType;

import text.tokens.TokenDispatch;

import keys.Identifiable;
import keys.KeyLookup;

import util.IdParser;

import imageloading.TranslationStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FeedParser {

    /**
     * Default key filter: rejectKey always returns false, so no EVENT entry is skipped.
     */
    public static final KeyFilter NO_KEY_FILTER = key -> rejectKey(key);
    /**
     * Default entity filter: rejectEntity always returns false, so no entity is ever queued as
     * timed out.
     */
    public static final Filter NO_ENTITY_FILTER = info -> rejectEntity(info);

    /**
     * Created lazily by getLeagueCacheResolver and reused after that.
     */
    public ValueResolver leagueCache;
    public EventContext currentSport;
    /**
     * Sports seen in EVENT entries during the current feed, possibly including null; cleared in
     * startFeed and passed to restorePendingText in finishFeed for cacheable feeds.
     */
    public final HashSet touchedSports;

    /**
     * Last parsed SPORT_ID; startFeed resets it to 0, and EVENT_WITH_UPDATED_START entries are
     * ignored while it is 0 or less.
     */
    public int sportId;
    /**
     * League selected by the latest HEADER entry; finishEntity adds it to its sport's tournament
     * template whenever the entity being closed has no event target.
     */
    public EventData currentHeader;
    /**
     * Two-slot argument array passed to every target callback: slot 0 holds the feed type and slot
     * 1 the configured DefaultParserConfig, both set in startFeed.
     */
    public final Object[] argBuffer;
    /**
     * Targets the league resolver reported with a missing key; flushEntities removes them from the
     * repository with flag false.
     */
    public final Set unresolvedEntities;
    /**
     * LabelledCount from the latest EVENT_WITH_UPDATED_START; a following QC entry fills its
     * position and total.
     */
    public LabelledCount pendingStart;
    /**
     * Event entities from FULL feeds that the entity filter accepted; flushEntities removes them
     * with flag true.
     */
    public final Set timedOutEntities;
    public final Recorder entityCache;
    /**
     * Names from NAME_DATA entries, keyed by the text before the first underscore; a repeated key
     * overwrites the earlier name.
     */
    public final Map names;
    /**
     * Entries counted since the last resetDepth; isTargetOpen treats depth 1 as the first entry of
     * a row, which is always parsed at top level.
     */
    public int depth;
    /**
     * Collects each appended key/value pair of the current entity; finishEntity hands its built
     * text to entityCache and then clears it.
     */
    public final TextBuilder splitter;
    public final KeyFilter keyFilter;
    public final Filter entityFilter;
    public final DefaultParserConfig configuration;
    public final ListDataProvider repository;
    public final EventHeap factory;
    public final EventFeedParser.StringBatch session;
    /**
     * Target that receives forwarded entries; set by HEADER, EVENT and TOURNAMENT_STAGE_ID entries
     * and cleared by finishEntity.
     */
    public ParseTarget currentTarget;
    /**
     * Passed to requestFeed for each LAST_LAST_MATCH entry.
     */
    public final int limit;

    private void logMissingKey(String key, String value, String leagueId, Logger2 logger) {
        logger.logThrowable(new Exception("missing key " + key + " for value " + value + " - removing invalid league with id " + leagueId));
    }

    /**
     * Builds the PlaceholderResolver for the NAME_DATA code only once. Its listener records the
     * current target as unresolved when a variable is missing, and its key filter decides which
     * keys get resolved.
     */
    public ValueResolver getLeagueCacheResolver() {
        if (this.leagueCache == null) {
            this.leagueCache = new PlaceholderResolver(
                    FeedKey.getCode(FeedKey.NAME_DATA),
                    new PlaceholderResolver.VariableListener() {
                        @Override
                        public void onVariable(String key, String value) {
                            // Without a current target nothing is recorded; otherwise the target
                            // goes into unresolvedEntities even when it is not EventData, and only
                            // EventData targets get the error log with their identifier.
                            if (FeedParser.this.currentTarget != null) {
                                if (FeedParser.this.currentTarget.target instanceof EventData) {
                                    String leagueId = ((EventData) FeedParser.this.currentTarget.target).getIdentifier();
                                    Logs.getHub().withCurrent(LogLevel.ERROR, logger -> FeedParser.this.logMissingKey(key, value, leagueId, logger));
                                }
                                FeedParser.this.unresolvedEntities.add(FeedParser.this.currentTarget.target);
                            }
                        }
                    },
                    new PlaceholderResolver.KeyFilter() {
                        @Override
                        public boolean accepts(String key, Object feedType) {
                            // Only parent feed types are resolved at all.
                            if (!((FeedType) feedType).isParentFeed()) {
                                return false;
                            }
                            boolean z = true;
                            // With a target open, only an owned target's own keys are accepted; a
                            // TOURNAMENT_STAGE_ID target, which is not owned, gets none.
                            if (FeedParser.this.isTargetOpen()) {
                                if (!FeedParser.this.currentTarget.ownsTarget) {
                                    return false;
                                }
                                return FeedParser.this.currentTarget.target.matchesKey(key);
                            }
                            // With no target open, only known FeedKey codes declared scoped
                            // (HEADER, TYPE_BET, BOOKMAKER_ID) are accepted; z is always true at
                            // this point.
                            FeedKey feedKey = FeedKey.fromCode(key);
                            if (feedKey == null) {
                                return false;
                            }
                            if (!FeedKey.isScoped(feedKey)) {
                                return false;
                            }
                            return z;
                        }
                    }
            );
        }
        return this.leagueCache;
    }

    /**
     * Null filters fall back to the default filters. A null entityCache falls back to a
     * BufferedRecorder whose filter keeps only entities under an owned target that are not in
     * unresolvedEntities.
     */
    public FeedParser(
            ListDataProvider repository,
            EventHeap factory,
            KeyFilter keyFilter,
            Filter entityFilter,
            int limit,
            Recorder entityCache) {

        this.configuration = new DefaultParserConfig();
        this.argBuffer = new Object[2];
        this.touchedSports = new HashSet();
        this.names = new HashMap();
        this.splitter = new SeparatedTextBuilder("÷", "¬", "~");
        this.session = new EventFeedParser.StringBatch();
        this.repository = repository;

        this.keyFilter = keyFilter == null
                ? NO_KEY_FILTER
                : keyFilter;

        this.factory = factory;
        this.limit = limit;
        this.unresolvedEntities = new HashSet();
        this.timedOutEntities = new HashSet();
        this.entityFilter = entityFilter == null
                ? NO_ENTITY_FILTER
                : entityFilter;

        this.entityCache = entityCache == null
                ? new BufferedRecorder(new Recorder.Filter() {
                    @Override
                    public boolean accept(EventEntity event) {
                        return FeedParser.this.currentTarget.ownsTarget && !FeedParser.this.unresolvedEntities.contains(event);
                    }
                })
                : entityCache;
    }

    public static boolean rejectKey(String key) {
        return false;
    }

    public static boolean rejectEntity(EventEntity entity) {
        return false;
    }

    public final void logUnresolvedCount(Logger2 logger) {
        logger.log("Entities without data found: " + this.unresolvedEntities.size());
    }

    public final void logTimedOutCount(Logger2 logger) {
        logger.log("Entities out of time limit found: " + this.timedOutEntities.size());
    }

    /**
     * Logs each non-empty set's size at DEBUG, removes its entities from the repository, then
     * clears it. Unresolved entities use flag false and timed-out ones flag true, and an empty set
     * makes no repository call.
     */
    public final void flushEntities() {
        if (!this.unresolvedEntities.isEmpty()) {
            Logs.logPrevious(LogLevel.DEBUG, logger -> this.logUnresolvedCount(logger));
            this.repository.removeEntities(this.unresolvedEntities, false);
            this.unresolvedEntities.clear();
        }
        if (!this.timedOutEntities.isEmpty()) {
            Logs.logPrevious(LogLevel.DEBUG, logger -> this.logTimedOutCount(logger));
            this.repository.removeEntities(this.timedOutEntities, true);
            this.timedOutEntities.clear();
        }
    }

    /**
     * Closes a feed in a fixed order: the session batch is flushed, MyGamesCache is refreshed from
     * the recorded results before the recorder is reset, queued entities are removed, and dirty
     * ids are cleared.
     */
    public final void finishFeed(Object feedType) {
        this.session.flush();

        MyGamesCache.refreshFromMap(this.entityCache.getResults());
        this.entityCache.reset();

        this.flushEntities();
        this.repository.clearDirtyIds();

        // Only cacheable feeds restore pending text for the sports touched by EVENT entries and
        // refresh filter setups; rebuildProviders gets true for non-cacheable feeds.
        if (((FeedType) feedType).isCacheable()) {
            this.repository.restorePendingText(this.touchedSports);
            this.repository.refreshFilterSetups();
        }

        this.repository.rebuildProviders(!((FeedType) feedType).isCacheable());
        // currentSport is dropped here, while sportId and currentHeader stay until the next
        // startFeed.
        this.currentSport = null;
        this.repository.releaseEventResources();
    }

    /**
     * Runs once per entity. The row text collected by splitter goes to entityCache first, then the
     * target is closed, and currentTarget is always null afterwards.
     */
    public final void finishEntity(Object feedType) {
        this.entityCache.append(this.splitter.build());
        this.splitter.clear();

        EventData headerData;
        // An event target is recorded with the feed type and, on FULL feeds, queued for removal
        // when the entity filter accepts it, all before its onEnd runs.
        if (this.currentTarget != null && this.currentTarget.target instanceof EventEntity) {
            EventEntity headerEntity = (EventEntity) this.currentTarget.target;
            this.entityCache.record(headerEntity, (FeedType) feedType);

            if (FeedType.FULL.equals(feedType) && this.entityFilter.accept(headerEntity)) {
                this.timedOutEntities.add(headerEntity);
            }
            this.currentTarget.target.onEnd(this.argBuffer);

        } else if (this.currentHeader != null) {

            // Without an event target the current league is closed: any other target gets onEnd,
            // and the header is added to the tournament template for its sport name. currentHeader
            // persists across entities, so this runs for each non-event entity after a HEADER.
            if (this.currentTarget != null) {
                this.currentTarget.target.onEnd(this.argBuffer);
            }
            headerData = this.currentHeader;
            this.repository.getOrCreateTournamentTemplate(this.currentHeader.getSportName()).addParticipant(headerData);
        }
        this.currentTarget = null;
    }

    /**
     * False for the first entry of a row (depth 1) even when a target is set. For example, after
     * resetDepth entry one is dispatched as a top-level key, and entries two onward go to the
     * target.
     */
    public final boolean isTargetOpen() {
        return this.depth != 1 && this.currentTarget != null;
    }

    /**
     * The next parseEntry raises depth to 1; the feed type argument is not read.
     */
    public final void resetDepth(Object feedType) {
        this.depth = 0;
    }

    /**
     * Maps only FEED_TYPE_MARK keys on full-detail feed types: "repair" yields REPAIR and "odds"
     * yields ODDS. Anything else, including other keys, yields null.
     */
    public final Object resolveMark(String key, String value, Object kind) {
        FeedKey feedKey = FeedKey.fromCode(key);

        if (feedKey != FeedKey.FEED_TYPE_MARK) {
            return null;
        }

        if (kind instanceof FeedType && ((FeedType) kind).isFullDetail()) {

            if (value.equals("repair")) {
                return FeedType.REPAIR;

            } else if (value.equals("odds")) {
                return FeedType.ODDS;
            }
        }
        return null;
    }

    public MessageTransport createDefaultListener() {
        return this.createListener(null);
    }

    /**
     * Wraps a ParserListener for this parser in a FilteredTransport. Its filter accepts only
     * SPORT_ID keys and rejects ids with no registered sport.
     */
    public MessageTransport createListener(FeedType fd) {
        MessageFilter filterSelf = new MessageFilter() {
            @Override
            public boolean accepts(String key) {
                FeedKey feedKey = FeedKey.fromCode(key);

                if (feedKey == null) {
                    return false;

                } else {
                    return feedKey == FeedKey.SPORT_ID;
                }
            }

            @Override
            public boolean rejects(String key) {
                // The argument is parsed as a sport id; an id SportRegistry does not know returns
                // true.
                EventContext sport = SportRegistry.getSport(IdParser.parseId(key));

                if (sport == null) {
                    return true;

                } else {
                    return false;
                }
            }

        };
        MessageTransport selfMessageListener = new FeedParser.ParserListener(this);
        return new FilteredTransport(selfMessageListener, filterSelf);
    }

    /**
     * Each call raises depth before deciding. Entries that do not return early are appended to
     * splitter, whether they were handled at top level, forwarded or unknown.
     */
    public final void parseEntry(String key, String value, Object feedType) {
        EventData loadedLeague;
        EventData preparedHeader;
        EventEntity existingEvent;

        ++this.depth;

        if (!this.isTargetOpen()) {
            FeedKey feedKey = FeedKey.fromCode(key);

            if (feedKey != null) {
                switch (feedKey) {
                    case PARTICIPANTS:
                        // The value is pipe-separated. Id, name, country name, logo image and a
                        // semicolon list of sport ids are required, so at least five parts are
                        // needed; indexes 5 and 8 to 15 are optional, and 6 and 7 are not read.
                        String[] partsSplit = value.split("\\|");

                        if (partsSplit.length > 4) {
                            String outcomeId = partsSplit[0];

                            // The league from the factory, possibly null, seeds the filter setup
                            // builder that the repository returns for this id.
                            ParticipantModel basicParticipant = this.factory.getLeague(outcomeId);
                            ParticipantModel.Builder participant = this.repository.getOrCreateFilterSetup(outcomeId, basicParticipant);

                            participant.withName(partsSplit[1]).withCountryName(partsSplit[2]);

                            participant.addImages(
                                    new MultiResolutionImage.Builder().addImageVariant(partsSplit[3], Image.ImageSize.LOGO_MOBILE).build()
                            );

                            int countryId;

                            // Country id -1 means the part is absent or unparsable, and then
                            // withCountryId is not called.
                            if (partsSplit.length > 5) {
                                countryId = IdParser.parseIdOrDefault(partsSplit[5], -1);

                            } else {
                                countryId = -1;
                            }

                            if (countryId != -1) {
                                participant.withCountryId(countryId);
                            }

                            // Unregistered sport ids are skipped, so "1;2" adds only those of
                            // sports 1 and 2 that SportRegistry knows.
                            String[] sports = partsSplit[4].split(";");
                            int j = 0;
                            int length2 = sports.length;

                            while (j < length2) {
                                String s = sports[j];
                                int sportId = IdParser.parseId(s);
                                EventContext sport = SportRegistry.getSport(sportId);
                                if (sport != null) {
                                    participant.withSport(sport);
                                }
                                j++;
                            }

                            if (partsSplit.length > 8) {
                                participant.withNameFull(partsSplit[8]);
                            }
                            if (partsSplit.length > 9) {
                                participant.withRank(partsSplit[9]);
                            }

                            if (partsSplit.length > 10) {
                                // An unparsable birthday becomes 0.
                                participant.withBirthdayTime(IdParser.parseLongOrDefault(partsSplit[10], 0L));
                            }

                            if (partsSplit.length > 11) {
                                participant.withParticipantTypeId(IdParser.parseId(partsSplit[11]));
                            }

                            if (partsSplit.length > 12) {
                                participant.withParentName(partsSplit[12]);
                            }

                            if (partsSplit.length > 13) {
                                participant.withTeamId(partsSplit[13]);
                            }

                            if (partsSplit.length > 14) {
                                participant.withTeamName(partsSplit[14]);
                            }

                            if (partsSplit.length > 15) {
                                participant.withTeamImage(partsSplit[15]);
                            }
                        }
                        break;

                    case DATACORE_TRANSLATES:
                        String code;
                        String text;
                        // Limit 2 splits at the first pipe only, so "abc|x|y" stores the text
                        // "x|y" under code "abc"; a value without a pipe is ignored.
                        String[] datacoreSplit = value.split("\\|", 2);

                        if (datacoreSplit.length > 1) {
                            code = datacoreSplit[0];
                            text = datacoreSplit[1];
                            TranslationStore.put(code, text);
                        }
                        break;

                    case NAME_DATA:
                        // Splits at the first underscore, so "k_a_b" maps "k" to "a_b"; with no
                        // underscore nothing is stored.
                        String[] splitNameValue = value.split("\\_", 2);

                        if (splitNameValue.length > 1) {
                            String keyNameVar = splitNameValue[0];
                            String valueName = splitNameValue[1];
                            this.names.put(keyNameVar, valueName);
                        }
                        break;

                    case SPORT_ID:
                        // An unparsable value keeps the previous sportId; currentSport becomes
                        // null when the id is not registered.
                        this.sportId = IdParser.parseIdOrDefault(value, this.sportId);
                        this.currentSport = SportRegistry.getSport(this.sportId);

                        // Cacheable feeds clear this sport's pending text; finishFeed restores
                        // pending text for the sports touched by EVENT entries.
                        if (((FeedType) feedType).isCacheable()) {
                            this.repository.clearPendingText(this.currentSport);
                        }
                        break;

                    case EVENT_WITH_UPDATED_START_START_END_TIME:
                        // Needs a preceding EVENT_WITH_UPDATED_START. Limit -1 keeps empty parts,
                        // so "5|" still has two parts, while "5" or "1|2|3" change nothing.
                        if (this.pendingStart == null) {
                            break;

                        } else {
                            String[] parsedDates = value.split("\\|", -1);
                            if (parsedDates.length != 2) {
                                break;
                            }

                            this.pendingStart.position = IdParser.parseId(parsedDates[0]);
                            this.pendingStart.total = IdParser.parseId(parsedDates[1]);
                        }
                        break;

                    case EVENT_WITH_UPDATED_START:

                        // Ignored until a positive sportId is set; the new LabelledCount replaces
                        // pendingStart and is shared under the value as key.
                        if (this.sportId <= 0) {
                            break;

                        } else {
                            LabelledCount parsedStart2 = new LabelledCount(value, this.sportId);
                            this.pendingStart = parsedStart2;
                            ListDataProvider.sharedMap.put(value, parsedStart2);
                        }
                        break;

                    case HEADER:
                        // The league key joins sportId and value, so sportId 1 and "abc" give
                        // "1;abc".
                        String leagueSportId = this.sportId + ";" + value;

                        // Cacheable feeds reuse a factory league and add it to the repository, or
                        // create one there. Other feeds only look the league up and may get null.
                        if (((FeedType) feedType).isCacheable()) {
                            preparedHeader = this.factory.getParticipant(leagueSportId);
                            this.currentHeader = preparedHeader;

                            if (preparedHeader != null) {
                                this.repository.addLeague(preparedHeader);

                            } else {
                                this.currentHeader = this.repository.getOrCreateLeague(leagueSportId);
                            }

                        } else {
                            this.currentHeader = this.repository.getLeague(leagueSportId);
                        }

                        // The league takes the current sport only when both exist; a null league
                        // leaves no target.
                        if (this.currentHeader != null && this.currentSport != null) {
                            EventData loadedHeader = this.currentHeader;
                            EventContext catcher = this.currentSport;
                            loadedHeader.setSport(catcher);
                        }

                        EventData eventListData = this.currentHeader;

                        if (eventListData != null) {
                            this.currentTarget = new ParseTarget(eventListData, true);
                        } else {
                            this.currentTarget = null;
                        }
                        break;

                    case EVENT:

                        // An accepting key filter skips the whole entry, including the splitter
                        // append, and leaves currentTarget unchanged.
                        if (this.keyFilter.accepts(value)) {
                            return;
                        }

                        // Cacheable feeds prefer a factory event, which is added to the
                        // repository. Otherwise an event is created under the current league, with
                        // a Cache built from the sport's default layout translations when there
                        // are any; with no league, no event is found.
                        if (((FeedType) feedType).isCacheable()) {
                            existingEvent = this.factory.getEvent(value);

                            if (existingEvent != null) {
                                this.repository.addEvent(existingEvent);

                            } else if (this.currentHeader != null) {
                                ScreenFactory toCreate = LayoutCache.getLayout(LayoutKey.ofSportDefault(this.currentSport)).getTranslations();

                                Cache loadedFactory;

                                if (toCreate != null) {
                                    loadedFactory = toCreate.create(this.factory);

                                } else {
                                    loadedFactory = null;
                                }

                                String id = value;
                                EventData inputHeader = this.currentHeader;
                                EventContext inputSport = this.currentSport;
                                existingEvent = this.repository.getOrCreateEvent(id, inputHeader, inputSport, loadedFactory);
                            }

                        } else {
                            // Other feeds look in the repository first, then in the factory.
                            existingEvent = this.repository.getEvent(value);
                            if (existingEvent == null) {
                                existingEvent = this.factory.getEvent(value);
                            }
                        }

                        // With no event the target is cleared, so later entries of this row are
                        // parsed at top level.
                        if (existingEvent == null) {
                            this.currentTarget = null;

                        } else {
                            this.currentTarget = new ParseTarget(existingEvent, true);

                            // onBegin runs only for event targets, before any entry is forwarded
                            // to them.
                            if (this.currentTarget.target instanceof EventEntity) {
                                this.currentTarget.target.onBegin(this.argBuffer);
                            }
                        }

                        // Added even when no event was found or currentSport is null.
                        this.touchedSports.add(this.currentSport);
                        break;

                    case LAST_LAST_MATCH:
                        // The value is "a:b;c:d": the first pair gives the last-time bounds and
                        // the second the next-time bounds. A missing pair or unparsable number
                        // becomes 10000000, so "5:10" requests 5, 10, 10000000, 10000000.
                        String[] lastParts = value.split(";");
                        int lastTimeStart;
                        int lastTimeEnd;
                        String[] outcomeParts;
                        if (lastParts.length >= 1 && (outcomeParts = lastParts[0].split(":")).length == 2) {
                            lastTimeStart = IdParser.parseIdOrDefault(outcomeParts[0], 10000000);
                            lastTimeEnd = IdParser.parseIdOrDefault(outcomeParts[1], 10000000);

                        } else {
                            lastTimeStart = 10000000;
                            lastTimeEnd = 10000000;
                        }

                        int nextTimeStart;
                        int nextTimeEnd;
                        String[] lastNextTimes;
                        if (lastParts.length >= 2 && (lastNextTimes = lastParts[1].split(":")).length == 2) {
                            nextTimeStart = IdParser.parseIdOrDefault(lastNextTimes[0], 10000000);
                            nextTimeEnd = IdParser.parseIdOrDefault(lastNextTimes[1], 10000000);

                        } else {
                            nextTimeStart = 10000000;
                            nextTimeEnd = 10000000;
                        }
                        Request request = new Request(lastTimeStart, lastTimeEnd, nextTimeStart, nextTimeEnd);
                        this.factory.requestFeed(this.currentSport, this.limit, request);
                        break;

                    case TOURNAMENT_STAGE_ID:
                        // A league found by name becomes a non-owned target. Its own keys are then
                        // dropped in the forwarding branch, the league resolver's key filter
                        // rejects keys while it is open, and the default recorder filter rejects
                        // entities.
                        loadedLeague = this.repository.findLeagueByName(value);

                        if (loadedLeague == null) {
                            this.currentTarget = null;

                        } else {
                            this.currentTarget = new ParseTarget(loadedLeague, false);
                        }
                        break;

                    // TYPE_BET and BOOKMAKER_ID need currentSport from an earlier SPORT_ID entry
                    // that named a registered sport.
                    case TYPE_BET:
                        this.currentSport.getSportInfo().addType(IdParser.parseId(value));
                        break;

                    case BOOKMAKER_ID:
                        this.currentSport.getSportInfo().addBookmaker(IdParser.parseId(value));
                        break;

                    case NO_DUEL_REMOVED_PARTICIPANTS:
                        // Dirty ids marked here are cleared by finishFeed after the removals.
                        this.repository.markDirty(value);
                        break;

                    case TOURNAMENT_STAGE_HAS_LIVE_TABLE:
                        // Forwarded to the current target even though this branch handles
                        // top-level keys.
                        if (this.currentTarget != null) {
                            this.currentTarget.target.onEvent(key, value, this.argBuffer);
                        }
                        break;

                    case CRICKET_SENTENCE_PARTS:
                    case CRICKET_SENTENCES:
                        // Each pipe-separated item is "id_name". Items without an underscore are
                        // skipped, and only the text up to a second underscore is used, so "7_a_b"
                        // stores "a" under 7. SI entries set participant names and SH entries set
                        // event names.
                        String[] leaguesParts = value.split("\\|");

                        for (String s1 : leaguesParts) {
                            String[] sentenceParts = s1.split("_", -1);
                            if (sentenceParts.length < 2) {
                                continue;
                            }
                            int id = IdParser.parseId(sentenceParts[0]);

                            if (feedKey == FeedKey.CRICKET_SENTENCE_PARTS) {
                                this.factory.putParticipantName(id, sentenceParts[1]);

                            } else {
                                this.factory.putEventName(id, sentenceParts[1]);
                            }
                        }
                        break;

                    case FEED_PAGE_COUNT:
                        // Falls through into default, which only breaks.
                        this.repository.setPageCount(IdParser.parseId(value));

                    default:
                        break;
                }
            }

        } else {
            // A non-owned target drops the keys it matches before they reach onEvent or the
            // splitter; everything else is forwarded with argBuffer.
            if (!this.currentTarget.ownsTarget && this.currentTarget.target.matchesKey(key)) {
                return;
            }
            this.currentTarget.target.onEvent(key, value, this.argBuffer);
        }
        this.splitter.append(key, value);
    }

    /**
     * Resets per-feed state before the first entry: sportId and currentHeader are reset, but
     * currentSport, currentTarget and pendingStart are not. Events are invalidated, and touched
     * sports and recorded results are cleared.
     */
    public final void startFeed(Object feedType) {
        this.session.clear();

        this.sportId = 0;
        this.currentHeader = null;

        this.repository.invalidateEvents();
        this.touchedSports.clear();
        this.entityCache.clearResults();

        // argBuffer is reused by every target callback, and slot 1 is the same DefaultParserConfig
        // instance, refreshed for each feed.
        this.argBuffer[0] = feedType;
        this.argBuffer[1] = this.configuration.configure(this.repository, this.factory, this.session);
    }

    /**
     * Pairs a target with ownsTarget, which is true for HEADER and EVENT targets and false for
     * TOURNAMENT_STAGE_ID lookups.
     */
    public static class ParseTarget {

        public final EntityTarget target;
        public final boolean ownsTarget;


        public ParseTarget(EntityTarget target, boolean ownsTarget) {
            this.target = target;
            this.ownsTarget = ownsTarget;
        }

    }

    /**
     * matchesKey decides which keys a non-owned target drops in parseEntry, and which keys an
     * owned open target lets the league resolver handle.
     */
    public interface EntityTarget extends TokenDispatch.TokenListener {
        boolean matchesKey(String key);
    }

    /**
     * accepts receives the EVENT entry's value, not its key; true makes parseEntry skip the entry.
     */
    public interface KeyFilter {

        boolean accepts(String key);
    }

    /**
     * Maps transport callbacks onto the parser: notify parses an entry, subscribe starts a feed,
     * publish ends an entity (each row), dispatch finishes the feed, unsubscribe resets depth.
     */
    public static class ParserListener implements MessageTransport {

        @Override
        public void notify(String key, String value, Object feedType) {
            this.parser.parseEntry(key, value, feedType);
        }

        /**
         * Delegates to resolveMark, so only feed type marks return a non-null value.
         */
        @Override
        public Object request(String key, String value, Object feedType) {
            return this.parser.resolveMark(key, value, feedType);
        }

        @Override
        public void subscribe(Object value) {
            this.parser.startFeed(value);
        }

        @Override
        public void publish(Object value) {
            this.parser.finishEntity(value);
        }

        @Override
        public void dispatch(Object value) {
            this.parser.finishFeed(value);
        }

        @Override
        public void unsubscribe(Object code) {
            this.parser.resetDepth(code);
        }


        public final FeedParser parser;

        public ParserListener(FeedParser parser) {
            this.parser = parser;
        }
    }

    /**
     * Maps short feed codes to keys; scoped is true only for HEADER, TYPE_BET and BOOKMAKER_ID,
     * the keys the league resolver accepts when no target is open.
     */
    public enum FeedKey implements Identifiable {
        SPORT_ID("SA", false),
        HEADER("ZU", true),
        EVENT("AA", false),
        LAST_LAST_MATCH("FGN", false),
        TYPE_BET("SB", true),
        BOOKMAKER_ID("SC", true),
        TOURNAMENT_STAGE_ID("ZC", false),
        TOURNAMENT_STAGE_HAS_LIVE_TABLE("ZO", false),
        CRICKET_SENTENCES("SH", false),
        CRICKET_SENTENCE_PARTS("SI", false),
        EVENT_WITH_UPDATED_START("QB", false),
        EVENT_WITH_UPDATED_START_START_END_TIME("QC", false),
        DATACORE_TRANSLATES("DT", false),
        NAME_DATA("LV", false),
        PARTICIPANTS("PR", false),
        FEED_TYPE_MARK("ST", false),
        FEED_PAGE_COUNT("PW", false),
        NO_DUEL_REMOVED_PARTICIPANTS("QD", false);

        /**
         * Built from all constants; fromCode resolves through it, and callers treat a null result
         * as an unknown code.
         */
        public static final KeyLookup LOOKUP = new KeyLookup(values(), null);
        public final String code;
        public final boolean scoped;

        @Override
        public String getValue() {
            return this.code;
        }

        FeedKey(String code, boolean scoped) {
            this.code = code;
            this.scoped = scoped;
        }

        public static boolean isScoped(FeedKey feedKey) {
            return feedKey.scoped;
        }

        public static String getCode(FeedKey feedKey) {
            return feedKey.code;
        }

        public static FeedKey fromCode(String code) {
            return (FeedKey) LOOKUP.resolve(code);
        }
    }

}

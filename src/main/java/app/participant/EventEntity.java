/*
 * Wraps one EventModel so it can serve both as a feed target and as a list-row adapter. The feed
 * parser drives onBegin, onEvent and onEnd, which pass the model to EventFeedParser. The bind and
 * create methods hand that same model to view items, so every bound view shares one mutable model.
 * Status queries read stage and status ids from the model. Refresh decisions combine them with the
 * filter given at construction. Participants collect in the model's observer list through
 * addObserver.
 */
package app.participant;

import app.time.ClockSync;
import app.eventlist.filler.EventWinner;
import app.eventlist3.EventListItemData;
import app.feature.MyTeamsStorage;
import app.feed.parse.EventFeedParser;
import app.feed.parse.FeedParser;
import app.feed.parse.ParserConfig;
import sort.SortFactory;
import sort.SortOptionsBuilder;
import app.odds.ExplicitOddsSource;
import app.feed.model2.FeedType;
import app.odds.OddsSource;
import app.odds.WrappedOddsSource;
import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.event.model.SportRegistry;
import app.sport.status.EventStageType;
import app.text.LabelSource;
import app.time4.DayOffsetCalculator;
import sorting.keys.MatchTiming;

import eu.ralravik.RalraVik_cz.PinnedEvents;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventDataModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemInfoModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemModelImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListItemState;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusData;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventStatusModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultItem;
import eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexRowDataModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListFlags;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventRowLayout;

import java.util.List;

public class EventEntity implements FeedParser.EntityTarget, MatchTiming {
    public EventModel model;
    /**
     * Used by isFilteredOut and isRefreshNeeded, so it must be non-null before either is called.
     */
    public final EventEntityFilter listener;
    public final LabelSource firstLabel;
    public final LabelSource secondLabel;
    public final LabelSource thirdLabel;

    /**
     * The model is created first because the sorters below read model.eventData. Labels exist only
     * when the event data already carries a sport; otherwise all three are null, and
     * getFirstLabel, getSecondLabel and getThirdLabel throw NullPointerException.
     */
    public EventEntity(String n, EventData evtData, Cache log, EventEntityFilter eventListener) {
        model = new EventModel(n, this, evtData);
        this.listener = eventListener;
        if (evtData.getSport() != null) {
            final SortFactory labels = LayoutCache.getLayout(LayoutKey.of(model.eventData)).getSettings();
            // The three sorters differ only in option flags. The first leaves event sort unset
            // with EvneDex and racing off. The second turns on EvneDex and event sort. The third
            // turns on event and racing sort.
            firstLabel = labels.createSorter(model, new SortOptionsBuilder().setEvneDexSort(false).setRacingSort(false));
            secondLabel = labels.createSorter(model, new SortOptionsBuilder().setEvneDexSort(true).setEventSort(true).setRacingSort(false));
            thirdLabel = labels.createSorter(model, new SortOptionsBuilder().setEvneDexSort(false).setEventSort(true).setRacingSort(true));
        } else {
            firstLabel = null;
            secondLabel = null;
            thirdLabel = null;
        }
        // Attached after the sorters are created, so at their creation the model's eventSource is
        // still unset.
        model.eventSource = log;
    }


    public EventContext getSport() {
        return model.sport;
    }

    public int getStatusId() {
        return model.statusId;
    }
    public int getStageId() {
        return model.stageId;
    }


    /**
     * Judges by stageId, while isFinished below judges by statusTypeId and the day offset.
     */
    public boolean isFinished2() {
        return EventStageType.Companion.getById(getStageId()) == EventStageType.Finished;
    }

    public boolean isExpanded() {
        return model.hasHistory;
    }

    public boolean isPinned() {
        return PinnedEvents.isPinned(this);
    }

    public boolean isFilteredOut() {
        return listener.matches(this);
    }

    public boolean isScheduled() {
        return EventStageType.Companion.getById(getStageId()) == EventStageType.Scheduled;
    }

    public boolean isSuspended() {
        return model.isSuspended();
    }


    public void bindToDetailView(EventListItemState vm) {
        vm.setEvent(this.model);
    }

    public void bindToListItem(GolfResultItem item) {
        item.setEvent(this.model);
    }

    public void bindToStatusView(EventListItemData item) {
        item.setEvent(this.model);
    }

    public void bindToScoreView(EventDataModel item) {
        item.setEvent(this.model);
    }

    public void bindToStatsView(EvneDexRowDataModel item) {
        item.setEvent(this.model);
    }

    public void bindToOddsView(EventStatusModel item) {
        item.setEvent(this.model);
    }

    public void createItemViewModel(EventListItemInfoModel item) {
        item.setEvent(this.model);
    }

    public void bindToBadge(EventListItemModelImpl item) {
        item.setEvent(this.model);
    }

    public void setEventData(EventData model) {
        this.model.eventData = model;
    }

    /**
     * Keeps sport and sportId in step, and returns the id unchanged so a caller can use it inline.
     */
    public int setSportId(int id) {
        this.model.sport = SportRegistry.getSport(id);
        this.model.sportId = id;
        return id;
    }

    /**
     * Starts or stops the model's debouncer; onEvent turns it on for every incoming key.
     */
    public final void setSyncing(boolean syncing) {
        model.clock.setRunning(syncing);
    }

    public void setMuted(boolean b) {
        model.clock.backoffActive = b;
    }

    // Also true for a finished event refreshed within the last 30 seconds
    public boolean isRefreshNeeded() {
        // Example: a Finished event last refreshed 10000 ms ago gives true, and one refreshed
        // 31000 ms ago gives false unless the filter matches. A lastRefreshMillis of zero never
        // counts.
        return listener.matches(this) || (this.isFinished2() && model.lastRefreshMillis > 0 && System.currentTimeMillis() - model.lastRefreshMillis < 30000);
    }

    public boolean needsRefresh() {
        return isScheduled() || isRefreshNeeded();
    }

    @Override
    public String getRoundNumber() {
        return model.name;
    }

    @Override
    public int getSportId() {
        return model.sportId;
    }

    @Override
    public void onEvent(String k, String v, Object i) {
        // Each key marks the clock running and backoff active before parsing. The argument must be
        // an Object[] whose element 0 is the parser argument and element 1 a ParserConfig;
        // otherwise the casts throw ClassCastException.
        this.setSyncing(true);
        this.setMuted(true);
        Object[] args = (Object[]) i;
        EventFeedParser.applyKeyValue(k, v, args[0], model, (ParserConfig) args[1]);
    }

    @Override
    public boolean matchesKey(String st) {
        return EventFeedParser.isKnownKey(st);
    }

    @Override
    public void onBegin(Object i) {
        // Only element 0 of the argument array is used, both here and in onEnd.
        Object arg = ((Object[]) i)[0];
        EventFeedParser.applyMyTeamsFlag(arg, model);
    }

    @Override
    public boolean isFinished() {
        // A null status (an unknown statusTypeId) and Live both count as not finished. Any other
        // status counts as finished only when DayOffsetCalculator returns a nonzero clamped offset
        // for the start and end times against the synced clock.
        final EventStageType status = getStatus();
        if (status == null || status == EventStageType.Live) {
            return false;
        }
        return DayOffsetCalculator.INSTANCE.dayOffsetClamped(ClockSync.INSTANCE, model.startTime, model.endTime) != 0;
    }

    @Override
    public void finalize() throws Throwable {
        model = null;
        super.finalize();
    }

    @Override
    public void onEnd(Object i) {
        EventFeedParser.finishUpdate(((Object[])i)[0], model);
    }

    @Override
    public int getEndTime() {
        return model.endTime;
    }

    @Override
    public int getStartTime() {
        return model.startTime;
    }

    @Override
    public boolean isCancelled() {
        return model.eventData != null;
    }

    public void addObserver(final ParticipantModel o) {
        // contains compares with equals and scans the list, so each add is linear in the
        // participant count. Duplicates are skipped, and insertion order is kept.
        if (!model.observers.contains(o)) {
            model.observers.add(o);
        }
    }

    public void resetFlags() {
        // Clears both penalty flags on the home and the away indication models.
        model.getSyncState().getAwayIndicationsModel().setPenaltyGiven(false);
        model.getSyncState().getAwayIndicationsModel().setPenaltyMissed(false);
        model.getSyncState().getHomeIndicationsModel().setPenaltyGiven(false);
        model.getSyncState().getHomeIndicationsModel().setPenaltyMissed(false);
    }

    /**
     * The participants added with addObserver, in the order they were added.
     */
    public List<ParticipantModel> getParticipants() {
        return (List<ParticipantModel>) model.observers;
    }

    public boolean isFavoriteAnywhere() {
        // isFavorite is a Boolean unboxed here; the model constructor sets it to FALSE. The loop
        // returns on the first participant found in My Teams storage.
        if (!model.isFavorite) {
            return false;
        }
        for (ParticipantModel pm : (List<ParticipantModel>) model.observers) {
            if (MyTeamsStorage.getInstance().containsTeam(pm)) {
                return true;
            }
        }
        return false;
    }

    public void setOddsSource(final OddsSource o, final FeedType feedType) {
        // Only one wrapper layer is removed. An explicit source decides by its own enabled flag,
        // and any other source defers to whether the feed type has odds.
        final OddsSource oddsSource = o instanceof WrappedOddsSource ? ((WrappedOddsSource) o).unwrap() : o;

        if (oddsSource instanceof ExplicitOddsSource) {
            model.statsSource = ((ExplicitOddsSource) oddsSource).isEnabled();
        } else {
            model.statsSource = feedType.hasOdds();
        }
    }

    /**
     * A winner code of the feed naming the home side marks this event's participant as the winner.
     */
    public boolean isWinner() {
        return model.homeImage == EventWinner.HOME;
    }

    public int getRoundNumber2() {
        return model.roundNumber;
    }

    public int getSetNumber() {
        return model.setNumber;
    }

    public String getStageText() {
        return model.statusText;
    }

    public EventRowLayout createViewModel(EventListFlags ui) {
        // Looks up the layout by this event's data, so eventData must be set first; the layout's
        // ads manager builds the row.
        return LayoutCache.getLayout(LayoutKey.of(model.eventData)).getAdsManager().createRaceItem(model, ui);
    }

    public EventData getEventData() {
        return model.eventData;
    }

    public EventStageType getStatus() {
        return EventStageType.Companion.getById(model.statusTypeId);
    }

    public EventModel getModel() {
        return model;
    }

    public List getObservers() {
        return model.observers;
    }

    public int getObserverCount() {
        return model.observers.size();
    }

    public String getSubtitle() {
        return model.subtitleText;
    }

    public String getTimeRange() {
        // Concatenates an int with a String: startTime 90 with timeSuffix "'" gives "90'".
        return model.startTime + model.timeSuffix;
    }

    public String getFirstLabel() {
        return firstLabel.getText();
    }

    public String getSecondLabel() {
        return secondLabel.getText();
    }

    public String getThirdLabel() {
        return thirdLabel.getText();
    }

    @Override
    public String toString() {
        return "EventEntity{" +
                "model=" + model +
                '}';
    }
}

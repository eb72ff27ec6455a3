package app.participant;

import app.di8.AppComponent;
import app.feed.parse.EventFieldMapper;
import app.feed.parse.FeedParser;
import app.text.format.FormattedText;
import util.IdParser;
import app.media.ImageInfo;
import model.rows.RowData;
import app.event.model.EventContext;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import format.Formatter;
import app.text.CachedLabelSource;
import app.text.LabelSource;
import app.text.RowLabelSource;

import java.util.List;

/**
 * Parse target for an event's header fields; values land in the shared cache, which is also
 * wrapped by rowData.
 */
public class EventData implements FeedParser.EntityTarget {

    public final EventDataCache cache = new EventDataCache();
    public final LabelSource storage;
    public EventEntityFilter filter;

    public final RowData rowData;
    public boolean detached;
    public AppComponent sportModel;

    /**
     * The id is split on ';' and the third field, when present, is parsed; e.g. "a;b;c" parses
     * "c", and "a;b" leaves parsedId unset.
     */
    public EventData(String eventId, Formatter loader) {
        cache.identifier = eventId;
        final String[] split = eventId.split(";");
        // The first test is implied by the second.
        if (split.length > 1 && split.length > 2) {
            cache.parsedId = IdParser.parse(split[2]);
        }
        rowData = new RowData(cache);
        storage = new CachedLabelSource(rowData, loader, new RowLabelSource(rowData));
    }


    /**
     * Whether the league's events are duels, which have an event detail and home and away sides.
     */
    public boolean hasDetails() {
        return cache.isDuel;
    }

    public boolean hasHomeAway() {
        return cache.isDuel;
    }

    public String getTournamentStageId() {
        return cache.headerId;
    }

    public String getTournamentId() {
        return cache.tournamentId;
    }

    public String getTemplateId() {
        return cache.templateId;
    }

    public String getRawTemplateId() {
        return cache.tournamentTemplateId;
    }

    /**
     * The league's country id, under the name the stage mapper reads it by.
     */
    public int getCountryName() {
        return cache.countryId;
    }

    public int getCount() {
        return cache.count;
    }

    public int getSetCount() {
        return cache.setCount;
    }

    public int getColumnIndex() {
        return cache.columnIndex;
    }

    /**
     * The stage's start time in seconds.
     */
    public int getRowCount() {
        return cache.stageTime;
    }

    public String getSportName() {
        return cache.tournamentTemplateId;
    }

    public String getTournamentName() {
        return cache.tournamentId;
    }

    public String getEventName() {
        return cache.headerId;
    }

    public boolean isAvailable() {
        return cache.available;
    }

    public boolean hasCode() {
        // Empty and null ranking ids are both treated as absent.
        return cache.rankingId != null && !cache.rankingId.isEmpty();
    }

    public boolean hasRankings() {
        return cache.rankingId != null && !cache.rankingId.isEmpty();
    }

    public boolean hasSets() {
        // Any nonzero start time, negative included, counts as having sets.
        return cache.stageTime != 0;
    }

    /**
     * The league's duel flag (ZW), under the name the list and layout keys read it by.
     */
    public boolean isLiveFlagged() {
        return cache.isDuel;
    }

    public boolean isHidden() {
        return cache.hidden;
    }

    public boolean isDetached() {
        return this.detached;
    }

    public boolean isStarred() {
        return this.cache.starred;
    }

    public boolean isValid() {
        return this.cache.isValid();
    }

    public void setNational(final boolean national) {
        this.cache.national = national;
    }

    public void setDetached(final boolean detached) {
        this.detached = detached;
    }

    public void setSport(final EventContext sport) {
            this.cache.sport = sport;
    }

    public String getSubtitleText() {
        return this.cache.subtitleText;
    }

    public int getCategoryId() {
        return this.cache.categoryId;
    }

    /**
     * The stage type id of the league's stage (EventStageType).
     */
    public int getStageType() {
        return this.cache.stageTypeId;
    }

    @Override
    public void onEvent(String k, String v, Object i) {
        EventFieldMapper.applyField(k, v, i, this.cache);
    }

    @Override
    public boolean matchesKey(String key) {
        return EventFieldMapper.hasField(key);
    }

    /**
     * No per-update setup or teardown is needed here.
     */
    @Override
    public void onBegin(Object i) {

    }

    public String getDisplayName() {
        return cache.displayName;
    }

    @Override
    public void onEnd(Object o) {

    }

    /**
     * Looked up lazily once; a later setSport does not refresh the cached value.
     */
    public AppComponent getSportFactory() {
        if (this.sportModel == null) {
            this.sportModel = LayoutCache.getLayout(LayoutKey.of(this));
        }
        return this.sportModel;
    }

    public String getStatusNote() {
        return this.cache.statusNote;
    }

    /**
     * Lazily defaults to the sport's filter unless one was assigned.
     */
    public EventEntityFilter getFilter() {
        if (this.filter == null)
            this.filter = getSportFactory().getSportInfo();
        return this.filter;
    }

    public List<EventEntity> getParticipantList() {
        return this.cache.participantList;
    }

    public String getIdentifier() {
        return this.cache.identifier;
    }

    public String getTitle() {
        return this.cache.title;
    }

    public String getCategoryName() {
        return this.cache.categoryName;
    }

    public EventDataCache getRawData() {
        return this.cache;
    }

    public String getCountryCode() {
        return cache.countryCode;
    }

    /**
     * The league's sort order, which is also the code of its stage (EventStatus).
     */
    public int getSortOrder() {
        return this.cache.sortOrder;
    }

    public ImageInfo getImageInfo() {
        return this.cache.imageInfo;
    }

    /**
     * The league's ranking id; its rankings link row shows while there is one.
     */
    public String getSourceId() {
        return this.cache.rankingId;
    }

    /**
     * The league's ranking name, the text of its rankings link row.
     */
    public String getRegionName() {
        return this.cache.rankingName;
    }

    public String getSeasonName() {
        return this.cache.seasonName;
    }

    public String getLabelText() {
        return this.cache.labelText;
    }

    public String getLoaderValue() {
        return this.storage.getText();
    }

    public FormattedText getStorage() {
        return rowData;
    }

    public int getPriority() {
        return this.cache.priority;
    }

    public EventContext getSport() {
        return this.cache.sport;
    }

    /**
     * The stage's name (ZAE), the text of its row on the template page.
     */
    public String getResultText() {
        return this.cache.namePartStageName;
    }
}

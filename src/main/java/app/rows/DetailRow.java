/*
 * Exposes one EventModel and the shared SortOptions through the ScheduledSortable getters, each
 * reading the event, its eventData or the settings afresh when called. getSortValues gathers
 * twelve of these into one array owned by the row, so each call overwrites the previous result and
 * a caller that keeps it must copy it first.
 */
package app.rows;

import app.participant.EventModel;
import app.participant.ScorePart;

import sort.SortOptions;

import sorting.keys.ScheduledSortable;

public class DetailRow implements ScheduledSortable {
    public final EventModel event;
    public final SortOptions settings;
    public final Object[] values;

    public DetailRow(EventModel event, SortOptions settings) {
        // Twelve slots match indexes 0 to 11 filled in getSortValues; adding a key means enlarging
        // this array.
        this.values = new Object[12];
        this.event = event;
        this.settings = settings;
    }

    @Override
    public boolean isFeatured() {
        return this.event.isRunning();
    }

    @Override
    public boolean isFavourite() {
        return this.event.eventData.isStarred();
    }

    @Override
    public String getCode() {
        return this.event.eventData.getSourceId();
    }

    @Override
    public String getLeagueCode() {
        // The formatted code depends on isFavourite, so starring an event can change this value.
        return this.event.sport.getResultInfo().getFormatter().formatScore(this.isFavourite(), this.event.eventData.getRawData().parsedId);
    }

    @Override
    public int getSerial() {
        return this.event.eventData.getSortOrder();
    }

    @Override
    public boolean isLeagueNameSort() {
        return this.settings.isRacing();
    }

    @Override
    public boolean isFavouriteSort() {
        return this.settings.isEvneDex();
    }

    @Override
    public int getEndTime() {
        return this.event.endTime;
    }

    @Override
    public int getStartTime() {
        return this.event.startTime;
    }

    @Override
    public boolean isTbd() {
        return this.event.isScheduled();
    }

    @Override
    public String getNumericCode() {
        return this.event.tagText;
    }

    @Override
    public String getDisplayText() {
        return this.event.countryCode;
    }

    @Override
    public sorting.keys.SortOption getSortBy() {
        // SortOption here is app.rows.SortOption, whose process-wide current choice is mapped to
        // the sorting-layer enum; the first call may read the stored preference.
        return SortOption.getCurrent().getSortField();
    }

    @Override
    public String getCategoryName() {
        return this.event.notesText;
    }

    @Override
    public Object[] getSortValues() {
        this.values[0] = this.getCode();
        this.values[1] = this.getCategoryName();
        this.values[2] = this.isTbd();
        this.values[3] = this.isLive();
        this.values[4] = this.getNumericCode();
        this.values[5] = this.getStartTime();
        this.values[6] = this.getDisplayText();
        this.values[7] = this.getSortBy();
        this.values[8] = this.isFavourite();
        this.values[9] = this.getSerial();
        this.values[10] = this.getLeagueCode();
        this.values[11] = this.hasScore();
        return this.values;
    }

    @Override
    public boolean isLive() {
        // An event counts as live exactly when a PART_5 score is present.
        return this.event.getPartScore(ScorePart.PART_5) != null;
    }

    public boolean hasScore() {
        return this.event.isActiveStatus();
    }
}

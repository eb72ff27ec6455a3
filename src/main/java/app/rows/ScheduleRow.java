/*
 * Adapts an EventModel and the shared SortOptions to SuffixedSortable, reading every value from
 * the event or settings at call time. Unlike DetailRow, getSortValues packs eight keys, starting
 * with the favourite flag and the current sort field, and uses the event's timeSuffix as the sort
 * suffix.
 */
package app.rows;

import app.participant.EventModel;

import sort.SortOptions;

import sorting.keys.SuffixedSortable;

import sorting.providers.SorterProvider;

public class ScheduleRow implements SuffixedSortable {
    public final EventModel event;
    public final SortOptions settings;
    public final Object[] values;
    public final SorterProvider tracker;

    public ScheduleRow(EventModel event, SortOptions settings, SorterProvider tracker) {
        // Eight slots cover indexes 0 to 7; the array is reused, so each getSortValues call
        // overwrites what an earlier caller received.
        this.values = new Object[8];
        this.event = event;
        this.settings = settings;
        this.tracker = tracker;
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
    public sorting.keys.SortOption getSortBy() {
        return SortOption.getCurrent().getSortField();
    }

    @Override
    public Object[] getSortValues() {
        this.values[0] = this.isFavourite();
        // getSortBy is evaluated on every call, so a sort change made through SortOption takes
        // effect the next time the keys are gathered.
        this.values[1] = this.getSortBy();
        this.values[2] = this.getCode();
        this.values[3] = this.getStartTime();
        this.values[4] = this.getSortSuffix();
        this.values[5] = this.getSerial();
        this.values[6] = this.getLeagueCode();
        this.values[7] = this.hasScore();
        return this.values;
    }

    @Override
    public String getSortSuffix() {
        // The suffix is the event's stored timeSuffix, unlike TimeRow, which builds one from the
        // statistics link and country code.
        return this.event.timeSuffix;
    }

    public boolean hasScore() {
        return this.event.isActiveStatus();
    }
}

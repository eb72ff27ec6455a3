/*
 * Adapts an EventModel to SuffixedSortable like ScheduleRow, but takes start and end times from
 * the event's ImageInfo and builds its sort suffix from the statistics link and country code.
 * getSortValues fills the same eight-slot layout, reusing one array per row so each call
 * overwrites the last result.
 */
package app.rows;

import app.participant.EventModel;

import sort.SortOptions;

import sorting.keys.SuffixedSortable;

import app.media.ImageInfo;

import sorting.providers.SorterProvider;

import app.util4.StringUtils;

public class TimeRow implements SuffixedSortable {
    public final EventModel event;
    public final SortOptions settings;
    public final Object[] values;
    public final SorterProvider tracker;

    public TimeRow(EventModel event, SortOptions settings, SorterProvider tracker) {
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
        final ImageInfo span = this.event.eventData.getImageInfo();
        int endTime;
        // A missing ImageInfo yields 0 here and in getStartTime, so such events carry 0 for both
        // times.
        if (span == null) {
            endTime = 0;
        } else {
            // The cast narrows the span's value to int before it is returned.
            endTime = (int) span.getEndTime();
        }
        return endTime;
    }

    @Override
    public int getStartTime() {
        final ImageInfo span = this.event.eventData.getImageInfo();
        int startTime;
        if (span == null) {
            startTime = 0;
        } else {
            startTime = (int) span.getStartTime();
        }
        return startTime;
    }

    @Override
    public sorting.keys.SortOption getSortBy() {
        return SortOption.getCurrent().getSortField();
    }

    @Override
    public Object[] getSortValues() {
        // Slot order matches ScheduleRow, with slot 3 holding the ImageInfo start time and slot 4
        // the built suffix.
        this.values[0] = this.isFavourite();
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
        // Without a statistics link the highest four-digit prefix is used
        String s;
        if (this.event.statisticsLink == null) {
            s = "9999";
        } else {
            s = this.event.statisticsLink.getSortValue() + "";
        }
        // The value is left-padded to four characters with "0" before the country code is
        // appended; a sort value of 42 with country code "GB" gives "0042GB", and with no link the
        // result is "9999GB".
        return StringUtils.padLeft(s, 4, "0") + this.event.countryCode;
    }

    public boolean hasScore() {
        return this.event.isActiveStatus();
    }
}

/*
 * Collects a row's title, icon, highlight flag, two texts, two times and a click listener through
 * chained setters, and build copies the current values into a new EventInfoModelUseCase. The score
 * setters either turn a score into a count label with time Integer.MIN_VALUE, or format a
 * timestamp and store its day distance from now. State persists between build calls, so a reused
 * builder repeats every field not set again.
 */
package app.eventlist5;

import app.sports.settings.SettingsHolderPool;
import app.sports.settings.SettingsProvider;

import app.lookup3.IntMapper;

import app.event.model.EventContext;

import app.time.Clock;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;
import app.time.OffsetUtils;
import app.time.TimeUtils;
import app.time.TimeZoneProvider;

import eu.ralravik.RalraVik_cz.config.core.ConfigComponent;

/**
 * Builder of {@link EventListItemModel} instances from times, counts and labels of an {@link EventContext}.
 */
public class EventRowBuilder {
    public String title;
    public int secondaryTime;
    public int iconRes;
    public boolean highlighted;
    public String primaryText;
    public String secondaryText;
    public int primaryTime;
    public ItemVisibilityListener.ClickListener clickListener;

    public final Clock resources;
    public final SettingsProvider scoreProvider;
    public final IntMapper timeConverter;
    public final TimeZoneProvider timeFormat;
    /**
     * Read from the app config's calendar range once, in the constructor; an existing builder
     * keeps that value.
     */
    public final int baseScore;

    public EventRowBuilder(Clock resources, SettingsProvider scoreProvider, IntMapper timeConverter) {
        this.resources = resources;
        this.scoreProvider = scoreProvider;
        this.timeConverter = timeConverter;
        // Used only to format timestamps into label text; toTimeValue takes its zone from the
        // clock instead.
        this.timeFormat = DefaultTimeZone.INSTANCE;
        this.baseScore = ConfigComponent.INSTANCE.getAppConfig().getCalendarRange().get();
    }

    /**
     * Build the EventRow
     */
    public EventListItemModel build() {
        return new EventInfoModelUseCase(
                title,
                iconRes,
                highlighted,
                primaryText,
                secondaryText,
                primaryTime,
                secondaryTime,
                clickListener);
    }

    /**
     * Difference between the current time and the given time, both shifted into the clock's time zone.
     */
    public final int toTimeValue(int seconds) {
        // Converts the clock's current milliseconds to seconds, applies the clock zone offset to
        // both that value and the given seconds, and returns daysBetween of the two, with now
        // passed first.
        return TimeUtils.INSTANCE.daysBetween(
                OffsetUtils.INSTANCE.addOffset(resources.getTimeZoneProvider(), TimeUtils.INSTANCE.millisToSeconds(resources.currentTimeMillis())),
                OffsetUtils.INSTANCE.addOffset(resources.getTimeZoneProvider(), seconds));
    }

    /**
     * Set title
     */
    public EventRowBuilder setSubtitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Set image resource
     */
    public EventRowBuilder setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    /**
     * Set image based on ID
     */
    public EventRowBuilder setIconFromId(int spid) {
        // Looks up the primary settings holder for the id, reads its config size, and maps that
        // size to an image resource id through timeConverter.
        final int resId = timeConverter.mapValue(
                scoreProvider.getConfig(SettingsHolderPool.HolderFactory.getPrimaryHolder(spid))
                        .getSize()
                        .size());

        return setIconRes(resId);
    }

    /**
     * Set score text and format time
     */
    public EventRowBuilder setScoreText(int score, int time, EventContext eventContext) {
        // 10000000 means no time: a count label is shown instead
        if (time == 10000000) {
            // Integer.MIN_VALUE makes EventListItemBinder show this label without highlight color,
            // icon or click action.
            primaryTime = Integer.MIN_VALUE;
            // For example, score 2 with baseScore 5 gives 7, and label 3 is formatted with "7"; a
            // sum of zero or less yields empty text.
            score = score + baseScore;

            primaryText = score > 0 ? String.format(eventContext.getLabel(3), score + "") : "";
        } else {
            // Any other time stores the day difference and puts the formatted time into label 4 in
            // place of "[time]".
            primaryTime = toTimeValue(time);
            primaryText = eventContext
                    .getLabel(4)
                    .replace("[time]", DateFormatter2.DateFormat2.instance.formatSecondsInZone(time, timeFormat));
        }
        return this;
    }

    /**
     * Set team name
     */
    public EventRowBuilder setTeamName(int team, EventContext eventContext) {
        // Zero selects label 1; every other value, negatives included, selects label 2.
        if (team == 0) {
            setSubtitle(eventContext.getLabel(1));
        } else {
            setSubtitle(eventContext.getLabel(2));
        }
        return this;
    }

    /**
     * Set highlighted
     */
    public EventRowBuilder setHighlighted() {
        // Nothing in this class sets the flag back to false, so a reused builder stays
        // highlighted.
        highlighted = true;
        return this;
    }

    /**
     * Set score text and format time
     */
    public EventRowBuilder setSecondaryScore(int score, int time, EventContext eventContext) {
        // 10000000 means no time: a count label is shown instead
        if (time == 10000000) {
            secondaryTime = Integer.MIN_VALUE;
            // Here the score is subtracted: baseScore 5 with score 2 leaves 3 for label 5, while a
            // score of 5 or more gives empty text.
            score = baseScore - score;

            secondaryText = score > 0 ? String.format(eventContext.getLabel(5), score + "") : "";
        } else {
            secondaryTime = toTimeValue(time);
            secondaryText = eventContext
                    .getLabel(6)
                    .replace("[time]", DateFormatter2.DateFormat2.instance.formatSecondsInZone(time, timeFormat));
        }
        return this;
    }

    /**
     * Set click listener
     */
    public EventRowBuilder setClickListener(ItemVisibilityListener.ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}

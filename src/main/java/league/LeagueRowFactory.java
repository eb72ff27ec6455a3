/*
 * Turns each league record into a summary for its header row, and builds the text shown before the
 * league name. The four settings are fixed when the factory is constructed, either directly,
 * through its Builder or through EventPlayersStatsWidgetComponents.Builder. Each Summary is an
 * inner instance, so its prefix follows the settings of the factory that created it. create holds
 * nothing between calls, so recycle has nothing to release.
 */
package league;

import app.league.TournamentSummaryModel;
import app.participant.EventData;
import app.time.DateFormatter2;
import app.time.DefaultTimeZone;
import factory.RowFactory;

/**
 * Turns a league into the summary its league header row draws. The text before the league name
 * is the country (showCountry), or the stage's date and/or start time.
 */
public class LeagueRowFactory implements RowFactory {

    public final boolean showCountry;
    public final boolean showTime;
    public final boolean showDate;
    public final DateFormatter2 timeFormat;

    public LeagueRowFactory(boolean showCountry, boolean showTime, boolean showDate, DateFormatter2 timeFormat) {
        this.showCountry = showCountry;
        this.showTime = showTime;
        this.showDate = showDate;
        this.timeFormat = timeFormat;
    }

    @Override
    public Object create(Object item) {
        // The item must be an EventData; any other type throws ClassCastException here.
        return new Summary((EventData) item);
    }

    @Override
    public void recycle() {
    }

    /**
     * showCountry overrides both time settings, and a missing category gives an empty prefix.
     */
    public final String prefixOf(EventData league) {
        if (showCountry) {
            return league.getCategoryName() == null ? "" : league.getCategoryName();
        }
        // Stage time is in seconds, and 0 or less means no time is known, so no date or time is
        // added; hasStageTime uses the same test.
        final int stageTime = league.getRawData().stageTime;
        String prefix = "";
        if (showDate && stageTime > 0) {
            // The date always uses the short date format, while the time uses the configurable
            // timeFormat.
            prefix = DateFormatter2.DateShortFormat.instance.formatSecondsInZone(stageTime, DefaultTimeZone.INSTANCE);
        }
        if (showTime && stageTime > 0) {
            final String time = timeFormat.formatSecondsInZone(stageTime, DefaultTimeZone.INSTANCE);
            // The space is added only when a date came first. With both flags on and a positive
            // time, the prefix is the short date, then a space, then the time; with only showTime
            // on, it is the time alone.
            prefix = prefix.isEmpty() ? time : prefix + " " + time;
        }
        return prefix;
    }

    /**
     * Reads the league's cache when drawn, so a later feed update shows on the next bind.
     */
    public final class Summary implements TournamentSummaryModel {
        public final EventData league;

        public Summary(EventData league) {
            this.league = league;
        }

        @Override
        public int sportId() {
            return league.getSport().getSportId();
        }

        @Override
        public String tournamentStageId() {
            return league.getTournamentStageId();
        }

        @Override
        public String tournamentId() {
            return league.getTournamentId();
        }

        @Override
        public String tournamentTemplateId() {
            return league.getTemplateId();
        }

        @Override
        public boolean isDuel() {
            return league.hasDetails();
        }

        @Override
        public boolean isHidden() {
            return league.isHidden();
        }

        @Override
        public String round() {
            // This summary never reports a round.
            return null;
        }

        @Override
        public int countryName() {
            return league.getCountryName();
        }

        @Override
        public boolean hasStageName() {
            // A null or empty stage name both count as having none.
            return stageName() != null && !stageName().isEmpty();
        }

        @Override
        public String stageName() {
            return league.getRawData().namePartStageName;
        }

        @Override
        public String tournamentName() {
            // The league's name as the league list's row shows it: its name, else its short name.
            return league.getTitle() != null ? league.getTitle() : league.getRawData().shortName;
        }

        @Override
        public boolean isTopLeague() {
            return league.isStarred();
        }

        @Override
        public String prefix() {
            return prefixOf(league);
        }

        @Override
        public boolean hasStageTime() {
            return league.getRawData().stageTime > 0;
        }

        @Override
        public long stageTime() {
            // The int stage time is widened to long; a value of 0 or less still passes through
            // here.
            return league.getRawData().stageTime;
        }

        @Override
        public String getImageName() {
            return league.getRawData().tournamentImageName;
        }
    }

    public static class Builder {
        public boolean showCountry;
        public boolean showTime;
        public boolean showDate;
        /**
         * The same default time format as the other builder, so both build matching factories when
         * the format is not set.
         */
        public DateFormatter2 timeFormat = DateFormatter2.TimeFormat.instance;

        public Builder setShowCountry(boolean showCountry) {
            this.showCountry = showCountry;
            return this;
        }

        public Builder setShowTime(boolean showTime) {
            this.showTime = showTime;
            return this;
        }

        public Builder setShowDate(boolean showDate) {
            this.showDate = showDate;
            return this;
        }

        public Builder setTimeFormat(DateFormatter2 timeFormat) {
            this.timeFormat = timeFormat;
            return this;
        }

        public LeagueRowFactory build() {
            return new LeagueRowFactory(showCountry, showTime, showDate, timeFormat);
        }
    }
}

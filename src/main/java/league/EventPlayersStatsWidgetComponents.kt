package league

import app.time.DateFormatter2

/**
 * Settings of the league header row factory (LeagueRowFactory) that the favourites lists use
 * (EvsaFenFactory): withFlag shows the league's country, otherwise the stage's start time
 * (withOdds) and date (withDisplay) stand before the league name, the time in the given format.
 */
class EventPlayersStatsWidgetComponents {

    class Builder {
        private var showTime = false
        private var showDate = false
        private var showCountry = false
        private var timeFormat: DateFormatter2 = DateFormatter2.TimeFormat.instance

        fun withOdds(value: Boolean) = apply { showTime = value }

        fun withDisplay(value: Boolean) = apply { showDate = value }

        fun withFlag(value: Boolean) = apply { showCountry = value }

        fun withTimeFormat(format: DateFormatter2) = apply { timeFormat = format }

        fun build(): LeagueRowFactory = LeagueRowFactory(showCountry, showTime, showDate, timeFormat)
    }
}

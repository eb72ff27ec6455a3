/*
 * Supplies time services: the synced clock, the date formatter, time zone and day-offset
 * calculator, a server clock, and a callback that applies a server time value.
 */
package app.di

import app.clock.DefaultClockFactory
import app.clock.RangeSource
import app.network.LongCallback
import app.time.Clock
import app.time.ClockSync
import app.time.DateFormatter
import app.time.DefaultTimeZone
import app.time.TimeZoneProvider
import app.time4.DayOffsetCalculator
import app.core.TimeProvider
import javax.inject.Provider as OkHttpClientFactoryProvider
import java.util.Calendar
import org.koin.mp.KoinPlatformTools
import ticker.TimerController
import timeoffset.TimeOffsetHolder

class TimeModule {

    fun provideTimeSource(): Clock{
        return ClockSync
    }

    fun provideTimeProvider(): DateFormatter {
        return app.datetime.DateFormatter(DefaultTimeZone)
    }

    fun provideZoneProvider() : DayOffsetCalculator{
        return DayOffsetCalculator
    }

    fun provideTimeRepository(): RangeSource{
        return DefaultClockFactory.instance
    }

    fun provideServerClock(timeFactory: OkHttpClientFactoryProvider<RangeSource>): TimeProvider {
        class ServerTimeSource(private val timeFactory: OkHttpClientFactoryProvider<RangeSource>): TimeProvider{
            /**
             * Gets the range through the Provider on every call and reports its start as the
             * current time.
             */
            override fun currentTimeMillis(): Long  = timeFactory.get().getAll().start
        }
        return ServerTimeSource(timeFactory)
    }

    fun toCalendar(currentTime: Clock) : Calendar {
        // The calendar uses the default zone and locale and is set to the given clock's time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTime.currentTimeMillis()
        return calendar
    }

    fun provideTimeSyncer(): LongCallback{
        class TimeSyncListener : LongCallback{
            override fun onValue(value: Long) {
                // Marks the clock synced first. For value 1,000,500 and local time 1,000,000,
                // removeDuration gets 500 and the offset holder gets −500, since the two
                // differences run in opposite directions; local time is read separately for each.
                ClockSync.markSynced(value)
                TimerController.getInstance().removeDuration(value - System.currentTimeMillis())
                KoinPlatformTools.defaultContext().get().get<TimeOffsetHolder>()
                    .updateOffset(System.currentTimeMillis()-value)
            }
        }
        return TimeSyncListener()
    }

    fun provideTimeFormatter(): TimeZoneProvider {
        return DefaultTimeZone
    }
}

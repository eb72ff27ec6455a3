package app.time

import kotlinx.datetime.TimeZone

/**
 * The device's time zone. It is read once and kept until [refresh] reads it again, which is done
 * when the system reports a time zone change.
 */
object DefaultTimeZone : TimeZoneProvider {

    @Volatile
    private var zone: TimeZone = TimeZone.currentSystemDefault()

    fun refresh() {
        zone = TimeZone.currentSystemDefault()
    }

    override fun getTimeZone(): TimeZone = zone
}

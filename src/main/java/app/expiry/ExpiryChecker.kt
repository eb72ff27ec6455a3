package app.expiry

import app.playback2.KeySelection
import app.time.ClockSync
import app.time4.TimeZoneDayMath

class ExpiryChecker(private val serverTime: ClockSync) : KeySelection {
    /**
     * [isSelected] is true if the key is set and is not the start of today.
     * In other words, day was expired.
     */
    override fun isSelected(key: Long): Boolean {
        // -1 marks an unset key; any other key is selected unless it equals the start of today as
        // reported by the synced server clock.
        return key != -1L && key != TimeZoneDayMath.startOfDayMillis(serverTime)
    }

    /**
     * [canSelect] is true if the key is set and more than two minutes have passed since it.
     */
    override fun canSelect(key: Long): Boolean {
        val now = serverTime.currentTimeMillis()
        // Example: with key 1000, canSelect stays false until the server time passes 121000, which
        // is two minutes after the key.
        return key != -1L && now > key + 120000
    }

    companion object
}

package timeoffset

/**
 * The difference between this device's clock and the server's, in milliseconds (local minus
 * server), as last reported by a server time sync.
 */
class TimeOffsetHolder {
    @Volatile
    var offsetMillis: Long = 0L
        private set

    fun updateOffset(offsetMillis: Long) {
        this.offsetMillis = offsetMillis
    }
}

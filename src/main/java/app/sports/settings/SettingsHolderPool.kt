package app.sports.settings

/**
 * Object pool for [SettingsHolder] instances.
 *
 * Uses a HashMap with an Int key encoding (sportId, type) into a single integer:
 * `value = sportId * 1_000_000 + type`, where type:
 * - 0 = primary (default)
 * - 1 = muted holder
 * - 2 = unmuted holder
 */
class SettingsHolderPool {
    private val pool = HashMap<Int, SettingsHolder>()

    private fun getHolder(id: Int): SettingsHolder = getHolder(id, isMuted = false, isDefault = true)

    private fun getHolder(id: Int, isMuted: Boolean): SettingsHolder =
        getHolder(id, isMuted, isDefault = false)

    /**
     * Example: sport 7, muted gives 7 * 1_000_000 + 1 = 7000001. The multiplication overflows Int
     * for ids above about 2147, so such keys can collide.
     */
    private fun encodeKey(id: Int, type: Int): Int = id * 1_000_000 + type

    private fun getHolder(
        id: Int,
        isMuted: Boolean,
        isDefault: Boolean,
    ): SettingsHolder {
        val key = encodeKey(id, typeOf(isMuted, isDefault))
        // The first request creates and caches the holder; later calls with the same id and type
        // return that same instance, which the repository uses as its map key.
        return pool[key] ?: SettingsHolder(id, isMuted, isDefault).also { pool[key] = it }
    }

    /**
     * isDefault wins over isMuted, so a primary holder always gets type 0.
     */
    private fun typeOf(isMuted: Boolean, isDefault: Boolean): Int = when {
        isDefault -> 0
        isMuted -> 1
        else -> 2
    }

    companion object HolderFactory {
        fun getPrimaryHolder(id: Int): SettingsHolder = PoolHolder.pool.getHolder(id)
        fun getMutedHolder(id: Int): SettingsHolder =
            PoolHolder.pool.getHolder(id, isMuted = true)

        fun getUnmutedHolder(id: Int): SettingsHolder =
            PoolHolder.pool.getHolder(id, isMuted = false)
    }

    private object PoolHolder {
        val pool = SettingsHolderPool()
    }
}

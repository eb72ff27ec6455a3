package app.sports.settings

/**
 * Names the slot of one sport's stored settings: the primary (default) one, or the muted or
 * unmuted one. SettingsHolderPool hands out one instance per slot, which SettingsRepository
 * uses as its key.
 */
class SettingsHolder(
    val sportId: Int,
    val isMuted: Boolean,
    val isDefault: Boolean,
)

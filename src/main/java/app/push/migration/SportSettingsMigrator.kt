package app.push.migration

/**
 * Moves the old per-sport notification settings (keys "<prefix><sportId>;<typeId>") into the sport
 * settings repository; onSuccess runs only after they were saved.
 */
interface SportSettingsMigrator {
    suspend fun migrate(journalSettings: () -> Map<String, Boolean>, onSuccess: () -> Unit)
}

package app.store2

import app.cash.sqldelight.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored sport notification templates, kept apart by their isPlayer flag (player templates or
 * game templates).
 */
class PushPreferencesSportTemplateDao(
    private val database: Lazy<Database>,
) {
    fun getAll(isPlayer: Boolean): Flow<List<PushPreferencesSportTemplate>> =
        database.value.pushPreferencesSportTemplateQueries.findByIsPlayer(isPlayer.toLong())
            .asFlow()
            .map { it.executeAsList() }

    /**
     * Replaces the rows of this isPlayer flag with [templates], in one transaction so observers
     * never see the table half written.
     */
    fun insert(templates: List<PushPreferencesSportTemplate>, isPlayer: Boolean) {
        database.value.transaction {
            database.value.pushPreferencesSportTemplateQueries.deleteByIsPlayer(isPlayer.toLong())
            templates.forEach { database.value.pushPreferencesSportTemplateQueries.insert(it) }
        }
    }

    fun update(enabled: Boolean, sportId: Int, notificationTypeId: Int) {
        database.value.pushPreferencesSportTemplateQueries.updateEnabled(enabled.toLong(), sportId.toLong(), notificationTypeId.toLong())
    }

    private fun Boolean.toLong(): Long = if (this) 1L else 0L
}

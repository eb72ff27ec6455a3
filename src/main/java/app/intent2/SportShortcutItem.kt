/*
 * Adapts one sport row into a shortcut source. Its id is "idSport" plus the sport id, so sport 5
 * gives idSport5. Its label is the sport title, and its intent extra carries the sport id.
 */
package app.intent2

import android.content.Intent
import app.lookup3.IntMapper
import app.participant.SportEntity as ParticipantRow
import app.sports.settings.SettingsHolderPool
import app.sports.settings.SettingsProvider

internal class SportShortcutItem(
    private val sportEntity: ParticipantRow,
    configResolver: SettingsProvider,
    iconResourceResolver: IntMapper
) : IntentSource {

    val name: String = sportEntity.title // Store name as property
    val id: String = "idSport${sportEntity.id}" // Store id as property
    val iconResId: Int // Store icon resource ID as property

    init { // Perform calculations once in init block
        val logoSizeByTheme = configResolver.getConfig(
            SettingsHolderPool.getPrimaryHolder(sportEntity.id)
        ).size
            ?.size()

        // When the primary settings holder has no size, 0 is mapped instead; the mapped value is
        // returned as the request code, which ShortcutPublisher loads as the icon drawable.
        iconResId = iconResourceResolver.mapValue(logoSizeByTheme ?: 0)
    }

    override fun getTitle(): String = id

    override fun getPackageName(): String = name

    override fun configureIntent(intent: Intent) {
        intent.putExtra("SHORTCUT_CHANGE_SPORT_ID", sportEntity.id)
    }

    override fun getRequestCode(): Int = iconResId
}

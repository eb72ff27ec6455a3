/*
 * Collects values from a token stream into an AppLinksModel. handleToken picks out two keys, and
 * createResult combines them with the constructor arguments. The lifecycle hooks do nothing.
 */
package app.applink

import app.navigation6.SportType
import eu.ralravik.RalraVik_cz.appLinks.AppLinksModel
import receiver.TokenReceiver

class AppLinkModelBuilder(
        private val entityId: String,
        private val entityType: SportType,
        private val stageId: Int?,
        private val projectName: String?,
        private val tabName: String?,
        private val imageUrl: String?,
        private val newsTabId: Int?
) : TokenReceiver {

    private var hasVideo: Boolean = false
    private var dayOffset: Int = -1

    /**
     * VVV counts as true only for the exact value "1". SAI must be numeric, since toInt throws
     * NumberFormatException otherwise. Other keys are ignored, and a repeated key keeps its last
     * value.
     */
    override fun handleToken(key: String, value: String) {
        if (key == "VVV") {
            hasVideo = "1" == value
        } else if (key == "SAI") {
            dayOffset = value.toInt()
        }
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun pause() {

    }

    override fun resume() {

    }

    override fun createResult(): AppLinksModel {
        return AppLinksModel(
            isValid = hasVideo,
            sportId = dayOffset,
            entityId = entityId,
            eventId = projectName,
            entityType = entityType,
            dayOffset = null,
            detailTabId = stageId,
            url = tabName,
            newsTabId = imageUrl,
            newsTabTypeId = newsTabId
        )
    }
}

/*
 * Turns a DetailHeaderInfoBoxesModel into a two-slot list of match info boxes. One is an
 * extra-info box styled by whether the stage is finished, and the other is a primary box that may
 * add a localized FT-only label. Blank text gives a null slot, not a shorter list.
 */
package app.infobox

import settings.Config
import settings.StringResources
import eu.ralravik.multiplatform.components.headers.match.infoBoxes.MatchInfoBoxComponentModel
import app.sport.status.EventStageType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InfoBoxesMapper : ItemMapper, KoinComponent {

    /**
     * Koin's inject is lazy, so Config is resolved on the first label lookup.
     */
    private val componentModelProvider = inject<Config>()

    override fun mapItem(item: Any): List<MatchInfoBoxComponentModel?> {
        // Throws ClassCastException for any item that is not a DetailHeaderInfoBoxesModel.
        return map(item as DetailHeaderInfoBoxesModel)
    }

    fun map(dataModel: DetailHeaderInfoBoxesModel): List<MatchInfoBoxComponentModel?> {
        val isFinished = EventStageType.isFinished(dataModel.stageTypeId)

        val primaryInfoBox = createPrimaryInfoBox(dataModel)
        val extraInfoBox = createInfoBox(dataModel.extraInfo, isFinished)

        // The extra box always comes first and the primary box second.
        return listOf(extraInfoBox, primaryInfoBox)
    }

    fun createInfoBox(data: String?, isSecondary: Boolean): MatchInfoBoxComponentModel? {
        val info = data?.takeIf { it.isNotBlank() } ?: return null

        // map passes isFinished here, so a finished stage gets TERTIARY and any other stage gets
        // SECONDARY.
        val style = if (isSecondary) {
            MatchInfoBoxComponentModel.Style.TERTIARY
        } else {
            MatchInfoBoxComponentModel.Style.SECONDARY
        }

        return MatchInfoBoxComponentModel(info, style)
    }

    fun createPrimaryInfoBox(
        model: DetailHeaderInfoBoxesModel
    ): MatchInfoBoxComponentModel? {
        val isLiveOrFinished = EventStageType.isLive(model.stageTypeId) ||
                EventStageType.isFinished(model.stageTypeId)

        // For example, an FT-only event that is live gets the label; an FT-only event before
        // start, or one that is not FT-only, shows mainInfo alone.
        val shouldShowStageTypeAndFT = model.isFTOnly && isLiveOrFinished

        val text = buildInfoText(
            model.mainInfo,
            shouldShowStageTypeAndFT
        )

        return if (text.isBlank()) {
            null
        } else MatchInfoBoxComponentModel(
            text,
            MatchInfoBoxComponentModel.Style.PRIMARY
        )
    }

    fun buildInfoText(mainInfo: String?, isDone: Boolean): String =
        buildString {
            if (!mainInfo.isNullOrBlank()) {
                append(mainInfo)
                // trim removes this newline when no label follows: mainInfo X alone yields X,
                // while with the label it yields X, a newline, then label - description.
                appendLine()
            }
            if (isDone) {
                append(stringResource(StringResources::ftOnlyLabel))
                append(" - ")
                append(stringResource(StringResources::ftOnlyDescription))
            }
        }.trim()

    // Resolves the resource id picked by the given function to its text.
    fun stringResource(function: (StringResources) -> Int): String =
        componentModelProvider.value.stringResources.getString(function.invoke(componentModelProvider.value.stringResources))
}

/*
 * Builds the component list for a head-to-head dialog about one series in a draw. buildModel
 * flattens every round and child round into events and picks the one whose id equals seriesId.
 * From that event it adds a navigation-bar header with both participants, logos, scores and winner
 * flags, then a divider, then one row per entry in its event info list. Each row shows a date,
 * names, bounding-box logos, winner flags, a stage title and a result whose form the sport config
 * decides. Android also gets a dismiss action, and the asset factory, platform and strings come
 * lazily from Koin's root scope.
 */
@file:OptIn(KoinInternalApi::class)

package app.standings.draw

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools
import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import app.time4.DateFormatter
import app.time4.ServerTimeFormatter
import app.imagesource.ImageFactory
import app.imagesource.ImageSourceResolver
import app.draw2.DrawModel
import app.sport.status.EventStatus
import config.ConfigRegistry
import config.Platform
import config.Settings2
import config.SportConfig
import settings.Config
import app.tab.ViewEvents
import divider.DividerStyle
import components.ComponentList
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionComponentModel
import eu.ralravik.multiplatform.components.dialog.DialogActionsComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HParticipantComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchH2HRightStackComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.h2h.MatchRowH2HComponentModel
import eu.ralravik.multiplatform.components.match.MatchLeftContentComponentModel
import eu.ralravik.multiplatform.components.match.MatchResultFinalComponentModel
import eu.ralravik.multiplatform.components.match.MatchResultScoreComponentModel
import eu.ralravik.multiplatform.components.match.MatchStageComponentModel
import eu.ralravik.multiplatform.components.navigationBar.NavigationBarModalDrawComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image

/**
 * sportId only selects the default sport config, and baseImageUrl feeds the default image factory.
 * eventId picks the highlighted row, so a null eventId highlights none.
 */
internal class MatchH2HWidgetBuilder(
    sportId: Int,
    private val seriesId: String,
    private val eventId: String?,
    private val baseImageUrl: String,
    private val dateFormatter: DateFormatter = ServerTimeFormatter(),
    private val participantImageFactory: ImageFactory = ImageSourceResolver(baseImageUrl),
    private val sportConfig: SportConfig = ConfigRegistry.createFor(Settings2.forSport(sportId)),
) : H2HWidgetContract, KoinComponent {

    /**
     * This is resolved on first access from the root Koin scope, as are platform and strings
     * below. Koin must therefore be started before data is called.
     */
    private val imageUseCase: AssetsFactory by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().scopeRegistry.rootScope.get<AssetsFactory>(AssetsFactory::class, null, null)
    }
    private val platform: Platform by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().scopeRegistry.rootScope.get<Platform>(Platform::class, null, null)
    }
    private val strings: Config by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().scopeRegistry.rootScope.get<Config>(Config::class, null, null)
    }

    override fun data(model: DrawModel, state: ViewEvents.Empty) = buildModel(model, state)

    private fun buildModel(model: DrawModel, state: ViewEvents.Empty): ComponentList {
        val components = mutableListOf<UIComponentModel>()

        // Flatten rounds and child rounds into all their events to find the current series event.
        val allEvents = model.rounds.flatMap { listOf(it) + it.childRounds }.flatMap { round ->
            round.events + round.eventPairs.mapNotNull { it.firstEvent } + round.eventPairs.mapNotNull { it.secondEvent }
        }
        // find takes the first event with a matching id. If none matches, the header, divider and
        // rows are all skipped, leaving only the Android actions or an empty list.
        val currentEvent = allEvents.find { it.id == seriesId }

        // Top Area
        if (currentEvent != null) {
            // Winner flags compare winnerId with each participant's id, so an unmatched winnerId
            // leaves both false. The header scores go through formatScore.
            components += NavigationBarModalDrawComponentModel(
                homeName = currentEvent.homeParticipant.name,
                homeId = currentEvent.homeParticipant.id,
                homeParticipant = AssetsContainerComponentModel(
                    imageSource = participantImageFactory.getParticipantImageSourceOrDefault(
                        currentEvent.homeParticipant.id,
                        currentEvent.homeParticipant.image
                    ),
                    size = AssetsContainerComponentModel.Size.M,
                    isPlaceholdered = true,
                ),
                homeScore = formatScore(currentEvent.homeResults),
                isHomeWinner = currentEvent.winnerId == currentEvent.homeParticipant.id,
                awayName = currentEvent.awayParticipant.name,
                awayId = currentEvent.awayParticipant.id,
                awayParticipant = AssetsContainerComponentModel(
                    imageSource = participantImageFactory.getParticipantImageSourceOrDefault(
                        currentEvent.awayParticipant.id,
                        currentEvent.awayParticipant.image
                    ),
                    size = AssetsContainerComponentModel.Size.M,
                    isPlaceholdered = true,
                ),
                awayScore = formatScore(currentEvent.awayResults),
                isAwayWinner = currentEvent.winnerId == currentEvent.awayParticipant.id,
            )
            // The divider is added only with the header and separates it from the rows.
            components += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        }

        // List Area
        currentEvent?.let { series ->
            series.eventInfoList.forEachIndexed { index, info ->
                components += createH2HRow(info, series.homeResults.getOrNull(index))
            }
        }

        // Only Android gets the dismiss button, and other platforms get no actions component.
        if (platform == Platform.ANDROID) {
            components += createDialogActions()
        }

        return ComponentList(components)
    }

    /**
     * Builds one horizontal Dismiss action, labelled with the dialog action title resolved through
     * the resources' text lookup.
     */
    private fun createDialogActions(): DialogActionsComponentModel =
        DialogActionsComponentModel(
            actions = listOf(
                DialogActionComponentModel(
                    text = strings.resources().text(strings.resources().dialogActionTitle()),
                    configuration = DialogActionComponentModel.Action.Dismiss
                ),
            ),
            type = DialogActionsComponentModel.Type.HORIZONTAL,
        )

    /**
     * The result is nullable, and a null passes straight into the row's logo slot.
     */
    private fun loadImageBoundingBox(assetId: String, image: Image): AssetsBoundingBoxComponentModel? =
        imageUseCase.create(
            AssetsBoundingBoxUseCaseModel(
                imageSource = participantImageFactory.getParticipantImageSourceOrDefault(assetId, image),
                size = AssetsBoundingBoxComponentModel.Size.M,
            )
        )

    /**
     * This is used only for the header scores, while rows show their raw result strings.
     */
    private fun formatScore(list: List<String>): String {
        return if (list.isEmpty()) {
            ""
        } else {
            // Keeps the single value only when exactly one entry parses as an integer; with zero
            // or several numeric entries, singleOrNull gives null and the text becomes "". For
            // ["2"] it is "2", for ["2","1"] it is "", and for an empty list it is "".
            list.mapNotNull { it.toIntOrNull() }.singleOrNull()?.toString() ?: ""
        }
    }

    /**
     * homeResult is the series' home result at the same index as this event info, or null when
     * that list is shorter. Each row has a bottom separator and is highlighted only when its id
     * equals eventId.
     */
    private fun createH2HRow(info: DrawModel.EventInfo, homeResult: String?): MatchRowH2HComponentModel =
        MatchRowH2HComponentModel(
            eventId = info.id,
            leftContent = MatchLeftContentComponentModel.Date(
                date = dateFormatter.formatSmart(info.startTime),
            ),
            participantContent = MatchH2HParticipantComponentModel(
                homeParticipant = info.homeParticipant.name,
                awayParticipant = info.awayParticipant.name,
                homeParticipantImageModel = loadImageBoundingBox(info.homeParticipant.id, info.homeParticipant.image),
                awayParticipantImageModel = loadImageBoundingBox(info.awayParticipant.id, info.awayParticipant.image),
                homeParticipantIsWinner = info.winnerId == info.homeParticipant.id,
                awayParticipantIsWinner = info.winnerId == info.awayParticipant.id,
            ),
            rightContent = createRightStack(info, homeResult),
            isHighlighted = info.id == eventId,
            hasBottomSeparator = true,
        )

    private fun createRightStack(info: DrawModel.EventInfo, homeResult: String?): MatchH2HRightStackComponentModel {
        val isFinalResultMode = sportConfig.detail.isSingleRowResult
        // stageId is parsed as an integer, so a missing or non-numeric value gives a null status.
        val eventStatus = info.stageId?.toIntOrNull()?.let { EventStatus.getById(it) }
        // Unknown and finished events get no stage title. Other statuses take the sport's stage
        // name, or empty text when the sport has none for that status.
        val stageTitle = if (eventStatus == null || eventStatus == EventStatus.Finished) {
            ""
        } else {
            sportConfig.names.eventStageNames.getName(eventStatus) ?: ""
        }

        // Cases are checked in order. With single-row mode off, a blank homeResult gives Empty and
        // "2" gives Score("2", awayResult). With it on, a blank homeResult with series entry "1"
        // gives FinalResult("1").
        val result = when {
            info.homeResult.isBlank() && isFinalResultMode.not() -> MatchH2HRightStackComponentModel.RightStackResult.Empty
            isFinalResultMode -> {
                // This falls back to the series-level home result, and to empty text when that
                // index had none.
                val resultText = info.homeResult.ifBlank {
                    homeResult ?: ""
                }
                MatchH2HRightStackComponentModel.RightStackResult.FinalResult(
                    MatchResultFinalComponentModel(resultText)
                )
            }
            else -> MatchH2HRightStackComponentModel.RightStackResult.Score(
                MatchResultScoreComponentModel(
                    info.homeResult,
                    info.awayResult,
                )
            )
        }

        // The stage is always a secondary stage, even with an empty title, and the icon is always
        // null.
        return MatchH2HRightStackComponentModel(
            stage = MatchStageComponentModel.Secondary(stageTitle),
            result = result,
            icon = null,
        )
    }
}

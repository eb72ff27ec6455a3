/*
 * Turns a DetailEvneDexModel into a DetailEvneDexViewState. data() gathers timing, template and
 * share data, then builds an ordered component list from five mappers. buildHeader makes the share
 * content from the last participant through the Koin-injected link builder. buildRelatedItems maps
 * table rows through the result provider. The mappers come through the constructor with defaults,
 * but the link builder is resolved by Koin, so a running Koin context is needed once share content
 * is built.
 */
package app.detail.evnedex

import app.golf.table.DetailEvneDexModelSelector as ResultProviderUseCase
import app.golf.table.DetailEvneDexModelSelector as ResultProviderUseCaseImpl
import app.golf.table.TableDataModel
import app.infobox.DetailHeaderInfoBoxesModel
import app.infobox.InfoBoxesMapper
import app.infobox.InfoBoxesMapper as InfoBoxesUseCase
import app.navigation6.SportType
import app.scoring.DetailContract
import app.sharing.AppLinkBuilder as SharingHelper
import belrerel.DetailShareContent
import config.SportConfig
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import org.koin.core.component.inject
import ui.headers.mapping.DataModelMapper
import ui.headers.mapping.HeaderDataMapper as InfoUseCase
import ui.headers.mapping.ParticipantHeaderMapper
import ui.headers.mapping.PlayerJerseyMapper
import ui.headers.mapping.PlayerJerseyMapperContract
import ui.headers.mapping.SubheaderMapper

class DetailEvneDexPresenter(
    private val config: SportConfig,
    private val resultProviderUseCase: ResultProviderUseCase = ResultProviderUseCaseImpl(config),
    private val competitionUseCase: DataModelMapper = SubheaderMapper(),
    private val bodyUseCase: PlayerJerseyMapperContract = PlayerJerseyMapper(),
    private val infoBoxesUseCase: InfoBoxesUseCase = InfoBoxesMapper(),
    private val infoUseCase: InfoUseCase = ParticipantHeaderMapper()
) : DetailEvneDexContract {

    /**
     * Resolved lazily by Koin on first access in buildHeader, not when the presenter is
     * constructed.
     */
    private val viewModel: SharingHelper by inject()

    override fun data(model: DetailEvneDexModel, state: DetailContract.State): DetailEvneDexViewState {
        // Takes the stage type from the common model and the FT-only setting from the base
        // settings. Its mapped output may hold nulls, which are filtered out before they are
        // added.
        val infoBox = DetailHeaderInfoBoxesModel(
            model.commonModel.eventStageTypeId,
            model.baseModel.settings.isFTOnly
        )

        // Uses the first participant, while the share content uses the last. With a single
        // participant, both are the same entry.
        val additionalData = DetailEvneDexViewState.AdditionalData(
            eventParticipant = model.baseModel.eventParticipants.firstOrNull(),
            startTime = model.commonModel.startTime,
            endTime = model.commonModel.endTime,
            tournamentTemplateId = model.baseModel.league.tournamentTemplateId,
            isDuel = model.baseModel.settings.isDuel,
            shareContent = buildHeader(model)
        )

        val components = buildList<UIComponentModel> {
            // order of map invocation determine order of components
            add(competitionUseCase.map(model.baseModel))
            // The body mapper takes the base and common models together as one pair, base first.
            addAll(bodyUseCase.map(model.baseModel to model.commonModel))
            addAll(infoBoxesUseCase.map(infoBox).filterNotNull())
            // The divider is added only when this mapper returns a value, so a null result leaves
            // no separator on its own.
            infoUseCase.map(model.baseModel)?.let {
                add(DividersSeparatorComponentModel(DividerStyle.SECONDARY_NO_PADDING))
                add(it)
            }
            // Related items are built before the check, so the separator appears only when at
            // least one item follows it.
            val items = buildRelatedItems(model)
            if (items.isNotEmpty()) {
                add(DividersSeparatorComponentModel(DividerStyle.SECONDARY_NO_PADDING))
            }
            addAll(items)
        }

        return DetailEvneDexViewState(
            data = additionalData,
            header = components
        )
    }

    internal fun buildHeader(model: DetailEvneDexModel): DetailShareContent {
        // An empty participant list, as the view state allows, gives an empty name and id, like
        // the firstOrNull lookup above.
        val name = model.baseModel.eventParticipants.lastOrNull().let {
            it?.name.orEmpty()
        }

        // The body is always empty, and the subject is the last participant's name.
        return DetailShareContent(subject = name,
            body = "",
            url = viewModel.buildEventLink(
                SportType.EVENT_EVNEDEX_DETAIL,
                model.baseModel.eventParticipants.lastOrNull()?.id.orEmpty() + (model.stageId ?: ""),
                model.baseModel.sportId.toString(),
                model.baseModel.eventId)
        )
    }

    /**
     * When the result provider returns null for the base model, the safe call short-circuits and
     * orEmpty yields an empty list, so no divider is added.
     */
    internal fun buildRelatedItems(model: DetailEvneDexModel): List<UIComponentModel> = resultProviderUseCase.map(model.baseModel)?.map(
        TableDataModel(
            model.commonModel,
            model.summaryModel,
            true,
            0
        )
    ).orEmpty()
}

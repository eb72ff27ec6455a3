/*
 * Turns a header model and the current header state into one header view state through data(). The
 * header card is assembled from a country subheader, a tournament image, a title with optional
 * season and stage pickers, and an optional progress bar. The navigation bar icons come from two
 * injected actions, a share action and a dialog action. The dialog shown depends on the dialog
 * type held in the state. Both injected actions are resolved lazily through Koin, each receiving
 * the league id as a parameter.
 */
package app.selvanor

import app.config.AppConfigHolder
import icon.ActionIconModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.analytics2.AnalyticsEvent
import app.navigation6.SportType
import app.sharing.DialogAction
import app.sharing.NavigationBarAction
import app.sharing.NavigationBarDialogModel
import app.sharing.NavigationBarShareModel
import eu.ralravik.multiplatform.components.assets.AssetsContainerComponentModel
import eu.ralravik.multiplatform.components.headers.detail.HeadersMatchParticipantComponentModel
import eu.ralravik.multiplatform.components.headers.participant.HeadersParticipantComponentModel
import eu.ralravik.multiplatform.components.headers.participant.subheader.HeadersParticipantSubheaderComponentModel
import eu.ralravik.multiplatform.components.headers.participantbody.HeadersParticipantBodyComponentModel
import league.detail.SelvaNorHeaderModel
import league.detail.SelvaNorHeaderPickerModel
import misc.NavigationBarConfiguration

/**
 * leagueId is passed only to the injected share and dialog actions, and withProgressBar decides
 * whether the model's progress timeline is mapped at all.
 */
class HeaderReducerImpl(private val leagueId: Int, private val leagueArchiveDialogUseCase: LeagueArchiveDialogUseCase, private val withProgressBar: Boolean) : HeaderReducer, KoinComponent {

    /**
     * Koin's inject delegate resolves this on first access, so the league id parameter is bound
     * when data() first runs rather than at construction.
     */
    private val navigationBarAction by inject<NavigationBarAction> {
        parametersOf(leagueId)
    }
    private val progressBarMapper: ProgressBarMapper by inject()

    private val dialogAction by inject<DialogAction> {
        parametersOf(leagueId)
    }

    override fun data(
        model: SelvaNorHeaderModel,
        state: HeaderState
    ): HeaderViewState {
        val headerSubheaderModel = createSubheaderModel(model)
        val assetsContainerComponentModel = createAssetsContainerModel(model)
        val headersMatchParticipantComponentModel = HeadersMatchParticipantComponentModel(
            title = model.tournamentName,
            subtitle = null,
            pickerA = createPicker(model.seasonPickerModel),
            pickerB = createPicker(model.stagePickerModel)
        )
        // The result is non-null only when withProgressBar is true and the model has a timeline;
        // if either is missing, the body gets no progress bar.
        val headersProgressBarComponentModel = if (withProgressBar) model.progressTimelineModel?.let {
            progressBarMapper.map(it)
        } else null

        val participant = HeadersParticipantBodyComponentModel.RegularComponentModel(
            assetsContainer = assetsContainerComponentModel,
            details = headersMatchParticipantComponentModel,
            progressBar = headersProgressBarComponentModel,
        )
        val header = HeadersParticipantComponentModel(
            headerSubheaderModel = headerSubheaderModel,
            body = participant,
            action = null
        )

        // This action is computed once and then used twice, as the first navigation bar icon and
        // as the source of shareConfiguration below.
        val navigationBarShareAction = navigationBarAction.execute(
            NavigationBarShareModel(
                model.tournamentName,
                model.tournamentStageId,
                SportType.LEAGUE_PAGE,
                AnalyticsEvent.ShareType.STANDINGS
            )
        )
        // The icon order is share first, then dialog. If the share action's configuration is not a
        // ShareConfiguration, the safe cast yields null instead of throwing.
        return HeaderViewState(
            data = HeaderViewState.NavigationBarData(
                model.topLeagueKey,
                listOf(navigationBarShareAction, dialogAction.execute(NavigationBarDialogModel(model.topLeagueKey)))
            ),
            header = listOf(header),
            dialog = createDialogForState(state, model),
            shareConfiguration = navigationBarShareAction.configuration as? NavigationBarConfiguration.ShareConfiguration
        )
    }

    /**
     * Packs the arguments into a dialog data model and delegates to the league archive use case,
     * so the dialog's contents come from that use case.
     */
    private fun createDialog(
        leagueName: String,
        items: List<BreadcrumbPicker>,
        expandedGroupIds: Set<String>,
        showTypes: Boolean,
    ) = leagueArchiveDialogUseCase.execute(
        SelvaNorDialogDataModel(
            leagueName,
            items,
            expandedGroupIds,
            showTypes,
        )
    )

    /**
     * A null dialogType gives a null dialog, meaning no dialog is open. A dialog type whose picker
     * model is absent also gives null.
     */
    private fun createDialogForState(
        state: HeaderState,
        headerModel: SelvaNorHeaderModel,
    ) = state.dialogType?.let { dialogType ->
        when (dialogType) {
            // The season dialog is titled with the tournament name alone and passes true for
            // showTypes, while the stage dialog passes false.
            HeaderState.DialogType.SEASON -> headerModel
                .seasonPickerModel?.let {
                    createDialog(
                        headerModel.tournamentName,
                        it.data,
                        state.expandedGroupIds,
                        true,
                    )
                }

            HeaderState.DialogType.STAGE -> headerModel
                .stagePickerModel?.let {
                    // With tournament "Cup" and season name "Spring", the title is "Cup - Spring".
                    // With no season picker or a null name, it is just "Cup".
                    val seasonName = headerModel.seasonPickerModel?.name?.let { name -> "${headerModel.tournamentName} - $name" } ?: headerModel.tournamentName
                    createDialog(
                        seasonName,
                        it.data,
                        state.expandedGroupIds,
                        false,
                    )
                }
        }
    }

    private fun createAssetsContainerModel(model: SelvaNorHeaderModel) =
        AssetsContainerComponentModel(
            image = model.tournamentImage,
            size = AssetsContainerComponentModel.Size.XL,
            grayScale = false
        )

    /**
     * A null picker model gives a null picker, so the title shows no dropdown in that slot.
     */
    private fun createPicker(picker: SelvaNorHeaderPickerModel?) =
        picker?.let {
            HeadersMatchParticipantComponentModel.Picker(
                caption = it.name,
                icon = ActionIconModel(
                    AppConfigHolder.appConfig.arrowDropDown(),
                    ActionIconModel.IconSize.SIZE_10,
                    ActionIconModel.IconColor.SECONDARY
                )
            )
        }

    /**
     * The country name is uppercased for the caption, for example "norway" becomes "NORWAY".
     */
    private fun createSubheaderModel(model: SelvaNorHeaderModel) =
        HeadersParticipantSubheaderComponentModel(
            countryImage = model.countryImage,
            countryCaption = model.countryName.uppercase()
        )

}

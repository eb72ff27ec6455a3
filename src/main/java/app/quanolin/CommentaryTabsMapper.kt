/*
 * Turns a commentary plus tab state into one flat list of UI components. When any comment is
 * marked important, a two-tab secondary bar (all / important) and a divider go first. The tab
 * index chosen while building that bar then filters the comments below it. Each comment becomes a
 * regular row made of a participants strip (its time as text, then its incident icon) and a styled
 * title, and the rows are joined with dividers. The icon factory, text factory and translation
 * config are resolved lazily through Koin, so a Koin context must be running before the first map
 * call.
 */
package app.quanolin

import app.ads.analytics.insertDividers
import app.analytics2.AnalyticsEvent
import app.commentary.QuanoLin
import components.ComponentList
import divider.DividerStyle as DividerType
import app.incident.IncidentIconContract as IncidentIconFactory
import app.incident.MatchIncidentIconUseCaseModel as IncidentIconUseCaseModel
import app.incident.IncidentTextContract as IncidentTextFactory
import app.incident.MatchIncidentTextUseCaseModel as IncidentTextUseCaseModel
import app.model4.TabsComponentFactory
import app.model4.TabsComponentFactoryImpl
import settings.Config
import app.sport.IncidentType
import app.tab.TabContract
import app.tab.coerceInRangeOrDefault
import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.incident.IncidentParticipantsMatchComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinRegularComponentModel
import eu.ralravik.multiplatform.components.match.commentary.QuanoLinTitleComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The tabs factory defaults to TabsComponentFactoryImpl but can be passed in, while the other
 * collaborators always come from Koin.
 */
class CommentaryTabsMapper(
    val tabsComponentFactory: TabsComponentFactory = TabsComponentFactoryImpl()
): MatchCurrentRoundFooter, KoinComponent {

    val iconFactory: IncidentIconFactory by inject()
    val textFactory: IncidentTextFactory by inject()
    private val strings: Config by inject()

    override fun map(dataModel: Pair<QuanoLin, TabContract.TabState>): ComponentList =
        buildViewModel(dataModel)

    fun buildViewModel(dataModel: Pair<QuanoLin, TabContract.TabState>): ComponentList {
        val commentary = dataModel.first
        val state = dataModel.second
        // This flag decides whether tabs appear at all; with no important comment there is nothing
        // to switch between, so only the full list is shown.
        val hasImportantComment = commentary.comments.any { it.important }
        // The index returned here is the one derived from state.actualTab against the two tab
        // titles, not the raw state value, so the highlighted tab and the filter always agree.
        val (tabIndex, tabs) = buildTabs(state, hasImportantComment)
        val commentaryItems = buildCommentaryItems(commentary, tabIndex)
        // Tabs come before the rows; when there are no tabs the list holds only the commentary
        // rows.
        val viewModel = tabs + commentaryItems
        return ComponentList(viewModel)
    }

    fun buildTabs(
        state: TabContract.TabState,
        hasImportantComment: Boolean
    ): Pair<Int, List<EmptyConfigUIComponentModel>> {
        // Index 0 with no components makes buildCommentaryItems keep every comment.
        return if (hasImportantComment.not()) {
            0 to emptyList()
        } else {
            // The order of this list sets the indices: 0 is all comments and 1 is important
            // comments, which is the index the filter in buildCommentaryItems checks.
            val tabsTitles =
                listOf(
                    strings.translate.get(strings.translate.commentsAllTab),
                    strings.translate.get(strings.translate.commentsImportantTab)
                )
            val tabIndex = state.actualTab.coerceInRangeOrDefault(tabsTitles.indices)
            // The translated title serves as both id and label, so two tabs whose translations
            // match would share an id.
            val tabItems = tabsTitles.map {
                TabsComponentFactory.TabItem(
                    analyticsEventType = AnalyticsEvent.AnalyticsEventType.SCN_TAB_DETAIL_LIVE_COMMENTS,
                    id = it,
                    title = it
                )
            }
            // Anything the factory returns that is not a secondary tab item is dropped by the
            // filterIsInstance below.
            val tabsViewModel = tabsComponentFactory.createTabItems(tabItems, tabIndex, TabsSecondaryItemComponentModel::class)
            val tabs2 = listOf(
                TabsSecondaryComponentModel(tabsViewModel.filterIsInstance<TabsSecondaryItemComponentModel>()),
                DividersSeparatorComponentModel(DividerType.PRIMARY_NO_PADDING)
            )
            tabIndex to tabs2
        }
    }

    fun buildCommentaryItems(
        commentary: QuanoLin,
        importantTab: Int
    ): List<UIComponentModel> {
        // The second tab (index 1) shows only the important comments
        val commentatory = commentary.comments.filter { importantTab != 1 || it.important }.map { comment ->
            QuanoLinRegularComponentModel(
                incidents = buildParticipants(comment),
                title = buildTitle(comment),
                image = comment.image,
            )
        }
        // When the divided list comes out empty, for example because the commentary has no
        // comments, a "no comments" placeholder and a divider are shown instead.
        return commentatory.insertDividers(DividersSeparatorComponentModel(DividerType.PRIMARY_NO_PADDING), 0)
            .ifEmpty { null }
            ?: listOf(
                MatchDataPlaceholderComponentModel(strings.translate.get(strings.translate.noCommentsPlaceholder)),
                DividersSeparatorComponentModel(DividerType.PRIMARY_NO_PADDING)
            )
    }

    /**
     * The strip holds the time text first and the incident icon second; listOfNotNull drops either
     * one if its factory returns null.
     */
    fun buildParticipants(comment: QuanoLin.Comment): IncidentParticipantsMatchComponentModel =
        IncidentParticipantsMatchComponentModel(listOfNotNull(
            textFactory.map(
                dataModel = IncidentTextUseCaseModel(
                    label = comment.time,
                    icons = emptyList(),
                    textIsLeft = true,
                    size = MatchLorreLixComponentModel.Size.XXL
                )
            ), iconFactory.map(
                dataModel = IncidentIconUseCaseModel(
                    incidentType = comment.incidentType,
                    badge = null,
                    size = MatchLorreLixComponentModel.Size.XXL
                )
            )
        ), null)

    fun buildTitle(comment: QuanoLin.Comment): QuanoLinTitleComponentModel
    {
        // A null incidentType gives a null type, which falls to the else branch.
        val type = comment.incidentType?.let { IncidentType.fromName(it) }
        val styleTitle = when (type) {
            // Goals and own goals always get the LIVE style, even when bold; for any other type,
            // bold picks HIGHLIGHTED and otherwise GENERAL.
            IncidentType.SoccerBall, IncidentType.SoccerBallOwn -> QuanoLinTitleComponentModel.Type.LIVE
            else -> if (comment.bold) QuanoLinTitleComponentModel.Type.HIGHLIGHTED else QuanoLinTitleComponentModel.Type.GENERAL
        }
        return QuanoLinTitleComponentModel(
            title = comment.text,
            type = styleTitle
        )
    }
}

/*
 * Builds the header component list for an EvneDex tab from two sections, result table rows and
 * then team member rows, and falls back to a placeholder when neither section yields anything.
 * data delegates to buildHeader. buildHeader first asks the result provider for a layout chosen
 * from the base model, maps a TableDataModel through that layout, then appends the team member
 * rows. Both providers are constructor parameters with defaults, so either can be swapped, and a
 * null from either one just skips its section.
 */
package app.detail.evnedex2

import duel.detail.DetailBaseModel
import app.detail.evnedex.DetailEvneDexModel
import app.detail.evnedex.DetailEvneDexResultLayout
import app.golf.table.TableDataModel
import app.golf.table.DetailEvneDexModelSelector as TableResultProvider
import app.tab.TabContract
import components.ComponentList
import config.SportConfig
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import app.mapper.Mapper as ViewStateFactory

/**
 * Composes header for EvneDex tabs with result table data.
 *
 * Delegates result and team member building to the given providers.
 */
internal class EvneDexHeaderComposer(
    private val config: SportConfig,
    private val detailEvneDexHeaderResultProviderUseCase: ViewStateFactory<DetailBaseModel, DetailEvneDexResultLayout?> =
        TableResultProvider(config),
    private val evneDexSummaryTeamMembersFactory: ViewStateFactory<WrappedEvneDexDetailSummaryModel, List<UIComponentModel>?> =
        EvneDexTeamMembersProvider(),
) : EvneDexStateMapper, KoinComponent {

    /**
     * Koin resolves this lazily, so the config is only looked up when the placeholder title is
     * needed.
     */
    private val dependency: Config by inject()

    override fun data(model: DetailEvneDexModel, state: TabContract.TabState): ComponentList {
        val header = buildHeader(model, state)
        return header
    }

    private fun buildHeader(model: DetailEvneDexModel, state: TabContract.TabState): ComponentList {
        val items = buildList<UIComponentModel> {
            // This takes two steps: the base model picks a layout or none, and only a chosen
            // layout is mapped, with the common and summary models, the fixed false flag and the
            // tab currently shown.
            val resultModels = detailEvneDexHeaderResultProviderUseCase
                .map(model.baseModel)
                ?.let { provider ->
                    provider.map(
                        TableDataModel(
                            model.commonModel,
                            model.summaryModel,
                            false,
                            state.actualTab,
                        ),
                    )
                }
            if (resultModels != null) {
                addAll(resultModels)
            }

            val teamMemberModels = evneDexSummaryTeamMembersFactory.map(
                WrappedEvneDexDetailSummaryModel(
                    evneDexDetailSummaryModel = model.summaryModel,
                    hasOdds = model.hasOdds,
                ),
            )
            if (teamMemberModels != null) {
                addAll(teamMemberModels)
            }
        }

        // If both sections are null or empty, for example when no layout is chosen and there are
        // no team members, the tab gets a placeholder with the localized title followed by a
        // divider instead of an empty list.
        return items.takeIf { it.isNotEmpty() }?.let {
            ComponentList(components = it)
        } ?: ComponentList(
            components = listOf(
                MatchDataPlaceholderComponentModel(
                    title = dependency.stringResources.getString(dependency.stringResources.placeholderTitle),
                ),
                DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
            ),
        )
    }
}

/*
 * Turns a components state into a ComponentList. When the model has data, it is cast to
 * MatchHistory and passed to one of two lazily created mappers. The current-round mapper takes
 * only the history. The round-by-round mapper also takes the tab state and live flag. Otherwise
 * the state is treated as loading, and the type of its loading model picks a skeleton layout; an
 * unknown model gives an empty list.
 */
package app.currentround

import app.ads.analytics.insertDividers
import app.match.nodes.MatchHistory
import app.tab.TabContract
import components.ComponentList
import config.SportConfig
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.repository.model.skeletons.SkeletonModel
import eu.ralravik.multiplatform.repository.model.skeletons.headers.list.main.HeadersListMainSkeletonModel
import eu.ralravik.multiplatform.repository.model.skeletons.match.roundByRound.MatchRoundByRoundSkeletonModel
import eu.ralravik.multiplatform.repository.model.skeletons.tabs.secondary.TabsSecondaryItemSkeletonModel
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import viewstate.ModelState

/**
 * Both mappers are Lazy, and currentRound never changes, so only the mapper for that mode is ever
 * created. The other default is never run.
 */
public class MatchSkeletonComponents(
    private val currentRound: Boolean,
    private val config: SportConfig,
    private val matchCurrentRoundComponentsUseCase: Lazy<EventsContract> = lazy { createCurrentRoundUseCase() },
    private val matchRoundByRoundComponentsUseCase: Lazy<CurrentRoundContract> = lazy { createRoundByRoundUseCase(config) },
) : ComponentsContract {
    override fun data(model: ComponentsContract.Data, state: TabContract.TabState): ComponentList {
        return buildComponents(model, state)
    }

    private fun buildComponents(arg: ComponentsContract.Data, state: TabContract.TabState): ComponentList {
        val modelState = arg.model
        // The data model must be a MatchHistory, or the cast throws.
        if (modelState is ModelState.Data) {
            val modelData = modelState.model as MatchHistory
            return if (currentRound) {
                (matchCurrentRoundComponentsUseCase.value).mapModel(modelData) as ComponentList
            } else {
                (matchRoundByRoundComponentsUseCase.value).mapModel(CurrentRoundContract.Data(modelData, state, arg.isLive)) as ComponentList
            }
        }

        // Every non-Data state is cast to Loading, so any other ModelState subtype throws here.
        val stage = (modelState as ModelState.Loading).model
        // History adds a secondary tab skeleton with argument 2 and a badge width of 40. Current
        // round has no tab skeleton and a badge width of 60. Defaults use argument 4 and no badge
        // configuration.
        val skeletons: List<UIComponentModel> = when (stage) {
            is RoundByRoundLoadingModelHistory -> buildSkeletonList(
                TabsSecondaryItemSkeletonModel(2),
                MatchRoundByRoundSkeletonModel(MatchRoundByRoundSkeletonModel.SkeletonBadgeConfiguration(badgeWidth = 40))
            )
            is RoundByRoundLoadingModelCurrentRound -> buildSkeletonList(
                null,
                MatchRoundByRoundSkeletonModel(MatchRoundByRoundSkeletonModel.SkeletonBadgeConfiguration(badgeWidth = 60))
            )
            is RoundByRoundLoadingModelDefaults -> buildSkeletonList(
                TabsSecondaryItemSkeletonModel(4),
                MatchRoundByRoundSkeletonModel(null)
            )
            else -> emptyList()
        }

        return ComponentList(skeletons)
    }

    // Builds an optional tab skeleton, one header skeleton and five copies of the given row
    // skeleton. That gives 7 items with a tab skeleton and 6 without, before insertDividers adds
    // primary no-padding separators.
    fun buildSkeletonList(
        secondarySkeletonModel: TabsSecondaryItemSkeletonModel?,
        skeletonModel: SkeletonModel
    ): List<UIComponentModel> {
        val list = buildList<UIComponentModel> {
            if (secondarySkeletonModel != null) {
                add(secondarySkeletonModel)
            }
            add(HeadersListMainSkeletonModel)
            repeat(times = 5) {
                add(skeletonModel)
            }
        }
        return list.insertDividers((DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)), 0)
    }

    companion object {
        private fun createCurrentRoundUseCase(): CurrentRoundWidgetMapper = CurrentRoundWidgetMapper()

        private fun createRoundByRoundUseCase(config: SportConfig): RoundByRoundMapper = RoundByRoundMapper(config)
    }
}

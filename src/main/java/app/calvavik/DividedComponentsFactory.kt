/*
 * Turns the summary view state into the final component list by inserting separator components: a
 * 16-height gap at the top and bottom, and an 8-height gap between neighbouring components. It is
 * the factory the duel view model's secondary constructor uses, and it ignores the empty event
 * state.
 */
package app.calvavik

import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import org.koin.core.component.KoinComponent
import app.tab.ViewEvents
import components.ComponentList
import viewstate.EventSummaryViewState

class DividedComponentsFactory :
    CalvaVikComponentsFactory, KoinComponent {
    override fun data(
        model: EventSummaryViewState,
        state: ViewEvents.Empty,
    ): ComponentList {
        val summaryComponents = model.components
        // An empty summary returns no dividers at all, not a lone pair of gaps.
        if (summaryComponents.isEmpty()) {
            return ComponentList(emptyList())
        }
        val dividerTopBottom = DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_16_HEIGHT)
        val dividerBetweenComponents = DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_8_HEIGHT)

        // Large gap above and below the list, smaller gap between neighbouring components
        val components =
            buildList<UIComponentModel> {
                add(dividerTopBottom)
                // For example, [A, B, C] becomes [top, A, gap, B, gap, C, bottom]. n components
                // give 2n + 1 entries, with the same two divider instances repeated.
                addAll(
                    summaryComponents.flatMapIndexed { index, componentModel ->
                        listOfNotNull(
                            if (index > 0) dividerBetweenComponents else null,
                            componentModel,
                        )
                    },
                )
                add(dividerTopBottom)
            }
        return ComponentList(components = components)
    }
}

/*
 * Turns a list of per-page load states into the components shown for an event list. data gathers
 * events from every loaded page and sorts them. It moves postponed events into a section built by
 * postponedUseCase, then emits round headers and event rows from eventUseCase. Skeleton rows,
 * dividers and a next-page marker are added depending on loading and paging state. Empty input, or
 * input with no events and no pending load, yields a single empty-state component.
 */
package app.match.eventlist

import app.ads.analytics.insertDividers
import app.eventlist6.EventListModel
import app.sport.status.EventStatus
import config.SportConfig
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.emptyStates.EmptyStateComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.row.MatchRowEventListSkeletonComponentModel
import league.detail.SelvaNorEventsModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import paging.util.insertNextPage
import app.event.list2.LeagueFixturesEvent as PostponedUseCase
import app.event.list2.EventListMapper as PostponedUseCaseImpl
import translations.Translations
import components.ComponentList
import viewstate.ModelState

/**
 * sortAscending picks the ordering in collectSortedEvents. postponedExpanded only reaches skeleton
 * rows, while the postponed section reads its expanded flag from the paging state.
 */
class EventListPresenter(
    private val config: SportConfig,
    private val eventUseCase: EventUseCase,
    private val sortAscending: Boolean,
    private val postponedUseCase: PostponedUseCase = PostponedUseCaseImpl(eventUseCase),
    private val postponedExpanded: Boolean
) : EventListMapper, KoinComponent {

    /**
     * Resolved lazily through Koin and read only when building the empty state.
     */
    private val resources: Translations by inject()

    override fun data(
        model: List<ModelState<SelvaNorEventsModel>>,
        state: PagingViewModel.State
    ): ComponentList {
        val sortedEvents = model.collectSortedEvents()

        // True only when the last page entry is still Loading; a trailing Data or any other state
        // means no further page is pending.
        val hasMoreItems = model.lastOrNull() is ModelState.Loading
        return when {
            model.isNotEmpty() && (sortedEvents.isNotEmpty() || hasMoreItems) -> {
                when {
                    // initial loading
                    sortedEvents.isEmpty() && hasMoreItems -> buildLoadingModel()
                    else -> {
                        val components = mutableListOf<UIComponentModel>()

                        // partition keeps the sorted order in both halves; from here sortedEvents
                        // shadows the outer list and holds only non-postponed events.
                        val (postponedEvents, sortedEvents) = sortedEvents.partition { event ->
                            event.state.stage == EventStatus.Postponed
                        }

                        // The third flag tells the postponed section whether round headers follow,
                        // judged only by the first remaining event.
                        components += postponedUseCase.map(
                            PostponedUseCase.PostponedModel(
                                postponedEvents,
                                state.isPostponedExpanded,
                                sortedEvents.firstOrNull()?.eventRound != null
                            )
                        )

                        // Headers appear only when the round changes to a non-null value. Because
                        // a null round is stored as previous too, rounds A, A, null, A produce a
                        // header before the first A and again before the last A.
                        var previousRound: String? = null
                        sortedEvents.forEach {
                            val currentRound = it.eventRound
                            when (currentRound) {
                                previousRound -> {
                                    // no-op - current element belongs to the same round as previous
                                }
                                null -> {
                                    // no-op
                                }
                                else -> {
                                    // insert new round header
                                    components.add(HeadersListMainComponentModel(currentRound))
                                }
                            }
                            // insert current event
                            components += eventUseCase.execute(it)
                            previousRound = currentRound
                        }

                        // True when the last entry is a loaded page that has a next page and whose
                        // number equals the current paging page number.
                        val hasMatchingRound = model.hasMatchingRound(state)
                        // append last skeleton item
                        if (hasMoreItems || hasMatchingRound) {
                            components.add(skeletonItem())
                        }
                        val withDividers = components.insertDividers(
                            DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
                            where = 0
                        )
                        // The next-page marker is added only while no load is pending, so a
                        // Loading tail shows just the skeleton.
                        val items = if (hasMatchingRound && !hasMoreItems) {
                            withDividers.insertNextPage(state.pageNumber)
                        } else {
                            withDividers
                        }
                        ComponentList(items)
                    }
                }
            }

            else -> ComponentList(
                listOf(
                    EmptyStateComponentModel(
                        config.resources.emptyStateIcon,
                        resources.strings.getText(resources.strings.noEvents)
                    )
                )
            )
        }
    }

    private fun skeletonItem() = MatchRowEventListSkeletonComponentModel(postponedExpanded)

    /**
     * Flattens events from every Data entry in list order, skipping Loading and other states, then
     * sorts them.
     */
    private fun List<ModelState<SelvaNorEventsModel>>.collectSortedEvents(): List<EventListModel> {
        val events = mapNotNull { state -> state as? ModelState.Data<SelvaNorEventsModel> }
            .flatMap { state -> state.model.events }
        return when {
            sortAscending -> {
                events.sortedBy { item ->
                    item.startTime
                }
            }

            else -> {
                // Higher stageType comes first; for equal stageType the later startTime wins, e.g.
                // start times 100 and 200 put 200 first.
                val comparator = compareByDescending<EventListModel> { item ->
                    item.state.stageType
                }
                events.sortedWith { a, b ->
                    // reverse chronology is used as final comparator in case sortKeys match
                    comparator.compare(a, b).let {
                        if (it == 0) {
                            compareValues(b.startTime, a.startTime)
                        } else it
                    }
                }
            }
        }
    }

    private fun List<ModelState<SelvaNorEventsModel>>.hasMatchingRound(
        state: PagingViewModel.State
    ): Boolean {
        // Any non-Data last entry, including an empty list, counts as no matching round.
        return (lastOrNull() as? ModelState.Data)?.model?.let { last ->
            last.hasNextPage && last.pageNumber == state.pageNumber
        } ?: false
    }

    /**
     * Five skeleton rows stand in for the list while the first page loads.
     */
    private fun buildLoadingModel(): ComponentList {
        return mutableListOf<UIComponentModel>().apply {
            repeat(5) {
                add(skeletonItem())
            }
        }.insertDividers(
            DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING),
            where = 0
        ).let(::ComponentList)
    }
}

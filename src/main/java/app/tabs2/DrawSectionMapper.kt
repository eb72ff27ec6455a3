/*
 * Turns draw data into UI component models for one selected round: a row of round tabs, then a
 * match-draw grid of double cells. map first resolves which round to show and which row to focus.
 * It uses the requested tab, the draw's default indexes and the optional next or previous indexes.
 * It then builds tabs for every round and cells for the chosen round's event pairs, followed by
 * the cells of its child rounds. Each cell combines participants with images, a score or an
 * upcoming date and venue line, a predecessor or successor shift, and a state that marks a
 * temporary highlight or the current event. The result is a Triple of the round index, the
 * describe() text of the focused cell and the component list.
 */
package app.tabs2

import layout.Alignment
import app.analytics2.AnalyticsEvent
import app.assets.AssetsBoundingBoxUseCaseModel
import app.assets.AssetsFactory
import app.draw2.DrawModel
import app.imagesource.ImageFactory
import app.model4.TabsComponentFactory
import app.time.DateFormatter
import config.SportConfig
import divider.DividerStyle
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.DrawScoreComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.DrawShiftComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawCellComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.draw.MatchDrawDoubleCellComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchParticipantComponentModel
import eu.ralravik.multiplatform.components.match.MatchParticipantsComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryComponentModel
import eu.ralravik.multiplatform.components.tabs.tertiary.TabsTertiaryItemComponentModel
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import text.TextStyle

class DrawSectionMapper(
    private val imageFactory: ImageFactory,
    private val tabAnalyticsEventType: AnalyticsEvent.AnalyticsEventType,
    private val tabsComponentFactory: TabsComponentFactory,
    private val sportConfig: SportConfig,
    private val dateFormatter: DateFormatter,
) : DrawSectionContract, KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so the Koin context must be running before any named
     * participant's image is built.
     */
    private val assetsFactory: AssetsFactory by inject()

    /**
     * Also injected lazily; it supplies the string resources for the empty-draw placeholder title.
     */
    private val drawConfig: Config by inject()

    private companion object {
        // True when both participants have names, when the event's town is null or empty, or when
        // this participant's name is empty. createParticipants passes a side's score only when
        // this holds. So a named participant loses its score only when the event has a town and
        // the opponent has no name.
        fun isParticipantHidden(event: DrawModel.Event, participant: DrawModel.Participant): Boolean =
            (event.homeParticipant.name.isNotEmpty() && event.awayParticipant.name.isNotEmpty()) ||
                event.town.isNullOrEmpty() ||
                participant.name.isEmpty()
    }

    /**
     * Unchecked cast: the input must be a DrawSectionContract.Model or a ClassCastException is
     * thrown. The value returned is the Triple from buildSection.
     */
    override fun map(input: Any): Any {
        return buildSection(input as DrawSectionContract.Model)
    }

    /**
     * Returns the resolved round index, the describe() text of the focused cell (or null), and the
     * components: tabs first, then one MatchDrawComponentModel.
     */
    private fun buildSection(dataModel: DrawSectionContract.Model): Triple<Int, String?, List<Any>> {
        // With no rounds there is nothing to index. Round 0, no focus and a single placeholder are
        // returned before resolveIndexes reads rounds.
        if (dataModel.model.rounds.isEmpty()) {
            return Triple(
                0,
                null,
                listOf(MatchDataPlaceholderComponentModel(drawConfig.stringResources.getString(drawConfig.stringResources.placeholderTitle))),
            )
        }

        val list = mutableListOf<Any>()

        // round is the tab to show, eventId the row to focus, and firstAvailableEventId the only
        // row allowed to take the temporary highlight.
        val (round, eventId, firstAvailableEventId) =
            resolveIndexes(
                roundTab = dataModel.roundTab,
                rounds = dataModel.model.rounds,
                nextIndex = dataModel.nextIndex,
                previousIndexes = dataModel.previousIndexes,
                isHighlighted = dataModel.isHighlighted,
                defaults = dataModel.model.defaultRoundAndEventIndexes,
            )

        list.addAll(
            createTabs(
                rounds = dataModel.model.rounds,
                isOnlyOneTabLevel = dataModel.isOnlyOneTabLevel,
                index = round,
            ),
        )

        // Only the resolved round gets cells; the other rounds appear only as tab titles.
        val (model, eventIdWithCalendar) = buildDrawCells(
            round = dataModel.model.rounds[round],
            nextIndex = dataModel.nextIndex,
            previousIndexes = dataModel.previousIndexes,
            eventId = eventId,
            firstAvailableEventId = firstAvailableEventId,
        )

        list.add(MatchDrawComponentModel(model))

        return Triple(round, eventIdWithCalendar, list)
    }

    /**
     * The resolved round index marks the selected tab. A single tab level uses secondary tabs
     * followed by an unpadded divider; otherwise tertiary tabs are added with no divider.
     */
    private fun createTabs(
        rounds: List<DrawModel.Round>,
        isOnlyOneTabLevel: Boolean,
        index: Int,
    ): MutableList<Any> {
        val list = mutableListOf<Any>()

        val tabList = rounds.map { it.title }

        if (isOnlyOneTabLevel) {
            createTabItems(titles = tabList, selectedIndex = index, tabType = TabsSecondaryItemComponentModel::class).also { tabs ->
                list.add(TabsSecondaryComponentModel(tabs))
                list.add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
            }
        } else {
            createTabItems(titles = tabList, selectedIndex = index, tabType = TabsTertiaryItemComponentModel::class)
                .also { list.add(TabsTertiaryComponentModel(it)) }
        }

        return list
    }

    /**
     * Each round title fills both text arguments of TabItem. The factory's result is cast
     * unchecked, trusting it to return instances of tabType.
     */
    private fun <T : Any> createTabItems(titles: List<String>, selectedIndex: Int?, tabType: KClass<T>): List<T> =
        tabsComponentFactory.createTabItems(
            tabs = titles.map { TabsComponentFactory.TabItem(tabAnalyticsEventType, it, it) },
            selectedIndex = selectedIndex,
            tabsItem = tabType,
        ) as List<T>

    /**
     * Builds one double cell per event pair, then appends the cells of every child round,
     * recursively, after them. eventId indexes this combined list, with parent rows first.
     * getOrNull makes a null or out-of-range eventId give a null description.
     */
    private fun buildDrawCells(
        round: DrawModel.Round,
        nextIndex: Int?,
        previousIndexes: Pair<Int, Int?>?,
        eventId: Int?,
        firstAvailableEventId: Int?,
    ): Pair<List<MatchDrawDoubleCellComponentModel>, String?> {
        val models = mutableListOf<MatchDrawDoubleCellComponentModel>()
        val isSingleScore = sportConfig.detail.isSingleRowResult

        round.eventPairs.forEachIndexed { index, entity ->
            val isPairWithSingleEvent = round.isPair && round.childRounds.isEmpty() && entity.secondEvent != null
            // Both cells test the same row index against firstAvailableEventId, but each tests its
            // own index against nextIndex or previousIndexes. So a cell turns temporary only when
            // its own index matches.
            models.add(
                MatchDrawDoubleCellComponentModel(
                    firstCell = createDrawCell(
                        singleScore = isSingleScore,
                        event = entity.firstEvent,
                        roundTitle = entity.childTitle,
                        shift = entity.previousIndexes.first,
                        isTemporaryShift = isCurrentCell(
                            index1 = entity.indexes.first,
                            nextIndex = nextIndex,
                            previousIndexes = previousIndexes,
                            index2 = index,
                            firstAvailableEventId = firstAvailableEventId,
                        ),
                    ),
                    secondCell = if (isPairWithSingleEvent) {
                        createDrawCell(
                            singleScore = isSingleScore,
                            event = entity.secondEvent,
                            roundTitle = entity.childTitle,
                            shift = entity.previousIndexes.second,
                            isTemporaryShift = isCurrentCell(
                                index1 = entity.indexes.second,
                                nextIndex = nextIndex,
                                previousIndexes = previousIndexes,
                                index2 = index,
                                firstAvailableEventId = firstAvailableEventId,
                            ),
                        )
                    } else {
                        null
                    },
                    successor = createDrawShift(nextIndex = entity.nextIndex),
                    eventPairIndex = index,
                ),
            )
        }
        // Child rounds get null highlight inputs, so none of their cells turns temporary and none
        // of them can be the focused row.
        round.childRounds.forEach {
            models.addAll(
                buildDrawCells(
                    round = it,
                    nextIndex = null,
                    previousIndexes = null,
                    eventId = null,
                    firstAvailableEventId = null,
                ).first,
            )
        }
        return models to eventId?.let { models.getOrNull(it) }?.describe()
    }

    /**
     * Temporary state takes precedence over current-event state. A subtitle exists only when the
     * event has an id: series events show it with the count of eventInfoList entries, and other
     * events show it plainly.
     */
    private fun createDrawCell(
        singleScore: Boolean,
        event: DrawModel.Event?,
        roundTitle: String?,
        shift: Pair<Int, Int?>?,
        isTemporaryShift: Boolean,
    ): MatchDrawCellComponentModel {
        // Current when either participant is flagged as current; a null event is never current.
        val eventIsCurrent =
            event?.let { it.homeParticipant.isCurrentParticipant || it.awayParticipant.isCurrentParticipant } ?: false
        // Feeds the series subtitle; 0 when the event or its info list is null.
        val count = event?.eventInfoList?.size ?: 0

        return MatchDrawCellComponentModel(
            roundTitle = roundTitle,
            divider = if (roundTitle != null) {
                // Divide title of the round
                DividersSeparatorComponentModel(DividerStyle.SECONDARY_NO_PADDING)
            } else {
                null
            },
            participants = createParticipants(event = event),
            score = createDrawScore(singleScore = singleScore, event = event),
            shift = createDrawShift(shift = shift),
            cellType = drawCellType(isCurrentEvent = eventIsCurrent, isTemporaryEvent = isTemporaryShift),
            subtitle = event?.id?.let {
                if (event.isSeries) {
                    MatchDrawCellComponentModel.Subtitle.Counted(
                        title = it,
                        count = count,
                    )
                } else {
                    MatchDrawCellComponentModel.Subtitle.Plain(
                        title = it,
                    )
                }
            },
        )
    }

    /**
     * A side's score is passed only when isParticipantHidden holds for that side.
     */
    private fun createParticipants(event: DrawModel.Event?): MatchParticipantsComponentModel {
        // Placeholder component
        return if (event == null) {
            MatchParticipantsComponentModel(
                homeParticipant = createParticipant(participant = null, score = null, winnerParticipantId = null),
                awayParticipant = createParticipant(participant = null, score = null, winnerParticipantId = null),
            )
        } else {
            MatchParticipantsComponentModel(
                homeParticipant = createParticipant(
                    participant = event.homeParticipant,
                    score = event.homeInfo?.takeIf { isParticipantHidden(event = event, participant = event.homeParticipant) },
                    winnerParticipantId = event.winnerId,
                ),
                awayParticipant = createParticipant(
                    participant = event.awayParticipant,
                    score = event.awayInfo?.takeIf { isParticipantHidden(event = event, participant = event.awayParticipant) },
                    winnerParticipantId = event.winnerId,
                ),
            )
        }
    }

    /**
     * A participant with an empty name keeps its score but gets no image or name and is never the
     * winner. A named one gets its image, or the factory's default, wrapped in a medium
     * bounding-box asset. It wins when its id equals winnerParticipantId. A null participant gives
     * a placeholder built without a score argument.
     */
    private fun createParticipant(
        participant: DrawModel.Participant?,
        score: String?,
        winnerParticipantId: String?,
    ): MatchParticipantComponentModel = if (participant != null) {
        // Participant must contain at least name
        if (participant.name.isEmpty()) {
            MatchParticipantComponentModel(image = null, name = null, isWinner = false, score = score)
        } else {
            val imageModel = imageFactory.getParticipantImageSourceOrDefault(
                participantId = participant.id,
                participantImage = participant.image,
            )

            // The cast assumes the assets factory returns a bounding-box model for a bounding-box
            // use-case model.
            val assetModel = assetsFactory.create(
                AssetsBoundingBoxUseCaseModel(
                    imageSource = imageModel,
                    size = AssetsBoundingBoxComponentModel.Size.M,
                ),
            ) as AssetsBoundingBoxComponentModel

            MatchParticipantComponentModel(
                image = assetModel,
                score = score,
                isWinner = participant.id == winnerParticipantId,
                name = participant.name,
            )
        }
    } else {
        // Placeholder component
        MatchParticipantComponentModel(image = null, name = null, isWinner = false)
    }

    /**
     * Chooses in order. First, an upcoming line when the event has no id but has a start time or
     * town. Otherwise, for single-row sports, the home results joined without separators, e.g.
     * ["6", "4"] gives "64". For other sports, home and away results paired by position. Empty
     * when nothing applies.
     */
    private fun createDrawScore(singleScore: Boolean, event: DrawModel.Event?): DrawScoreComponentModel {
        // An empty town still counts as a venue here, because only null is tested.
        val hasDateOrVenue = event?.let {
            event.eventStartTimestamp != null || event.town != null
        } ?: false

        // The when has only an else branch, so the elvis chain below decides the result. A missing
        // start time or town becomes an empty string, and the timestamp is narrowed to Int for the
        // formatter.
        return when {
            else -> event
                ?.takeIf { it.id == null && hasDateOrVenue }
                ?.let { drawEvent ->
                    DrawScoreComponentModel.Double(
                        results = listOf(
                            (drawEvent.eventStartTimestamp?.let { dateFormatter.format(DateFormatter.DateFormatStyle.DATETIME_SHORT, it.toInt()) } ?: "") to (drawEvent.town ?: ""),
                        ),
                        fontWeight = TextStyle.REGULAR,
                        alignment = Alignment.TRAILING,
                        isUpcomingRound = true,
                    )
                }
                ?: if (singleScore) {
                    // Null or empty home results give null, which falls through to Empty.
                    event?.homeResults
                        ?.takeIf { it.isNotEmpty() }
                        ?.joinToString("")
                        ?.let { DrawScoreComponentModel.Single(it) }
                } else {
                    // Any non-null event yields a Double here. Its result list is empty when the
                    // home and away lists differ in size.
                    event?.let {
                        DrawScoreComponentModel.Double(
                            results = pairResults(it.homeResults, it.awayResults),
                        )
                    }
                }
        } ?: DrawScoreComponentModel.Empty
    }

    /**
     * A predecessor shift takes precedence over a successor index. Pairs pass only nextIndex and
     * cells pass only their previous indexes.
     */
    private fun createDrawShift(nextIndex: Int? = null, shift: Pair<Int, Int?>? = null): DrawShiftComponentModel = if (shift != null) {
        DrawShiftComponentModel.Predecessor(shift.first, shift.second)
    } else if (nextIndex != null) {
        DrawShiftComponentModel.Successor(nextIndex)
    } else {
        DrawShiftComponentModel.Empty
    }

    // Pairs home and away results by position; lists of different sizes give no pairs
    private fun pairResults(homeResults: List<String>, awayResults: List<String>): List<Pair<String, String>> {
        // Example: ["6", "7"] and ["4", "5"] give ("6", "4") and ("7", "5").
        val list = mutableListOf<Pair<String, String>>()
        if (homeResults.size == awayResults.size) {
            homeResults.forEachIndexed { index, result ->
                list.add(result to awayResults[index])
            }
        }
        return list
    }

    /**
     * index1 is the cell's own index and index2 its row. With a nextIndex, the cell must equal it
     * and previousIndexes is ignored; otherwise the cell must equal either previous index. It is
     * temporary only if its row also equals firstAvailableEventId. Example: nextIndex 6, cell 6,
     * row 3 and firstAvailableEventId 3 give true; row 2 gives false.
     */
    private fun isCurrentCell(
        index1: Int?,
        nextIndex: Int?,
        previousIndexes: Pair<Int, Int?>?,
        index2: Int,
        firstAvailableEventId: Int?,
    ): Boolean {
        val currentCell = nextIndex?.let {
            index1 == nextIndex
        }
            ?: previousIndexes?.let {
                // It is possible to have different match on the same row and podzapas
                index1 == previousIndexes.first || index1 == previousIndexes.second
            }
            ?: false

        return currentCell && firstAvailableEventId != null && index2 == firstAvailableEventId
    }

    /**
     * The round must be a valid index into rounds. The default event index is used only in the
     * default round and is halved in pair rounds. When highlighted, nextIndex replaces it, halved
     * unless the round is the last one. previousIndexes then override both with first halved, and
     * that value also becomes firstAvailableEventId. Example: defaults (2, 5), roundTab -1 and a
     * pair round give eventId 2. Highlighted with nextIndex 7 in a non-last round, both eventId
     * and firstAvailableEventId become 3.
     */
    private fun resolveIndexes(
        roundTab: Int,
        rounds: List<DrawModel.Round>,
        nextIndex: Int?,
        previousIndexes: Pair<Int, Int?>?,
        isHighlighted: Boolean,
        defaults: Pair<Int, Int>,
    ): Triple<Int, Int?, Int?> {
        // roundTab can be -1
        val round = if (roundTab == -1) defaults.first else roundTab

        // Prepare first selected item in the selected round - light up the event (NOT HIGHLIGHTED)
        var eventId = if (round == defaults.first) (if (rounds[round].isPair) defaults.second.halve() else defaults.second) else null

        // Higlighted items in next and previous rounds
        val firstAvailableEventId = if (isHighlighted) {
            // Highlight first available next cell
            nextIndex?.let {
                eventId = if (round == rounds.lastIndex) it else it.halve()
            }
            // Prepare highhlight and first available event and round
            previousIndexes?.let {
                eventId = it.first.halve()
            }
            // Item is selected
            eventId
        } else {
            null
        }

        // Only eventId is cleared; firstAvailableEventId keeps a negative value. Because halve(-1)
        // is 0, negatives reach here only from unhalved values or values of -2 and below.
        if (eventId?.let { it < 0 } == true) {
            eventId = null
        }

        return Triple(round, eventId, firstAvailableEventId)
    }

    private fun drawCellType(isCurrentEvent: Boolean, isTemporaryEvent: Boolean) = when {
        isTemporaryEvent -> MatchDrawCellComponentModel.CellState.TEMPORARY
        isCurrentEvent -> MatchDrawCellComponentModel.CellState.CURRENT_EVENT
        else -> MatchDrawCellComponentModel.CellState.NONE
    }

    /**
     * Integer division truncates toward zero: 5 gives 2 and -1 gives 0.
     */
    private fun Int.halve(): Int = this / 2
}

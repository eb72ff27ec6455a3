/*
 * Binds an event list row made of up to three text columns. It first hands the shared row parts to
 * evneDexEventFiller, then walks types in order and fills the column at the same index from fixed
 * scoreboard slots, chosen by its EventListColumnType. A column whose Debouncer field the event
 * clock reports as pending gets the highlighted colour and makes the row background highlighted.
 * Colours come from getColorByResId and numbers from parseInt, both replaceable constructor
 * lambdas. Columns past types.size are hidden.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.view.View
import android.widget.TextView
import app.binding.api.ViewBinder
import app.feature.Debouncer
import app.feature.ResourceIds2
import app.feature.ResourceIdsD
import app.participant.EventModel
import app.resources3.ColorIds
import app.resources3.DrawableIds
import app.sport.status.EventStageType
import translation.StringResolver
import util.IdParser

class ColumnsEventBinder(
    val evneDexEventFiller: ViewBinder<EvneDexEventListViewHolder, EventListItemData>,
    val types: Array<EventListColumnType>,
    val translate: StringResolver,
    val getColorByResId: (Context, Int) -> Int = { context, id -> context.getColor(id) },
    val parseInt: (String?) -> Int = { s -> IdParser.parseOrDefault(s, -1) }
) : ViewBinder<ColumnsEventHolder, EventListItemState> {

    override fun bind(context: Context, holder: ColumnsEventHolder, model: EventListItemState) {

        val data = model.details
        val eventModel = data.event
        // Runs before anything else here, so the background and colours set below override
        // whatever the shared filler set.
        evneDexEventFiller.bind(context, holder, data)
        holder.playerName.text = eventModel.countryCode
        // True only when the stage is Live and scoreboard slot 8 parses to -1; it switches the
        // player name and POINTS_BY_RIDES colours to liveText and changes the TIME_GAP leader
        // text.
        val isLiveWithoutPoints = eventModel.stageId == EventStageType.Live.id && parseInt(eventModel.scoreboard[8]) == -1
        val playerNameColor =
            columnColor(context, eventModel, if (isLiveWithoutPoints) ColorIds.liveText else ColorIds.columnText)
        // Starts as the inactive colour for every non-last column; only a POINTS_BY_RIDES column
        // replaces it, and only for that column and the ones after it.
        var odd0Color = getColorByResId(context, ColorIds.columnTextInactive)
        val textColor = columnColor(context, eventModel, ColorIds.columnText)
        holder.playerRank.setTextColor(textColor)
        holder.playerName.setTextColor(textColor)
        val scoreboard = eventModel.scoreboard
        var clockSupported = false
        val columns = holder.columns

        // Both the content view and a clock are needed before any pending check or background
        // change is made.
        val hasClock = holder.contentView != null && eventModel.clock != null
        var colorSet = false

        // The type at each index drives the TextView at the same index; a null column slot is
        // skipped entirely.
        types.forEachIndexed { index, type ->
            columns[index]?.let {
                // Stays COLUMNS_NONE for types not handled below, so such columns can never take
                // the highlighted colour.
                var clockField = Debouncer.TableColumn.COLUMNS_NONE

                when (type) {
                    EventListColumnType.TIME_GAP -> {
                        // Slot 20 is the gap value: above zero it is shown as "+value unit",
                        // otherwise slot 6 is shown.
                        parseInt(scoreboard[20]).let { value ->
                            val s0 = scoreboard[5]
                            val s1 = scoreboard[6]
                            setTimeGapText(it, s0, s1, value, data, model, isLiveWithoutPoints)
                        }
                        clockField = Debouncer.TableColumn.COLUMNS_TIME_GAP
                    }
                    EventListColumnType.TIME_GAP_TIME -> {
                        val s0 = scoreboard[5]
                        val s1 = scoreboard[6]
                        setTimeGapTimeText(it, s0, s1, data, model)
                        clockField = Debouncer.TableColumn.COLUMNS_TIME_GAP
                    }
                    EventListColumnType.POINTS -> {
                        val s0 = scoreboard[2]
                        setHighlightedText(it, s0, data, model)
                        clockField = Debouncer.TableColumn.COLUMNS_POINTS
                    }
                    EventListColumnType.POINTS_BY_RIDES -> {
                        val score = scoreboard[2]
                        setTextWithColor(context, it, score)
                        // Reassigned here, so for types [TIME_GAP, POINTS_BY_RIDES, POINTS] column
                        // 0 gets the inactive colour, column 1 the live or normal column colour,
                        // and column 2, being last, gets playerNameColor.
                        odd0Color = if (isLiveWithoutPoints)
                            columnColor(context, eventModel, ColorIds.liveText) else columnColor(
                            context,
                            eventModel,
                            ColorIds.columnText
                        )
                        clockField = Debouncer.TableColumn.COLUMNS_POINTS
                    }
                    EventListColumnType.SHOOTING_BIATHLON -> {
                        setPlainText(it, shootingText(eventModel))
                        clockField = Debouncer.TableColumn.COLUMNS_SHOOTING
                    }
                    EventListColumnType.COUNT_SKI_JUMP -> {
                        val s0 = scoreboard[21]
                        setPlainText(it, s0)
                        clockField = Debouncer.TableColumn.COLUMNS_JUMPS_COUNT
                    }
                    EventListColumnType.LENGTH_SKI_JUMP_1 -> {
                        val s0 = scoreboard[3]
                        setPlainText(it, s0)
                        clockField = Debouncer.TableColumn.COLUMNS_JUMP1
                    }
                    EventListColumnType.LENGTH_SKI_JUMP_2 -> {
                        val s0 = scoreboard[4]
                        setPlainText(it, s0)
                        clockField = Debouncer.TableColumn.COLUMNS_JUMP2
                    }
                    EventListColumnType.RIDES -> {
                        val s0 = scoreboard[22]
                        setPlainText(it, s0)
                        clockField = Debouncer.TableColumn.COLUMNS_POINTS
                    }
                    else -> {
                    }
                }

                // Applied after the text helpers, so this colour decides the final text colour
                // even when a helper set a colour or text appearance.
                val color = when {
                    // Needs a clock, a column type mapped to a field and that field pending; each
                    // such hit sets both flags read when choosing the row background.
                    hasClock && clockField != Debouncer.TableColumn.COLUMNS_NONE && eventModel.clock.isPending(clockField) -> {
                        clockSupported = true
                        colorSet = true
                        getColorByResId(context, ColorIds.columnTextHighlighted)
                    }
                    // Every column but the last uses odd0Color; the last uses the player name
                    // colour.
                    index < types.size - 1 -> odd0Color
                    else -> playerNameColor
                }
                it.setTextColor(color)

                // Reassigning layoutParams, rather than only mutating them, makes the view request
                // a new layout with the width of this column type.
                it.layoutParams = it.layoutParams.also { p ->
                    p.width = types[index].dimension
                }
                it.visibility = View.VISIBLE
            }
        }

        // Without a clock the background set by the shared filler is left as it is.
        if (hasClock) {
            holder.contentView.setBackgroundResource(if (clockSupported && colorSet) DrawableIds.rowHighlighted else DrawableIds.row)
        }

        // Every column the loop did not make visible is set GONE, so the row only ever shows as
        // many columns as there are types.
        for (i in types.size..columns.lastIndex) { // disable unused columns
            columns[i]?.visibility = View.GONE
        }
    }

    private fun shootingText(eventModel: EventModel): String? {
        // A null slot is treated as empty, so slots "1" and "2" give "1+2", only "2" gives "2",
        // and neither gives null.
        val shootingText = eventModel.scoreboard[9].let { if (it == null) "" else it }
        val shootingText2 = eventModel.scoreboard[10].let { if (it == null) "" else it }
        return when {
            shootingText.isNotEmpty() && shootingText2.isNotEmpty() -> "$shootingText+$shootingText2"
            shootingText.isNotEmpty() -> shootingText
            shootingText2.isNotEmpty() -> shootingText2
            else -> null
        }

    }

    // Both conditions are needed: the item state must be flagged and scoreboard slot 1 must be
    // exactly "1".
    private fun isHighlighted(data: EventListItemData, event: EventListItemState): Boolean {
        val highlighted = data.event.scoreboard[1]
        return (event.isFlagged && highlighted == "1")
    }

    private fun setTextWithColor(context: Context, view: TextView, text: String?) {
        view.text = text
        view.setTextColor(getColorByResId(context, ColorIds.columnText))
        // The text colour set just above is replaced later in bind by the colour chosen for the
        // column.
        view.setTextAppearance(ResourceIdsD.columnTextAppearanceHighlighted)
    }

    private fun setPlainText(view: TextView, text: String?) {
        // The plain appearance is set on every call, so a highlighted appearance from an earlier
        // bind does not carry over.
        view.setTextAppearance(ResourceIdsD.columnTextAppearance)
        view.text = text
    }

    private fun setHighlightedText(
        view: TextView,
        text: String?,
        data: EventListItemData,
        event: EventListItemState
    ) {
        setPlainText(view, text)
        // Applied after setPlainText so the highlighted appearance wins over the plain one.
        if (isHighlighted(data, event)) {
            view.setTextAppearance(ResourceIdsD.columnTextAppearanceHighlighted)
        }
    }

    private fun setTimeGapText(
        view: TextView,
        text: String?,
        text2: String?,
        value: Int,
        data: EventListItemData,
        event: EventListItemState,
        isLiveWithoutPoints: Boolean
    ) {
        // Branch order matters: a highlighted row always shows the leader text, even when the gap
        // value is positive.
        when {
            isHighlighted(data, event) -> {
                // With an empty leader text during a live stage without points, the statistics
                // time plus the translated suffix is shown; an empty or missing time falls back to
                // the original text.
                val leader = if ((text == null || text.isEmpty()) && isLiveWithoutPoints) {
                    data.event.statisticsLink?.time?.takeIf { it.isNotEmpty() }?.let { "$it ${translate.getTranslation(
                        ResourceIds2.leaderNameSuffix)}" } ?: text
                } else text
                setHighlightedText(view, leader, data, event)
            }
            // For value 12 this shows "+12 " followed by the translated time gap unit.
            value > 0 -> setPlainText(
                view,
                "+$value ${translate.getTranslation(ResourceIds2.timeGapUnit)}"
            )
            else -> setPlainText(view, text2 ?: "")
        }
    }

    private fun setTimeGapTimeText(
        view: TextView,
        s0: String?,
        s1: String?,
        data: EventListItemData,
        event: EventListItemState
    ) {
        if (isHighlighted(data, event)) {
            setHighlightedText(view, s0, data, event)
        } else {
            // When not highlighted, s1 (or "" if null) is shown only when slot 18 is "3" and slot
            // 8 does not parse to 280; in all other cases s0 is shown.
            val categoryId = data.event.scoreboard[18]
            val fraction = parseInt(data.event.scoreboard[8])
            if (categoryId != null && categoryId == "3" && fraction != 280) {
                setPlainText(view, s1 ?: "")
            } else {
                setPlainText(view, s0)
            }
        }
    }

    // Slot 8 parsing to -1 or 280 keeps the requested colour; any other value, e.g. 150, forces
    // the inactive colour whatever colorId was asked for.
    private fun columnColor(context: Context, eventModel: EventModel, colorId: Int): Int {
        val fraction = parseInt(eventModel.scoreboard[8])
        return if (fraction == -1 || fraction == 280) {
            getColorByResId(context, colorId)
        } else {
            getColorByResId(context, ColorIds.columnTextInactive)
        }
    }
}

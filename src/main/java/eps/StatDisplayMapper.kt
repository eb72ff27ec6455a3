/*
 * Builds a model header and model groups from a StatsDto layout and the filter items that carry
 * live values. Each layout item is matched to a filter item by key. Its text comes either from its
 * formula template, filled with other items' values, or from its own value formatted by type. The
 * FS_RATING item takes its value from the rating stat instead. Null or unparseable numbers count
 * as zero.
 */
package eps

import stats.StatsDto
import stats.StatsDto.StatsDtoGroup.StatsDtoItem
import stats.StatsDto.StatsDtoGroup.StatsDtoItem.StatTrend
import stats.StatsDto.StatsDtoGroup.StatsDtoItem.StatValueType
import stats.StatsData.RatingStat
import stats.StatsData.StatFilterItem
import stats.StatsModel.StatsModelGroup
import stats.StatsModel.StatsModelGroup.StatsModelItem
import stats.StatsModel.StatsModelGroup.StatsModelItem.StatsModelTrend
import stats.StatsModel.StatsModelHeader
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.roundToInt

internal object StatDisplayMapper {

    fun toModelHeader(dto: StatsDto): StatsModelHeader? = dto.toHeader()

    fun toGroups(
        dto: StatsDto,
        filterItems: List<StatFilterItem>,
        includeLabel: Boolean,
        ratingStat: RatingStat?
    ): List<StatsModelGroup> = dto.buildGroups(filterItems, includeLabel, ratingStat)

    /**
     * Uses the formula template only when the item or any formula key has a non-zero value.
     * Otherwise, or when there is no formula, it falls back to the item's own formatted value,
     * which can be null.
     */
    fun buildDisplayInfo(
        dtoItem: StatsDtoItem?,
        item: StatFilterItem,
        filterItems: List<StatFilterItem>
    ): StatDisplayInfo {
        val formula = dtoItem?.formula
        if (formula != null) {
            // For a repeated key, associateBy keeps the last filter item, while buildGroups uses
            // the first.
            val itemsByKey = filterItems.associateBy { it.key }
            val keyItems = formula.keys.map { itemsByKey[it] }
            // Formula keys with no matching filter item count as zero here.
            val shouldHide = item.value.isZero() &&
                (keyItems.isEmpty() || keyItems.all { it?.value.isZero() })

            if (!shouldHide) {
                var highlightPart: String? = null
                var text = formula.template
                // Each "%s" in the template is filled with the value of the matching key, in order
                formula.keys.forEachIndexed { index, key ->
                    val keyItem = itemsByKey[key]
                    val value = formula.items.firstOrNull { it.key == key }.formatValue(keyItem)
                    // Example: with template "%s of %s", COUNT keys A = "0" and B = "5" give "0 of
                    // 5" and highlightPart "0". The highlight part is only set from the first key.
                    if (index == 0 && value == null) {
                        highlightPart = formula.items.firstOrNull { it.key == key }.defaultValue()
                    }
                    val finalValue =
                        value ?: formula.items.firstOrNull { it.key == key }.defaultValue()
                    // Keys beyond the number of placeholders change nothing, and any surplus "%s"
                    // stays in the text.
                    text = text.replaceFirst("%s", finalValue)
                }
                return StatDisplayInfo(
                    stat = text,
                    highlightPart = highlightPart,
                    highlightBackground = false
                )
            }
        }

        return StatDisplayInfo(dtoItem.formatValue(item), null, false)
    }

    /**
     * Returns null when both value and rawValue round to zero or don't parse, so a text rawValue
     * next to a zero value also gives null. Each type falls back to rawValue when value doesn't
     * parse. With no item or no type, rawValue is shown unless value is zero.
     */
    fun StatsDtoItem?.formatValue(item: StatFilterItem?): String? {
        if (item?.value.formatNumber().isZero() && item?.rawValue.formatNumber().isZero()) {
            return null
        }
        return when (this?.valueType) {
            StatValueType.PERCENTAGE -> item?.value.formatPercent() ?: item?.rawValue
            StatValueType.COUNT ->
                item?.value.formatNumber(removeTrailingZeros = true) ?: item?.rawValue
            StatValueType.COUNT_TWO_DECIMAL_PLACES ->
                item?.value.formatNumber() ?: item?.rawValue
            null -> if (item?.value.formatNumber().isZero()) null else item?.rawValue
        }
    }

    /**
     * Example: "0.256" becomes 25.6, which rounds to "26%".
     */
    private fun String?.formatPercent(): String? =
        this
            ?.toDoubleOrNull()
            ?.times(100)
            ?.let { it.roundToInt().toString() + "%" }

    /**
     * Rounds to roundTO decimals and pads the fraction, so "1.5" becomes "1.50" and "3.456"
     * becomes "3.46". Input without a dot comes back unchanged, so "7" stays "7". With
     * removeTrailingZeros the result is a whole number, so "3.456" becomes "3".
     */
    private fun String?.formatNumber(
        roundTO: Int = 2,
        removeTrailingZeros: Boolean = false
    ): String? {
        val value = this?.toDoubleOrNull() ?: return null
        val factor = 10.0.pow(roundTO)
        val rounded = round(value * factor) / factor
        val parts = rounded.toString().split(".")
        val decimal = parts[0]
        val fraction = parts.getOrNull(1)?.padEnd(roundTO, '0') ?: "0".repeat(roundTO)
        return when {
            removeTrailingZeros -> rounded.roundToInt().toString()
            contains(".") -> "$decimal.$fraction"
            else -> this
        }
    }

    /**
     * Gives the zero text for each type, used when a formula key has no value.
     */
    private fun StatsDtoItem?.defaultValue(): String =
        when (this?.valueType) {
            StatValueType.PERCENTAGE -> "0%"
            StatValueType.COUNT -> "0"
            StatValueType.COUNT_TWO_DECIMAL_PLACES -> "0.00"
            null -> "0"
        }

    /**
     * Rounds before comparing, so "0.004" counts as zero, as do null and non-numeric text.
     */
    private fun String?.isZero(): Boolean =
        formatNumber()?.toDoubleOrNull()?.let { it == 0.0 } ?: true

    /**
     * Returns null when there is no header. The button image is taken from the footer.
     */
    private fun StatsDto.toHeader(): StatsModelHeader? {
        val currentHeader = header ?: return null
        return StatsModelHeader(
            title = currentHeader.title,
            subTitle = currentHeader.subtitle,
            buttonImage = footer?.image,
            backgroundImage = currentHeader.image
        )
    }

    /**
     * A layout item with no matching filter item keeps a null value and a null highlight part.
     */
    private fun StatsDto.buildGroups(
        filterItems: List<StatFilterItem>,
        includeLabel: Boolean,
        ratingStat: RatingStat?
    ): List<StatsModelGroup> {
        return groups.map { group ->
            val items = group.items.map { dtoItem ->
                val filterItem = filterItems.find { it.key == dtoItem.key }
                var displayInfo: StatDisplayInfo? = null
                if (filterItem != null) {
                    val info = buildDisplayInfo(dtoItem, filterItem, filterItems)
                    // Falls back to the item's own formatted value when the formula set no
                    // highlight part.
                    val highlightPart = info.highlightPart ?: dtoItem.formatValue(filterItem)
                    val highlightBackground = filterItem.highlight == 1
                    displayInfo = StatDisplayInfo(
                        stat = info.stat,
                        highlightPart = highlightPart,
                        highlightBackground = highlightBackground
                    )
                }
                dtoItem to displayInfo
            }
            StatsModelGroup(
                title = group.title,
                isCollapsible = !group.expanded,
                items = items.map { (dtoItem, displayInfo) ->
                    if (dtoItem.key == "FS_RATING") {
                        // Shows the rating value unformatted, or null when the rating is missing
                        // or rounds to zero. The background is highlighted only when includeLabel
                        // is set and the rating is enabled.
                        StatsModelItem(
                            label = dtoItem.label,
                            value = if (ratingStat?.value.isZero() || ratingStat == null) null else ratingStat.value,
                            highlightPart = null,
                            isEnabled = !dtoItem.hidden,
                            isRating = true,
                            isHighlightBackGround = includeLabel && ratingStat?.enabled ?: false,
                            trend = StatsModelTrend.NONE
                        )
                    } else {
                    // The background is highlighted only when the layout item is marked
                    // highlighted and its filter item has highlight == 1.
                    StatsModelItem(
                        label = dtoItem.label,
                        value = displayInfo?.stat,
                        highlightPart = displayInfo?.highlightPart,
                            isEnabled = !dtoItem.hidden,
                            isRating = false,
                            isHighlightBackGround =
                                if (dtoItem.highlighted) displayInfo?.highlightBackground ?: false
                                else false,
                        trend = dtoItem.trend.toModelTrend()
                    )
                    }
                }
            )
        }
    }

    private fun StatTrend.toModelTrend(): StatsModelTrend =
        when (this) {
            StatTrend.POSITIVE -> StatsModelTrend.POSITIVE
            StatTrend.NEGATIVE -> StatsModelTrend.NEGATIVE
            StatTrend.NONE -> StatsModelTrend.NONE
        }
}

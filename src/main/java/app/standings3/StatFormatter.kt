/*
 * Turns participant stats into display strings and orders participant lists for a stats table.
 * Each public method hands off to one private helper, so callers use only the upper block.
 * Formatting picks a number style from the tab's valueFormat, falling back to the raw value or a
 * dash, and a template fills each "%s" with one formatted key stat. Sorting chains the
 * participant's own sort value, any extra per-stat orders, the best flag and finally a normalized
 * name, reading numeric stats through roundNumber.
 */
package app.standings3

import stats.BaseTabData.BaseSubGroup.SecondaryTab
import stats.BaseTabData.BaseSubGroup.SecondaryTab.SortOrder
import stats.BaseTabData.BaseSubGroup.SecondaryTab.TrendDirection
import stats.BaseTabData.BaseSubGroup.SecondaryTab.ValueFormat
import stats.StatsData.StatFilterItem
import assets.ImageAsset
import app.standings3.MappedParticipantInfo.ParticipantStat
import app.text2.TextNormalizer
import app.consent6.NumberFormatter
import display.ImageDisplay
import tableplayer.TablePlayerState.StatPlayerState.TrendIndicator
import java.util.Comparator
import java.util.Locale
import kotlin.math.pow
import kotlin.math.round

object StatFormatter {

    fun getTrendIndicator(direction: TrendDirection?): TrendIndicator {
        return toTrendIndicator(direction)
    }

    fun formatStatWithValues(tab: SecondaryTab?, stat: StatFilterItem?, playerAllStats: List<StatFilterItem>): String {
        return applyTemplate(tab, stat, playerAllStats)
    }

    fun formatStat(tab: SecondaryTab?, stat: StatFilterItem?): String {
        return formatStatValue(tab, stat)
    }

    fun mapImage(image: ImageAsset, resolver: PlaceholderResolver): ImageDisplay {
        return buildImageDisplay(image, resolver)
    }

    fun getSortValue(info: MappedParticipantInfo): Comparable<*> {
        return computeSortValue(info)
    }

    fun sortParticipants(
        participants: List<MappedParticipantInfo>,
        isAscending: Boolean,
        sortOrders: List<SortOrder>,
    ): List<MappedParticipantInfo> {
        return applyComparators(participants, isAscending, sortOrders)
    }

    fun getStatValue(info: MappedParticipantInfo, statKey: String): Double {
        return parseStatValue(info, statKey)
    }

    // ── Trend direction ─────────────────────────────────────────────────────────

    private fun toTrendIndicator(direction: TrendDirection?): TrendIndicator {
        // A missing direction is treated the same as NONE.
        return when (direction) {
            null -> TrendIndicator.NONE
            TrendDirection.POSITIVE -> TrendIndicator.POSITIVE
            TrendDirection.NEGATIVE -> TrendIndicator.NEGATIVE
            TrendDirection.NONE -> TrendIndicator.NONE
        }
    }

    // ── Stat formatting ─────────────────────────────────────────────────────────

    // Substitutes "%s" in the tab's template with the formatted stat of each template key.
    private fun applyTemplate(tab: SecondaryTab?, stat: StatFilterItem?, playerAllStats: List<StatFilterItem>): String {
        // Without a template the single stat is formatted with the tab itself, so playerAllStats
        // is not read on this path.
        val template = tab?.statTemplate ?: return formatStatValue(tab, stat)
        val statsByKey = playerAllStats.associateBy { it.key }

        var result = template.text
        for (key in template.keys) {
            val keyStat = statsByKey[key]
            // Each key is formatted with its matching child tab; a key with no child tab falls to
            // the null-format branch and renders the stat's raw value, or "-" when the stat is
            // missing too.
            val childTab = template.tabs.find { it.key == key }
            val formattedValue = formatStatValue(childTab, keyStat)
            // replaceFirst fills only the next remaining "%s", so each key takes its own placeholder.
            result = result.replaceFirst("%s", formattedValue)
        }
        return result
    }

    private fun formatStatValue(tab: SecondaryTab?, stat: StatFilterItem?): String {
        // Each format first tries the numeric value and, when it is null or not a number, shows
        // rawValue, or "-" when that is null as well; a null tab goes straight to that fallback.
        return when (tab?.valueFormat) {
            ValueFormat.PERCENTAGE -> formatPercent(stat?.value) ?: stringOrDash(stat?.rawValue)
            ValueFormat.COUNT -> {
                // COUNT still rounds to two places before NumberFormatter formats it, e.g.
                // "12.004" becomes 12.0 first.
                val rounded = roundNumber(stat?.value, asInt = true)
                if (rounded != null) rounded else stringOrDash(stat?.rawValue)
            }
            ValueFormat.COUNT_TWO_DECIMAL_PLACES -> {
                val rounded = roundNumber(stat?.value, 2)
                if (rounded != null) rounded else stringOrDash(stat?.rawValue)
            }
            null -> stringOrDash(stat?.rawValue)
        }
    }

    // ── Image mapping ───────────────────────────────────────────────────────────

    private fun buildImageDisplay(image: ImageAsset, resolver: PlaceholderResolver): ImageDisplay {
        // A null image name becomes empty alt text, and the image URL goes through the resolver to
        // give the fallback URL.
        return ImageDisplay(
            alt = image.name ?: "",
            fallbackUrl = resolver.resolve(image.url),
        )
    }

    // ── Sorting ─────────────────────────────────────────────────────────────────

    private fun computeSortValue(info: MappedParticipantInfo): Comparable<*> {
        // Ratings compare as numbers, so "10" ranks above "9"; a key that does not parse becomes
        // Double.MIN_VALUE, the smallest positive double. Data stats compare their sortKey as
        // text.
        return when (val stat = info.stat) {
            is ParticipantStat.RatingStat -> info.sortKey.toDoubleOrNull() ?: Double.MIN_VALUE
            is ParticipantStat.DataStat -> info.sortKey
        }
    }

    private fun applyComparators(
        participants: List<MappedParticipantInfo>,
        isAscending: Boolean,
        sortOrders: List<SortOrder>,
    ): List<MappedParticipantInfo> {
        // An empty list is returned as the same instance rather than as a sorted copy.
        if (participants.isEmpty()) return participants

        // The participant's own sort value is the primary key, in the requested direction.
        val baseComparator = if (isAscending) {
            compareBy<MappedParticipantInfo> { getSortValue(it) }
        } else {
            compareByDescending<MappedParticipantInfo> { getSortValue(it) }
        }

        // Each SortOrder adds a tie-breaker in list order, comparing that stat's parsed value, so
        // a later order matters only when all earlier keys tie.
        val compoundComparator = sortOrders.fold(baseComparator) { acc, order ->
            val key = order.key()
            val nextComparator: Comparator<MappedParticipantInfo> = if (order.isAscending()) {
                compareBy { getStatValue(it, key) }
            } else {
                compareByDescending { getStatValue(it, key) }
            }
            acc.then(nextComparator)
        }.then(compareByDescending { it.isBest })
            .then(
                Comparator { a, b ->
                    val aClean = TextNormalizer.decompose(a.name.lowercase(Locale.ROOT))
                    // Remaining ties put best participants first, then compare names lowercased
                    // with Locale.ROOT and decomposed by TextNormalizer, so the order does not
                    // follow the device locale.
                    val bClean = TextNormalizer.decompose(b.name.lowercase(Locale.ROOT))
                    aClean.compareTo(bClean)
                },
            )

        // sortedWith is stable and returns a new list, so participants equal on every key keep
        // their input order.
        return participants.sortedWith(compoundComparator)
    }

    private fun parseStatValue(info: MappedParticipantInfo, statKey: String): Double {
        return when (val stat = info.stat) {
            is ParticipantStat.DataStat -> {
                val value = stat.playerAllStats.find { it.key == statKey }?.value
                // The value is rounded to two places before parsing, so "1.234" and "1.231" both
                // compare as 1.23; a missing key, an unparsable value or a non-DataStat all sort
                // as Double.MIN_VALUE.
                roundNumber(value)?.toDoubleOrNull() ?: Double.MIN_VALUE
            }
            else -> Double.MIN_VALUE
        }
    }

    // ── Primitives ───────────────────────────────────────────────────────────────

    private fun formatPercent(value: String?): String? {
        // The value is read as a fraction and scaled to percent, e.g. "0.456" gives 45.6 before
        // NumberFormatter renders it and "%" is appended; a non-numeric value returns null so the
        // caller shows the raw value.
        val number = value?.toDoubleOrNull() ?: return null
        return "${NumberFormatter().format((number * 100))}%"
    }

    private fun stringOrDash(value: Any?): String {
        return value?.toString() ?: "-"
    }

    /**
     * Rounds by scaling, e.g. "3.14159" with two places gives round(314.159) / 100 = 3.14;
     * kotlin.math.round sends exact ties to the even neighbour. Null or non-numeric input returns
     * null.
     */
    fun roundNumber(value: String?, decimalPlaces: Int = 2, asInt: Boolean = false): String? {
        if (value == null) return null
        val number = value.toDoubleOrNull() ?: return null
        val multiplier = 10.0.pow(decimalPlaces)
        val rounded = round(number * multiplier) / multiplier
        val integerPart = rounded.toString().split(".")[0]
        // Pads the fraction to the requested width, e.g. a rounded 2.5 gives "50" and so "2.50".
        val decimalPart = rounded.toString().split(".").getOrNull(1)?.padEnd(decimalPlaces, '0') ?: "0".repeat(decimalPlaces)
        // asInt hands the rounded number to NumberFormatter; otherwise input without a dot, such
        // as "7", comes back unchanged, and input with a dot gets the padded two-part form.
        return when {
            asInt -> NumberFormatter().format(rounded).toString()
            value.contains(".") -> "$integerPart.$decimalPart"
            else -> value
        }
    }
}

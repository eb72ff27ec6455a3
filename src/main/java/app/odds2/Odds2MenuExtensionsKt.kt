/*
 * selectedOrLastItem falls back to the last item and throws on an empty list. hasItemsAndOptions
 * checks that both lists are non-empty.
 */
package app.odds2

fun BettingTypes.selectedOrLastItem(): BettingTypes.Item =
    items.find {
        it.isSelected
    } ?: items.last()

fun BettingTypes.hasItemsAndOptions(): Boolean =
    items.isNotEmpty() && selection.options.isNotEmpty()

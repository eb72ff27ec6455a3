/*
 * Orders the platform-filtered tabs for a feature set: Summary first, then at most one tab per
 * feature in the set's iteration order, dropping tabs that no feature matches.
 */
package app.tabs6

import feature.ComponentFeature

class FeatureTabResolver(platformTabFilter: (TabKind) -> Boolean) {
    private val tabs = TabKind.entries.filter(platformTabFilter)

    fun orderTabs(availableFeatures: Set<ComponentFeature>): List<TabKind> {
        val orderedTabs = tabs.toMutableSet()
        orderedTabs.remove(TabKind.SUMMARY) // need to add Summary at the beginning
        // Summary leads the result even when the platform filter excluded it.
        val result = mutableSetOf(TabKind.SUMMARY)

        availableFeatures.forEach { feature ->
            orderedTabs.iterator().run {
                while (hasNext()) {
                    val tab = next()
                    // Each matcher sees one feature at a time; the first remaining tab in enum
                    // order wins and is removed, so a tab appears only once.
                    if (tab.featureMatcher(setOf(feature))) {
                        result += tab
                        remove()
                        break
                    }
                }
            }
        }

        return result.toList()
    }
}

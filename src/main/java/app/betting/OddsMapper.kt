/*
 * Extension functions that turn settings and profile data into the odds menu models of
 * BettingTypes. toOddsMenu yields a BettingType or null. toOddsMarket builds an OddsMenu whose
 * flags come from positive numeric fields and whose items come from toOddsMenuItem.
 */
package app.betting

import app.model.Profile
import app.model.Profile.ProfileDetail
import app.model.Settings2
import app.odds2.BettingTypes.BettingType
import app.odds2.BettingTypes.OddsMenu

object OddsMapper {

    fun Settings2.toOddsMenu(
        oddsMenuTypesProvider: () -> List<*>? = { null }
    ): BettingType? {
        // The result is null unless the setting is enabled, has options, and has a key and a title
        // that both resolve to a known kind and category. The provider is called only when a model
        // is actually built.
        return if (isEnabled() && getOptions().isNotEmpty()) {
            val kind = BettingType.Kind.fromValue(getKey())
            val category = BettingType.Category.fromValue(getTitle())
            if (kind != null && category != null) {
                BettingType(
                    types = getOptions(),
                    kind = kind,
                    category = category,
                    isDefault = isDefault,
                    odds = oddsMenuTypesProvider()
                )
            } else null
        } else null
    }

    fun Profile.toOddsMarket(): OddsMenu {
        val hasRating = getRating().isPositive()
        val hasAge = getAge().isPositive()
        val hasHeight = getHeight().isPositive()
        val mappedTags = getTags()?.map { it.toOddsMenuItem() } ?: emptyList()
        return OddsMenu(hasRating, hasAge, hasHeight, mappedTags, isActive())
    }

    fun ProfileDetail.toOddsMenuItem(): OddsMenu.OddsMenuItem {
        return OddsMenu.OddsMenuItem(
            isEnabled().id(),
            isEnabled().name,
            isEnabled().bonusBackgroundColor(),
            isEnabled().bonusTextColor()
        )
    }

    /**
     * Null, zero and negative values give false; 1 and above give true.
     */
    private fun Int?.isPositive(): Boolean {
        return this != null && this >= 1
    }
}

package app.odds2

/**
 * The betting-type menu of an event: its items (one per market kind) and the data feed they come
 * from.
 */
data class BettingTypes(
    val items: List<Item>,
    val datafeedCode: String? = null,
    val oddsMenu: OddsMenu? = null,
    val bettingTypes: List<BettingType> = emptyList()
) {
    /**
     * The menu as the menu query gives it: the bookmaker settings and one betting type per kind and
     * scope; each kind becomes one item with its scopes as options, selected when one is the default.
     */
    constructor(oddsMenu: OddsMenu, bettingTypes: List<BettingType>) : this(
        bettingTypes.groupBy { it.kind }.map { (kind, types) ->
            Item(
                Item.Type.valueOf(kind.name),
                types.any { it.isDefault },
                types.map { it.category.value },
                types.flatMap { it.odds.orEmpty() }.filterIsInstance<OddsType>().distinct(),
                types.flatMap { it.types }.filterIsInstance<Int>().distinct()
            )
        },
        null,
        oddsMenu,
        bettingTypes
    )

    /** The options of the selected item, or of the last one when none is selected. */
    val selection: Item
        get() = items.find { it.isSelected } ?: items.last()

    val selectedOrLastItem: Item
        get() = selection

    companion object {
        /** A menu with no betting types. */
        @JvmStatic
        fun empty(): BettingTypes = BettingTypes(emptyList())

        /** The menu when it could not be loaded: no betting types either. */
        @JvmStatic
        fun unavailable(): BettingTypes = BettingTypes(emptyList())
    }

    /**
     * One market kind of the menu with the betting scopes (options), the odds types it is offered
     * for and the ids of the bookmakers that offer it.
     */
    data class Item(
        val kind: Item.Type,
        val isSelected: Boolean = false,
        val bettingTypes: List<String> = emptyList(),
        val oddsTypes: List<OddsType> = emptyList(),
        val ids: List<Int> = emptyList()
    ) {
        val type: Type get() = kind

        val options: List<String> get() = bettingTypes

        /** The odds type the item's odds are asked for: the first one it is offered for. */
        val scope: OddsType get() = oddsTypes.first()

        enum class Type {
            WINNER,
            ASIAN_HANDICAP,
            HALF_FULL_TIME,
            CORRECT_SCORE,
            EUROPEAN_HANDICAP,
            OVER_UNDER,
            DRAW_NO_BET,
            DOUBLE_CHANCE,
            BOTH_TEAMS_TO_SCORE,
            HOME_DRAW_AWAY,
            WIN_EACH_WAY,
            TO_QUALIFY,
            PREMIUM_OVER_UNDER,
            HOME_AWAY,
            ODD_OR_EVEN,
            TOP_POSITION_MERGED,
            NEXT_GOAL;

            companion object {
                /**
                 * The type named by [id]; an empty or unknown id gives null (no selection).
                 */
                @JvmStatic
                fun fromId(id: String?): Type? = entries.firstOrNull { it.name == id }
            }
        }
    }

    /**
     * One betting type of the menu: its bookmaker ids (types), kind, scope (category), whether it is
     * the default, and the odds types (pre-match, live) it is offered for, when given.
     */
    data class BettingType(
        val types: List<*>,
        val kind: Kind,
        val category: Category,
        val isDefault: Boolean,
        val odds: List<*>?
    ) {
        /** The betting scope as the server names it. */
        data class Category(val value: String) {
            companion object {
                @JvmStatic
                fun fromValue(value: String): Category? = Category(value)
            }
        }

        enum class Kind(val value: String) {
            WINNER("WINNER"),
            ASIAN_HANDICAP("ASIAN_HANDICAP"),
            HALF_FULL_TIME("HALF_FULL_TIME"),
            CORRECT_SCORE("CORRECT_SCORE"),
            EUROPEAN_HANDICAP("EUROPEAN_HANDICAP"),
            OVER_UNDER("OVER_UNDER"),
            DRAW_NO_BET("DRAW_NO_BET"),
            DOUBLE_CHANCE("DOUBLE_CHANCE"),
            BOTH_TEAMS_TO_SCORE("BOTH_TEAMS_TO_SCORE"),
            HOME_DRAW_AWAY("HOME_DRAW_AWAY"),
            WIN_EACH_WAY("WIN_EACH_WAY"),
            TO_QUALIFY("TO_QUALIFY"),
            PREMIUM_OVER_UNDER("PREMIUM_OVER_UNDER"),
            HOME_AWAY("HOME_AWAY"),
            ODD_OR_EVEN("ODD_OR_EVEN"),
            TOP_POSITION_MERGED("TOP_POSITION_MERGED"),
            NEXT_GOAL("NEXT_GOAL");

            companion object {
                /** The kind the server calls [value], or null for a name the app does not know. */
                @JvmStatic
                fun fromValue(value: String): Kind? = values().firstOrNull { it.value == value }
            }
        }
    }

    /**
     * The bookmaker settings: whether bookmakers and their logos are clickable, whether logos show in
     * the summary, the bookmakers, and whether all bookmakers are shown.
     */
    data class OddsMenu(
        val isClickable: Boolean,
        val isLogoClickable: Boolean,
        val showLogoInSummary: Boolean,
        val bookmakers: List<OddsMenuItem>,
        val showAllBookmakers: Boolean
    ) {
        data class OddsMenuItem(
            val id: Int,
            val name: String,
            val bonusBackgroundColor: String,
            val bonusTextColor: String
        )
    }

    enum class OddsType {
        PRE_MATCH,
        LIVE;

        companion object {
            /**
             * The odds type named by [id]; an empty or unknown id gives null (no selection).
             */
            @JvmStatic
            fun fromId(id: String?): OddsType? = entries.firstOrNull { it.name == id }
        }
    }
}

/*
 * Holds the data for the tertiary tab row: its items, an optional divider style and the row
 * background. The convenience constructor turns a flag into a divider and takes the background
 * from the colour scheme at construction time. Equality, hashing and the text form cover only
 * those three fields.
 */
package tabs.tertiary

import app.config.AppConfigHolder
import padding.PaddingStyle
import valvano.components.model.BaseTestModel
import resources.BackgroundColor

class TabsTertiaryComponentModel(
    val items: List<TabsTertiaryItemComponentModel>,
    val divider: PaddingStyle?,
    val backgroundColor: BackgroundColor
) : BaseTestModel() {
    private var modelName: String = TabsTertiaryComponentModel::class.toString()

    fun getModelName(): String {
        return modelName
    }

    /**
     * When hasDivider is true this gives PaddingStyle PRIMARY_NO_PADDING. When it is false this
     * gives null, which leaves the row without a separator.
     */
    constructor(items: List<TabsTertiaryItemComponentModel>, hasDivider: Boolean) : this(
        items = items,
        divider = if (hasDivider) PaddingStyle(PaddingStyle.Variant.PRIMARY_NO_PADDING) else null,
        backgroundColor = AppConfigHolder.colorScheme().background
    )

    /**
     * modelName is left out here and in hashCode, so only items, divider and background decide
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsTertiaryComponentModel) return false

        if (items != other.items) return false
        if (divider != other.divider) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        // A null divider contributes 0, so two models without a divider still get equal hashes.
        result = 31 * result + (divider?.hashCode() ?: 0)
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    public override fun toString(): String {
        return "TabsTertiaryComponentModel(items=$items, divider=$divider, backgroundColor=$backgroundColor)"
    }
}

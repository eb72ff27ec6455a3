/*
 * An immutable model for the secondary tab strip. The public constructor takes the background
 * color from the app config and turns showDivider into an optional divider style. Equality,
 * hashing and toString use items, backgroundColor and divider only.
 */
package components.tabs.secondary

import valvano.components.model.BaseTestModel
import padding.PaddingStyle
import resources.BackgroundColor
import app.config.AppConfigHolder
import tabs.TabItemModel

public class TabsSecondaryComponentModel private constructor(
    public val items: List<TabItemModel>,
    public val backgroundColor: BackgroundColor,
    public val divider: PaddingStyle?,
): BaseTestModel() {
    /**
     * The name is the same description string of the class for every instance, and equals and
     * hashCode ignore it.
     */
    private val modelName: String =
        TabsSecondaryComponentModel::class.toString()

    public constructor(
        items: List<TabItemModel>,
        showDivider: Boolean,
    ): this(
        items = items,
        backgroundColor = AppConfigHolder.instance.colors.tabsBackground,
        divider = if (showDivider)
            PaddingStyle(
                PaddingStyle.Variant.PRIMARY_NO_PADDING
            )
        else
            null,
    )

    public fun getName(): String = modelName

    override fun equals(
        other: Any?
    ): Boolean {
        if (this === other) return true
        if (other !is TabsSecondaryComponentModel) return false

        if (items != other.items) return false
        if (backgroundColor != other.backgroundColor) return false
        if (divider != other.divider) return false

        return true
    }

    /**
     * This is the usual 31-multiplier combination, kept consistent with equals over the same three
     * fields. A null divider contributes 0.
     */
    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + (divider?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TabsSecondaryComponentModel(" +
                "items=$items, " +
                "backgroundColor=$backgroundColor, " +
                "divider=$divider" +
                ")"
    }
}

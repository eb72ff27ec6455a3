/*
 * Describes one tertiary tab: its styled title, background colour, active flag and the id passed
 * back when it is selected. The convenience constructor derives the look from isActive. For
 * example, ("Home", "home", true) gets textActive text on backgroundActive, while the same call
 * with false gets text on background. Equality and hashing use all four constructor properties.
 */
package tabs.tertiary

import app.config.AppConfigHolder
import valvano.components.model.AttributedTextModel
import valvano.components.model.BaseTestModel
import valvano.components.model.TabIsActive
import resources.BackgroundColor

class TabsTertiaryItemComponentModel(
    val title: AttributedTextModel,
    val backgroundColor: BackgroundColor,
    override val isActive: Boolean,
    val tabId: String
) : BaseTestModel(),
    TabIsActive {

    private var currentName: String = tabId

    /**
     * Typography and colours are read from AppConfigHolder when the model is built, so the model
     * keeps them even if the scheme changes later.
     */
    constructor(title: String, tabId: String, isActive: Boolean) : this(
        AttributedTextModel(
            title,
            AppConfigHolder.typography().tabTitle,
            if (isActive) AppConfigHolder.colorScheme().textActive else AppConfigHolder.colorScheme().text
        ),
        if (isActive) AppConfigHolder.colorScheme().backgroundActive else AppConfigHolder.colorScheme().background,
        isActive,
        tabId
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TabsTertiaryItemComponentModel) return false

        if (title != other.title) return false
        if (backgroundColor != other.backgroundColor) return false
        // isActive also decides whether the item's click area is enabled, so two models with equal
        // colours but different flags are not equal.
        if (isActive != other.isActive) return false
        if (tabId != other.tabId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + tabId.hashCode()
        return result
    }

    public override fun toString(): String {
        return "TabsTertiaryItemComponentModel(title=$title, backgroundColor=$backgroundColor, isActive=$isActive, tabId=$tabId)"
    }
}

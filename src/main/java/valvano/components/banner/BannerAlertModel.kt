package valvano.components.banner

import app.config.AppConfigHolder
import resources.BackgroundColor
import valvano.components.model.AttributedImageModel
import valvano.components.model.AttributedTextModel

/**
 * An alert banner above a list: its level and its text (player.roster2.PlayerListWidgetMapper
 * shows a warning when followed players are missing and otherwise an info line).
 */
data class BannerAlertModel(
    val level: Level,
    val text: String,
) {
    enum class Level {
        INFO,
        WARNING
    }

    /** A warning sits on the highlighted background, an info line on the default one. */
    fun background(): BackgroundColor = when (level) {
        Level.INFO -> AppConfigHolder.COLOR.defaultBackgroundColor
        Level.WARNING -> AppConfigHolder.resources().highlightedBackground()
    }

    /** The test tag names the banner by its level. */
    fun testTagId(): String = "banner_alert_" + level.name.lowercase()

    /** The leading icon: the neutral info icon for an info line, the info icon for a warning. */
    fun image(): AttributedImageModel = AttributedImageModel(
        image = if (level == Level.INFO) AppConfigHolder.icons.neutralInfoIcon() else AppConfigHolder.resources().infoIcon,
        tint = AppConfigHolder.COLOR.iconTint(),
    )

    /** The banner text in the subtitle style and the primary text colour. */
    fun text(): AttributedTextModel = AttributedTextModel(
        text = text,
        textStyle = AppConfigHolder.TYPOGRAPHY.subtitleStyle(),
        color = AppConfigHolder.COLOR.primaryTextColor,
    )
}

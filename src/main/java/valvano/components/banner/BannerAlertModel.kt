package valvano.components.banner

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
}

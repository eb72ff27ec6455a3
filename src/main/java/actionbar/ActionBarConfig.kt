package actionbar

/**
 * What a news destination adds to its action bar besides the route's own items: an entity's title.
 */
sealed class ActionBarConfig {
    data class Title(val title: String) : ActionBarConfig()
}

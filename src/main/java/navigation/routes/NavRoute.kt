/*
 * Defines the news navigation destinations as route templates with placeholders and builds
 * concrete paths by replacing each placeholder with an argument value.
 */
package navigation.routes

internal sealed class NavRoute(
    val route: String,
) {
    companion object

    object HomeRoute : NavRoute("news_home?newsEntityId={newsEntityId}&newsEntityTypeId={newsEntityTypeId}") {
        /**
         * Values are inserted as given, for example buildHomePath("7", "2") yields
         * news_home?newsEntityId=7&newsEntityTypeId=2.
         */
        fun buildHomePath(entityId: String, entityTypeId: String): String =
            route
                .replace("{newsEntityId}", entityId)
                .replace("{newsEntityTypeId}", entityTypeId)
    }

    object ArticleRoute : NavRoute("news_article?newsArticleId={newsArticleId}") {
        fun buildArticlePath(id: String) = route.replace("{newsArticleId}", id)
    }

    object EntityRoute : NavRoute("news_entity?newsEntityId={newsEntityId}&newsEntityTypeId={newsEntityTypeId}") {
        fun buildEntityPath(
            entityId: String,
            entityTypeId: String,
        ) = route
            .replace("{newsEntityId}", entityId)
            .replace("{newsEntityTypeId}", entityTypeId)
    }
}

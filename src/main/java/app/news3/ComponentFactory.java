/*
 * Static shortcuts that build navigation directions for news screens. Each forwards its arguments
 * unchanged to a NavigationDirections factory method and returns the result.
 */
package app.news3;

import app.feature.NavigationDirections;

public abstract class ComponentFactory {

    public static NavigationDirections.OpenNews createPair(String newsEntityId, String newsEntityTypeId) {
        return NavigationDirections.openNews(newsEntityId, newsEntityTypeId);
    }

    public static NavigationDirections.OpenNewsArticleDetail createSingle(String newsArticleId) {
        return NavigationDirections.openNewsArticleDetail(newsArticleId);
    }

    /**
     * Unlike createPair, the entity type id here is an int, and the call goes to openNewsEntity
     * rather than openNews.
     */
    public static NavigationDirections.OpenNewsEntity createTyped(String newsEntityId, int newsEntityTypeId) {
        return NavigationDirections.openNewsEntity(newsEntityId, newsEntityTypeId);
    }
}

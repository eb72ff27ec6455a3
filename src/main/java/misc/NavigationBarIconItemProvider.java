package misc;

/**
 * What a navigation bar takes its icon items from (looked up in Koin by NewsListNavigationConfig,
 * the article detail's navigation bar factory and the navigation bar icon providers).
 */
public interface NavigationBarIconItemProvider {
}

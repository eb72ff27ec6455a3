package misc;

/**
 * What the news list's navigation bar takes its text items from (looked up in Koin by
 * NewsListNavigationConfig); the one provider there is, Placeholder, gives no items.
 */
public interface NavigationBarTextItemProvider {
}

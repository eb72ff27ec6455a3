package newsfeed

/**
 * The navigation bar set-up of one news list, made per list type by NewsListViewModel2's factory
 * (NewsListNavigationConfig).
 */
interface NewsListNavigationProvider

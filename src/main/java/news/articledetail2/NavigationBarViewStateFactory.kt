package news.articledetail2

/**
 * Makes the article detail's navigation bar state; bound in Koin to NavigationBarViewStateFactoryImpl.
 */
interface NavigationBarViewStateFactory

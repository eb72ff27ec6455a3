package app.config2

/**
 * The search's repository (SearchViewModel); [OddsUrlProviderFactory] is the search filter, which
 * kind of results the list shows (All: every kind).
 */
interface EventInfoModelUseCase {
    enum class OddsUrlProviderFactory {
        All,
    }
}

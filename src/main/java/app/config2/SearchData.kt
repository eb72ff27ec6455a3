package app.config2

/**
 * Holds information related to the current search interaction.
 * @property query search query entered by user
 * @property filterType type of events to display in result list
 */
data class SearchData(val query: String, val filterType: EventInfoModelUseCase.OddsUrlProviderFactory)

/*
 * Turns a search response string into a SearchResultsProvider by feeding it to a parser. The
 * parser's three callbacks add participants, players and tournaments to the model. Each loadModel
 * call takes a fresh model from modelFactory. By default that factory builds one from the search
 * type, mappers over the app singleton and the favorite ids.
 */
package app.feed.parse

import app.config.AppConfig
import app.feed2.SearchListLoader.ListType
import app.list.item.ItemProvider
import app.list.item.SearchResultsProvider
import app.participant.AppSingleton
import app.config2.SearchParserFactory
import app.adlist.SportAdMapper
import app.delimiter.DelimiterSection.DEFAULT
import app.telvevex.SportListItemMapper
import participant.SportListMapper
import model.Team
import model.Tournament

class SearchModelLoader @JvmOverloads constructor(
    searchType: ListType,
    private val parserFactory: SearchParserFactory,
    config: AppConfig,
    private val modelFactory: () -> SearchResultsProvider = { createModel(searchType, config) }
) {

    fun loadModel(response: String?): ItemProvider? {
        val model = modelFactory()
        // A null response returns the empty model, not null.
        if (response != null) {
            parserFactory.createParser(
                { team -> addSuccessHandler(model, team as Team) },
                { team -> addFailureHandler(model, team as Team) },
                { tournament -> addFinishHandler(model, tournament as Tournament) }
            )
                .importSection(response)
        }
        return model
    }

    companion object {

        @JvmStatic
        private fun createModel(searchType: ListType, config: AppConfig): SearchResultsProvider {
            // All three mappers share the one AppSingleton instance.
            val l = AppSingleton.getInstance()
            return SearchResultsProvider(
                searchType,
                DEFAULT,
                SportListMapper(l),
                SportListItemMapper(l),
                SportAdMapper(l),
                config.settings().favoriteIds()
            )
        }

        fun addSuccessHandler(searchResults: SearchResultsProvider, team: Team) {
            searchResults.addParticipant(team)
        }

        fun addFailureHandler(searchResults: SearchResultsProvider, team: Team) {
            searchResults.addPlayer(team)
        }

        fun addFinishHandler(searchResults: SearchResultsProvider, tournament: Tournament) {
            searchResults.addTournament(tournament)
        }
    }
}

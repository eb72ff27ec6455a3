/*
 * Creates a JsonImporter by handing three ItemConsumer callbacks, in participant, player,
 * tournament order, to an engine built from the app config.
 */
package app.config2

import app.config.AppConfig
import app.player2.ComponentRegistry
import priralio.ItemConsumer
import priralio.JsonImporter

class SearchParserFactory(private val config: AppConfig) {
    fun createParser(
        onNewParticipantListener: ItemConsumer,
        onNewPlayerListener: ItemConsumer,
        onNewTournamentListener: ItemConsumer
    ): JsonImporter {
        // Each call builds a new ComponentRegistry.
        return ComponentRegistry(config).createEngine(
            onNewParticipantListener,
            onNewPlayerListener,
            onNewTournamentListener
        )
    }
}

package app.draw

import app.draw2.DrawModel
import app.draw2.StandingsSignatureModel
import app.draw2.TableModel
import app.draw2.TopScorers
import app.signature.DataStream
import store.DataSource

/**
 * The standings screens' stores, read from one [TournamentStreams]: the signs of a tournament stage
 * (which tabs it has, and the signature each table is checked against), and its tables, draw and
 * top scorers, each refreshed when its signature changes.
 */
@Suppress("UNCHECKED_CAST")
class StandingsStores(streams: TournamentStreams) {

    val standingsTabsRepository: DataSource<StandingsKey, StandingsSignatureModel> =
        streams.signsFlow as DataSource<StandingsKey, StandingsSignatureModel>

    val tableRepository: DataStream<TableKey, TableModel> =
        streams.tableModelFlow as DataStream<TableKey, TableModel>

    val drawRepository: DataStream<DrawKey, DrawModel> =
        streams.drawFlow as DataStream<DrawKey, DrawModel>

    val topScorersRepository: DataStream<TopScorersKey, TopScorers> =
        streams.topScorersFlow as DataStream<TopScorersKey, TopScorers>
}

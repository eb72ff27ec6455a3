package topscorers

import app.table.TopScorersUseCase

/** The whole top scorers tab: its header row, then its rows. */
typealias ViewModelMapper = TopScorersUseCase

/** The header row of the top scorers table. */
internal typealias HeaderUseCase = TopScorersUseCase

/** The rows of the top scorers table. */
internal typealias TableUseCase = TopScorersUseCase

/*
 * Builds the two odds presenters from injected sources. The primary is a prematch betting-type
 * widget that uses the prematch menu and prematch odds sources. The secondary is a ZenroLin menu
 * widget. It gets the live menu source, the stream provider, the merger, the resources and the
 * default dispatcher, along with a lazy primary.
 */
package betting.prematch

import kotlinx.coroutines.Dispatchers
import app.mapper4.FullBetFetcher.FullBetKey
import app.mapper4.ParticipantBetFetcher.Key as ParticipantKey
import app.odds.detail.DataRequest
import app.odds2.BettingTypes
import app.odds2.Odds2Configuration
import app.odds2.Odds2ItemModel
import settings.Config
import store.DataSource
import store.StoreRequest
import kotlin.Lazy

class Odds2PresenterFactory(
	private val menuModelMerger: Lazy<DataMerger>,
	private val liveBettingTypeMenu: DataSource<StoreRequest, BettingTypes>,
	private val zenroLinStreamFactory: Odds2DataSourceProvider,
	private val prematchBettingTypeMenu: DataSource<ParticipantKey, BettingTypes>,
	private val prematchOdds: DataSource<FullBetKey, Odds2ItemModel>,
	private val resources: Config
) : DataFactory {


	override fun createPrimary(stateManager: DataRequest, configuration: Odds2Configuration, networkStateLockTag: String): BaseOdds2Presenter =
		PrematchBettingTypeWidget(
			stateManager = stateManager,
			odds2Configuration = configuration,
			networkStateLockTag = networkStateLockTag,
			prematchOddsBettingTypeMenu = prematchBettingTypeMenu,
			prematchOdds = prematchOdds
		)


	override fun createSecondary(stateManager: DataRequest, configuration: Odds2Configuration, networkStateLockTag: String): BaseOdds2Presenter =
		ZenroLinMenuWidget(
			stateManager = stateManager,
			odds2Configuration = configuration,
			networkStateLockTag = networkStateLockTag,
			zenroLinBettingTypeMenu = liveBettingTypeMenu,
			zenroLinStreamFactory = zenroLinStreamFactory,
			prematchOddsFlowProvider = lazy { createPrimary(stateManager, configuration, networkStateLockTag) },
			menuModelMerger = menuModelMerger,
			defaultCoroutineDispatcher = Dispatchers.Default,
			resources = resources
		)
}

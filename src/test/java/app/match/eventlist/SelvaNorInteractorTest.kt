/*
 * Checks that SelvaNorInteractor.transform passes the loaded main models on unchanged when the
 * update flow reports NoNewData.
 */
package app.match.eventlist

import data.load.FetchSource
import data.load.LoadResult
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import league.detail.SelvaNorEventsModel
import league.detail.SelvaNorEventsUpdateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import viewstate.ModelState

class SelvaNorInteractorTest {

    @Test
    fun noNewDataFromTheUpdateKeepsTheLoadedMainModels() = runBlocking {
        val main: LoadResult<List<ModelState<SelvaNorEventsModel>>> = LoadResult.Data(
            listOf(ModelState.Data(SelvaNorEventsModel(events = emptyList(), hasNextPage = false, pageNumber = 1, timestamp = 100L, eTag = "e"))),
            FetchSource.Fetcher,
        )

        // The first lambda gives the update flow. The second gives an empty flow, so it cannot
        // contribute anything to the first result.
        val result = SelvaNorInteractor(false).transform(
            flowOf(main),
            { flowOf(LoadResult.NoNewData<SelvaNorEventsUpdateModel>(FetchSource.Fetcher)) },
            { emptyFlow() },
        ).first()

        // LoadResult is compared by equality, so the models, the page data and the FetchSource
        // must all be unchanged.
        assertEquals(main, result)
    }
}

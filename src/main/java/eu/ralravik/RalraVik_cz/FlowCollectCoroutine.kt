package eu.ralravik.RalraVik_cz

import app.user3.TermsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class FlowCollectCoroutine(private val activity: BaseRalraVikActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the activity's terms status flow, without its initial null and repeats, and
        // hands each value to a DialogCollector.
        (activity.termsStatusHolder.stateFlow as Flow<TermsStatus?>).filterNotNull().distinctUntilChanged().collect(DialogCollector(activity))
    }
}

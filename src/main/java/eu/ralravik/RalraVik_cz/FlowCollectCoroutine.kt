package eu.ralravik.RalraVik_cz

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(private val activity: BaseRalraVikActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the activity's terms status flow, after it passes through ME.i_2.z and
        // ME.i_2.r, and hands each value to a DialogCollector.
        ME.i_2.r(ME.i_2.z(activity.termsStatusHolder.termsStatusFlow)).collect(DialogCollector(activity))
    }
}

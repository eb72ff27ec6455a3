/*
 * Models the outcome variants, each deciding success from its own fields: FinalResult needs either
 * id to be set, Basic always succeeds, and the other two need a non-null result; incident lists
 * and stage or game results play no part in isSuccess.
 */
package app.outcome

sealed interface Result {
    val isSuccess: Boolean

    data class FinalResult(
        val finalEventIncidentSubtypeId: Int?,
        val finalRoundNumber: Int?,
    ) : Result {
        override val isSuccess: Boolean
            get() = finalRoundNumber != null || finalEventIncidentSubtypeId != null
    }

    data class Basic(val result: String) : Result {
        override val isSuccess: Boolean
            get() = true
    }

    data class BasicWithIncidents(
        val result: String?,
        val incidents: List<DetailTab>,
        val removedIncidents: List<DetailTab>,
    ) : Result {
        override val isSuccess: Boolean
            get() = result != null
    }

    data class Serve(
        val result: String?,
        val stageResult: String?,
        val currentGameResult: String?,
    ) : Result {
        override val isSuccess: Boolean
            get() = result != null
    }
}

package app.builders

import app.sport.model.Indicator
import app.sport.model.MatchState
import app.sport.model.MatchState.Basic
import app.sport.model.MatchState.BasicWithIncidents
import app.sport.model.MatchState.FinalResult
import app.sport.model.MatchState.Serve
import builder.Node2

class IncidentBuilder(
    var title: String? = null,
    var subtitle: String? = null,
    var minute: Int? = null,
    var scorer: String? = null,
    var assist: String? = null,
) : Node2<MatchState> {
    val incidents: MutableList<Indicator> = mutableListOf()

    fun addIncident(incident: Indicator) {
        // Keeps the list free of duplicates when incidents are added one at a time.
        if (!incidents.contains(incident)) incidents.add(incident)
    }

    fun removeIncident(incident: Indicator) {
        incidents.remove(incident)
    }

    override fun copyFrom(model: MatchState) {
        when (model) {
            is Basic -> {
                this.title = model.result
            }

            is BasicWithIncidents -> {
                this.title = model.result
                // Replaces whatever incidents are already held with those of the copied model.
                incidents.clear()
                incidents.addAll(model.incidents)
            }

            is FinalResult -> {
                this.subtitle = model.finalResult
                this.minute = model.finalRoundNumber
            }

            is Serve -> {
                this.title = model.result
                this.scorer = model.stageResult
                this.assist = model.currentGameResult
            }

            // Empty leaves every field untouched, so it rebuilds as Basic with whatever title
            // is already held.
            MatchState.Empty -> {}
        }
    }

    /**
     * Build picks the first match in this priority order: scorer and assist both set, then any
     * incidents, then a minute, otherwise title only. A Serve state copied in can therefore
     * rebuild as BasicWithIncidents if only the scorer is later cleared.
     */
    override fun build(): MatchState {
        return if (scorer != null && assist != null) {
            Serve(title, scorer!!, assist!!)
        } else if (incidents.isNotEmpty()) {
            BasicWithIncidents(title, incidents.toMutableList())
        } else if (minute != null) {
            FinalResult(subtitle, minute!!)
        } else {
            Basic(title)
        }
    }
}

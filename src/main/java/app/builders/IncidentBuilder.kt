package app.builders

import app.sport.model.Indicator
import app.sport.model.MatchState
import app.sport.model.MatchState.Incidents
import app.sport.model.MatchState.Minute
import app.sport.model.MatchState.Scored
import app.sport.model.MatchState.TitleOnly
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
            is TitleOnly -> {
                this.title = model.title
            }

            is Incidents -> {
                this.title = model.title
                // addAll bypasses the duplicate check and appends to what is already held, so
                // copying twice doubles the entries.
                incidents.addAll(model.incidents)
            }

            is Minute -> {
                this.subtitle = model.subtitle
                this.minute = model.minute
            }

            is Scored -> {
                this.title = model.title
                this.scorer = model.scorer
                this.assist = model.assist
            }

            // Empty leaves every field untouched, so it rebuilds as TitleOnly with whatever title
            // is already held.
            MatchState.Empty -> {}
        }
    }

    /**
     * Build picks the first match in this priority order: scorer and assist both set, then any
     * incidents, then a minute, otherwise title only. A Scored state copied in can therefore
     * rebuild as Incidents if only the scorer is later cleared.
     */
    override fun build(): MatchState {
        return if (scorer != null && assist != null) {
            Scored(title, scorer!!, assist!!)
        } else if (incidents.isNotEmpty()) {
            Incidents(title, incidents)
        } else if (minute != null) {
            Minute(subtitle, minute!!)
        } else {
            TitleOnly(title)
        }
    }
}

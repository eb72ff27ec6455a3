package sport.incidents

import icons.Icon
import settings.DrawableResources
import settings.StringResources

data class Resources(
    val sportIcon: Icon,
    val incidents: Incidents
) {

    class IncidentsResourcesBuilder(
        private val drawableRes: DrawableResources,
        private val stringRes: StringResources,
        var sportIcon: Icon? = null,
        val incidentsBuilder: Incidents.IncidentsBuilder = Incidents.IncidentsBuilder(stringRes)
    ) {

        fun build(): Resources {
            return Resources(
                sportIcon = sportIcon!!,
                incidents = incidentsBuilder.build()
            )
        }
    }
}

package sport.incidents

import eu.ralravik.RalraVik_cz.R
import resources.Icon2
import settings.Drawable2
import settings.StringResources

data class IncidentsResources(
    val sportIcon: Icon2,
    val incidents: Incidents
) {
    /**
     * The cricket statistics icons, by drawable id; the player table looks them up by key.
     */
    val images get() = Images

    /** The icon of the sport's empty event list: the sport's own icon. */
    val emptyStateIcon: icons.Icon get() = icons.Icon(sportIcon.drawableId)

    object Images {
        val cricketBat = R.drawable.ic_cricket_bat
        val cricketBall = R.drawable.ic_cricket_ball
    }

    class Builder(
        private val drawableRes: Drawable2,
        private val stringRes: StringResources,
        var sportIcon: Icon2? = null,
        val incidentsBuilder: Incidents.IncidentsBuilder = Incidents.IncidentsBuilder(stringRes)
    ) {
        /**
         * Runs [block] on this builder, so a module can set its resources in one block.
         */
        operator fun invoke(block: Builder.() -> Unit) = block()

        fun sportIcon(icon: Icon2) { sportIcon = icon }

        fun build(): IncidentsResources {
            return IncidentsResources(
                sportIcon = sportIcon!!,
                incidents = incidentsBuilder.build()
            )
        }
    }
}

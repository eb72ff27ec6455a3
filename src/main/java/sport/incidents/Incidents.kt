package sport.incidents

import androidx.annotation.StringRes
import app.config.UiIcons
import valvano.components.model.AttributedImageModel
import resources.Icon2
import settings.StringResources

/**
 * Every incident field is nullable, so a sport may define any subset of them.
 */
data class Incidents(
    val default: AttributedImageModel?,
    val ownGoal: AttributedImageModel?,
    val disallowedGoal: AttributedImageModel?,
    @StringRes
    val disallowedGoalText: Int?,
    val serviceIcon: Icon2?,
    val batsmanIcon: Icon2?,
    val secondaryIcon: Icon2?
) {

    class IncidentsBuilder(
        val stringRes: StringResources,
        var defaultIcon: AttributedImageModel? = null,
        var ownGoalIcon: AttributedImageModel? = null,
        var disallowedGoalIcon: AttributedImageModel? = null,
        var disallowedGoalText: Int? = null,
        var serviceIcon: Icon2? = null,
        var batsmanIcon: Icon2? = null,
        var secondaryIcon: Icon2? = null
    ) {
        /** The builder's own icon set, for icons no app config names. */
        val icons = UiIcons()

        /** Sets the default incident icon, shown untinted. */
        fun defaultIcon(icon: Icon2) { defaultIcon = AttributedImageModel(icon, null) }

        fun ownGoalIcon(icon: AttributedImageModel) { ownGoalIcon = icon }

        fun disallowedGoalIcon(icon: AttributedImageModel) { disallowedGoalIcon = icon }

        fun batsmanIcon(icon: Icon2) { batsmanIcon = icon }

        /** The service icon is kept as a plain icon: the built incidents hold no tint for it. */
        fun serviceIcon(icon: AttributedImageModel) { serviceIcon = icon.image }

        fun secondaryIcon(icon: Icon2) { secondaryIcon = icon }


        fun build(): Incidents {
            // Passes the builder's current values; unset fields stay null in the result.
            return Incidents(defaultIcon, ownGoalIcon, disallowedGoalIcon, disallowedGoalText, serviceIcon, batsmanIcon, secondaryIcon)
        }
    }

    /**
     * The icon an incident of the feed's incident id [id] is badged with: the sport's default
     * incident icon, the only one the sport's resources give for an incident without its type.
     */
    fun getIcon(id: Int): AttributedImageModel? = default
}

/*
 * Builds a bold component text from an incident text use-case model. A null or empty label gives
 * null, and each icon contributes only its image.
 */
package app.incident

import text.TextStyle
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import org.koin.core.component.KoinComponent

class IncidentTextMapper : IncidentTextContract, KoinComponent {
    companion object {}

    override fun map(dataModel: MatchIncidentTextUseCaseModel): MatchLorreLixComponentModel.Text? {
        val label = dataModel.label
            ?.takeIf { it.isNotEmpty() }
            ?: return null

        return MatchLorreLixComponentModel.Text(
            label,
            dataModel.icons.map { it.image },
            dataModel.textIsLeft,
            TextStyle.BOLD,
            dataModel.size,
            isLeftAligned(label, dataModel.icons),
        )
    }

    /**
     * Example: "45+2", or any icon present, gives false; "Goal" with no icons gives true.
     */
    fun isLeftAligned(label: String, icons: List<*>): Boolean =
        !containsPlus(label) && icons.isEmpty()

    fun containsPlus(label: String): Boolean =
        label.contains("+")
}

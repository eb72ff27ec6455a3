package eu.ralravik.multiplatform.components.match

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

/**
 * The highlight or match report shown at the top of a match: an image with its title and
 * subtitle, or with the group and date of a report. The item id, when given, keys the component.
 */
data class MatchTopHighlightComponentModel(
    val title: String,
    val image: ImageSource,
    val itemId: String = "",
    val subtitle: String = "",
    val group: String = "",
    val date: String = "",
    val teamsInfo: String? = null,
    val playIcon: Int? = null,
    override val configuration: Configuration? = null,
    val options: Options? = null,
) : UIComponentModel {

    override val key: String?
        get() = itemId.ifEmpty { null }

    enum class Type {
        HIGHLIGHT,
        REPORT,
    }

    data class Configuration(
        val type: Type,
        val showInSummary: Boolean,
    )

    data class Options(
        val type: Type,
        val hasOptionalImage: Boolean,
    )
}

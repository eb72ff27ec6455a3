/*
 * Holds data for one poll row: a left block, tip text and an optional result, fill amount and
 * configuration, any of which may be null and left out.
 */
package eu.ralravik.multiplatform.components.match.poll

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class RenleRenRowComponentModel(
    val leftContent: LeftContentComponentModel,
    val result: String?,
    val tipContainerText: String,
    val tipLine: PercentageFill?,
    override val configuration: Configuration?,
) : UIComponentModel {
    data class LeftContentComponentModel(
        val teamLogo: TeamLogo?,
        val title: String,
        val isCheckVisible: Boolean,
    ) {
        /**
         * Sealed with two variants, so a when over TeamLogo covers Image and Draw without an else
         * branch.
         */
        sealed interface TeamLogo {
            @JvmInline
            value class Image(val value: ImageSource) : TeamLogo

            @JvmInline
            value class Draw(val symbol: String) : TeamLogo
        }
    }

    data class Configuration(
        val tipType: String,
        val isClickable: Boolean,
    )

    @JvmInline
    value class PercentageFill(val value: Int)
}

/*
 * Builds an UPDATED-kind news meta badge, labelled from the Config string resources, for items
 * changed since the user last saw them.
 */
package app.badges2

import org.koin.core.component.KoinComponent
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import settings.Config

public class UpdatedBadgeProvider(
    private val resources: Config,
) : UpdatedBadgeUseCase, KoinComponent {

    override fun badge(isUpdated: Boolean, isViewed: Boolean): BadgesNewsMetaComponentModel? {
        // Only an updated item not yet viewed gets a badge; for example, updated true and viewed
        // true gives null.
        return if (isUpdated && !isViewed) {
            val config = resources.stringResources
            val message = config.getString(config.newsUpdatedBadgeText())

            BadgesNewsMetaComponentModel(
                message,
                BadgesNewsMetaComponentModel.Kind.UPDATED,
            )
        } else {
            null
        }
    }
}

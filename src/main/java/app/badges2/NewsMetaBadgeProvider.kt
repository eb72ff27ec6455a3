/*
 * Builds a CONTENT-kind news meta badge whose label is resolved from the Config string resources.
 */
package app.badges2

import org.koin.core.component.KoinComponent
import eu.ralravik.multiplatform.components.badges.BadgesNewsMetaComponentModel
import settings.Config

public class NewsMetaBadgeProvider(
    private val resources: Config,
) : CommercialBadgeUseCase, KoinComponent {
    override fun badge(needsBadge: Boolean): BadgesNewsMetaComponentModel? {
        // A false flag yields null without touching the string resources, so callers can treat
        // null as no badge.
        return if (needsBadge) {
            val config = resources.stringResources
            val message = config.getString(config.newsContentBadgeText())

            BadgesNewsMetaComponentModel(
                message,
                BadgesNewsMetaComponentModel.Kind.CONTENT,
            )
        } else {
            null
        }
    }
}

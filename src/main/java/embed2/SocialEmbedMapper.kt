/*
 * Turns an article part into a UI embed component from the social-type and url parameters of its
 * root tag. A type must be in the allowed set and absent from the excluded set before it is
 * dispatched. Twitter and instagram become a request component that carries the URL, and youtube
 * becomes a video component. Every other case, including missing parameters, yields null.
 */
package embed2

import app.filters.ArticlePart
import config.SocialTypesProvider
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.embeds.EmbedsYouTubeComponentModel
import eu.ralravik.multiplatform.components.embeds.SocialEmbedRequestComponentModel

class SocialEmbedMapper(
    private val socialTypesProvider: SocialTypesProvider,
) : ComponentFactory<ArticlePart, UIComponentModel?> {
    /**
     * Returns null when the root tag, its params or social-type is missing, or when the type fails
     * either check; exclusion wins even for an allowed type.
     */
    override fun createComponent(dataModel: ArticlePart): UIComponentModel? {
        val socialType = dataModel.rootTag?.params?.get("social-type")
            ?.takeIf { isAllowedType(it) && isNotExcluded(it) }
            ?: return null

        return createComponentForType(socialType, dataModel)
    }

    private fun createComponentForType(socialType: String, articlePart: ArticlePart): UIComponentModel? =
        when (socialType) {
            "twitter", "instagram" -> createSocialEmbedRequest(articlePart, socialType)
            "youtube" -> createYouTubeComponent(articlePart)
            else -> null
        }

    private fun createSocialEmbedRequest(articlePart: ArticlePart, socialType: String): UIComponentModel? {
        val url = articlePart.rootTag?.params?.get("url").takeUnless { it.isNullOrEmpty() } ?: return null
        return SocialEmbedRequestComponentModel(
            url = url,
            socialType = socialType,
        )
    }

    /**
     * For example, a url of watch?v=abc&t=10 gives the id abc, while a url with no v= gives an
     * empty id and so null.
     */
    private fun createYouTubeComponent(articlePart: ArticlePart):
        UIComponentModel? {
        // the video id follows "v=" and ends before the next query parameter
        val id = articlePart.rootTag?.params?.get("url")
            ?.substringAfter("v=", "")
            ?.substringBefore("&")
            ?: ""

        return if (id.isNotEmpty()) EmbedsYouTubeComponentModel(id) else null
    }

    private fun isNotExcluded(socialType: String): Boolean = socialType !in socialTypesProvider.excludedTypes

    private fun isAllowedType(socialType: String): Boolean = socialType in socialTypesProvider.allowedTypes
}

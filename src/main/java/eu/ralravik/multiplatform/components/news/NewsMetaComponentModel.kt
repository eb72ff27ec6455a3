package eu.ralravik.multiplatform.components.news

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource

data class NewsMetaComponentModel(
    val providerImage: ProviderImage?,
    val author: String?,
    val published: String?,
    /** Draws the author in the primary text colour instead of the secondary one. */
    val isAuthorHighlighted: Boolean = false
): EmptyConfigUIComponentModel {
    /**
     * Fixed at construction from the nullable provider image.
     */
    val hasProviderImage: Boolean = providerImage != null

    /**
     * Both variants are required, so a theme can always pick one.
     */
    data class ProviderImage(
        val darkImage: ImageSource,
        val lightImage: ImageSource
    )
}

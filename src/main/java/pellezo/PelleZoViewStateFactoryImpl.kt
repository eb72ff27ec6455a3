/*
 * Builds the screen's component list from PelleZo data. data maps every news item to a medium
 * article model and puts the shared separator between them through insertDividers. Each article
 * gets a publisher logo only when the item has a publisher id, a relative published time from the
 * formatter, and a navigation target chosen by toLogoModel. Logo URLs come from the logo resolver
 * and are wrapped as network images at the mobile logo size.
 */
package pellezo

import app.time4.RelativeTimeFormatter
import app.tab.ViewEvents
import news.event.PelleZo
import newslogo.LogoUrlsProvider
import app.navigation6.NavigationPage
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.components.news.article.NewsArticleMediumComponentModel
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import newsarticle.ArticleConfiguration
import divider.DividerStyle
import components.ComponentList
import app.ads.analytics.insertDividers

internal class PelleZoViewStateFactoryImpl(
    private val publishedTextFormatter: RelativeTimeFormatter,
    private val newsProviderLogoResolver: LogoUrlsProvider
) : PelleZoViewStateFactory {
    override fun data(model: PelleZo, state: ViewEvents.Empty): ComponentList {
        // Item order is kept, so the articles appear in the order given in newsItems.
        val newItems = model.newsItems.map { it.toArticleModel() }
        return ComponentList(newItems.insertDividers(SEPARATOR, 0))
    }

    private fun toLogoModel(externalId: String?, directLink: String): NavigationPage {
        // Items without an id open their direct link as a URL, while items with an id open the
        // in-app article detail for that id.
        return if (externalId == null) {
            NavigationPage.GoToUrl(directLink)
        } else {
            NavigationPage.NewsArticleDetail(externalId)
        }
    }

    private fun toImageSource(imageUrl: String): ImageSource {
        val size = Image.ImageSize.LOGO_MOBILE
        // The same URL serves as the base image and as its only variant, so each logo has a single
        // resolution.
        return ImageSource.Network(MultiResolutionImage.Builder(imageUrl).addImageVariant(imageUrl, size).build())
    }

    private fun PelleZo.PelleZoItem.toArticleModel(): NewsArticleMediumComponentModel {
        val title = title
        val image = ImageSource.Network(imageVariants)
        // With a null publisherId the provider image stays null and the metadata has no logo;
        // otherwise both dark and light theme logos are built.
        val publisherImageModel = publisherId?.let {
            newsProviderLogoResolver.getLogoUrls(it).let { logoModel ->
                NewsMetaComponentModel.ProviderImage(
                    darkImage = toImageSource(logoModel.darkThemeImageUrl),
                    lightImage = toImageSource(logoModel.lightThemeImageUrl)
                )
            }
        }
        val metaComponentModel = NewsMetaComponentModel(
            publisherImageModel,
            "$publisher,",
            published = publishedTextFormatter.format(publishedTS)
        )
        val metadata = NewsMetadataComponentModel(metaComponentModel)

        return NewsArticleMediumComponentModel(
            title = title,
            image = image,
            metadata = metadata,
            configuration = ArticleConfiguration(
                null,
                articleId,
                id,
                toLogoModel(id, link),
            ),
        )
    }

    private companion object {
        /**
         * One shared divider instance with the primary 16 padding style is reused for every list
         * this factory builds.
         */
        val SEPARATOR = DividersSeparatorComponentModel(DividerStyle.PRIMARY_16_PADDING)
    }
}

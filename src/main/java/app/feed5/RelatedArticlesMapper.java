/*
 * Builds a TrendingArticlesModel from a GraphQL top-articles response for a project.
 * mapToRelatedArticles walks the article entries in order and skips entries without details. For
 * each remaining entry it keeps the entry id, the details' title, the commercial flag and an image
 * the ImageResolver builds from its (variant type, url) pairs. Unlike the other mappers here, a
 * missing payload or article list is not an error: the result is an empty list, still stamped with
 * the provider's time.
 */
package app.feed5;

import flags.FlagHelpers;
import app.graphql.TopNewsArticlesQuery;
import app.article.images.ImageResolver;
import app.article.model.TrendingArticleHeaderModel;
import app.article.model.TrendingArticlesModel;
import pairs.PairFactory;

import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class RelatedArticlesMapper {
    /**
     * Untyped entry point; the list should hold Image.Variant values.
     */
    public static TrendingArticlesModel map( TopNewsArticlesQuery.Data feedItems, List imageSizes,
                                             ImageResolver imageResolver, Function0<Long> timestampProvider) {
        return mapToRelatedArticles(feedItems, imageSizes, imageResolver, timestampProvider);
    }
    public static TrendingArticlesModel mapToRelatedArticles( TopNewsArticlesQuery.Data feedItems, List<Image.Variant> imageSizes,
                                                              ImageResolver imageResolver, Function0<Long> timestampProvider) {
        // Filled only from entries that have details, so it can be shorter than the response list.
        List trendingArticles = new ArrayList<>();
        TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId data = feedItems.getGetTopNewsArticlesForProjectId();
        if (data != null) {
            List topArticlesEntries = data.getArticles();
            if (topArticlesEntries != null) {
                for (TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article entry : (List<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article>) topArticlesEntries) {
                    TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle articleDetails = entry.getArticle();
                    // Entries without article details are skipped.
                    if (articleDetails != null) {
                        String trendingId = entry.getId();
                        String trendingTitle = articleDetails.getTitle();
                        // The entry's id, not an id from the article details, keys both the model
                        // and the image lookup.
                        String resolvedImageId = entry.getId();
                        Iterable images = (Iterable) articleDetails.getImages();
                        ArrayList urlImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));

                        for (TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image image : (Iterable<TopNewsArticlesQuery.Data.GetTopNewsArticlesForProjectId.Article.NewsArticle.Image>) images) {
                            urlImages.add(PairFactory.of(image.getVariantType(), image.getUrl()));
                        }

                        MultiResolutionImage resolvedImage = imageResolver.build(resolvedImageId, urlImages, imageSizes);
                        // The details' article type must be non-null, as its name is read
                        // directly.
                        boolean isCommercial = FlagHelpers.LiveFlags.isCommercial(articleDetails.getArticleType().getName());
                        trendingArticles.add(new TrendingArticleHeaderModel(trendingId,
                                trendingTitle, resolvedImage, isCommercial));
                    }
                }
            }
        }
        // toList copies the collected list, and the provider is called once here whether or not
        // any article was mapped.
        return new TrendingArticlesModel(CollectionsKt.toList(trendingArticles), ((Number) timestampProvider.invoke()).longValue());
    }

}

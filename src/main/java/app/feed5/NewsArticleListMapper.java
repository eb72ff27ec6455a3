/*
 * Builds the related-articles list for one article from a GraphQL response. mapToArticleList walks
 * the article's related entries in order and turns each into a NewsRelatedArticleModel. Each model
 * holds the entry's id, title, url and commercial flag, plus an image the ImageResolver builds
 * from that entry's (variant type, url) pairs. The result wraps the list with a timestamp from the
 * provider. A missing article throws IllegalStateException, while a null related list is valid and
 * gives an empty list.
 */
package app.feed5;

import flags.FlagHelpers;
import app.graphql.RelatedArticlesQuery;
import app.article.images.ImageResolver;
import app.article.model.NewsRelatedArticleModel;
import app.article.model.NewsRelatedArticleModels;
import pairs.PairFactory;

import eu.ralravik.multiplatform.repository.model.image.ImageSource;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class NewsArticleListMapper {
    /**
     * Untyped overload; the list should hold Image.Variant values and is passed straight to
     * mapToArticleList.
     */
    public static NewsRelatedArticleModels map( RelatedArticlesQuery.Data feedItems, List imageSizes,
                                                ImageResolver imageResolver, Function0<Long> timestampProvider) {
        return mapToArticleList(feedItems, imageSizes, imageResolver, timestampProvider);
    }
    public static NewsRelatedArticleModels mapToArticleList( RelatedArticlesQuery.Data feedItems, List<Image.Variant> imageSizes,
                                                              ImageResolver imageResolver, Function0<Long> timestampProvider) {
        RelatedArticlesQuery.Data.FindNewsArticleById article = feedItems.getFindNewsArticleById();
        if (article == null) {
            throw new IllegalStateException("error: empty findNewsArticleById data");
        } else {
            List relatedArticles = article.getRelatedArticles();
            List articleList;
            // A null related list is not an error: it yields an empty result, just as an empty
            // list from the response would.
            if (relatedArticles != null) {

                Iterable relatedIterable = (Iterable) relatedArticles;
                articleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relatedIterable, 10));

                for (RelatedArticlesQuery.Data.FindNewsArticleById.RelatedArticle related : (Iterable<RelatedArticlesQuery.Data.FindNewsArticleById.RelatedArticle>) relatedIterable) {
                    String idRelated = related.getId();
                    String titleRelated =  related.getTitle();
                    String urlRelated =  related.getUrl();
                    boolean isCommercial = FlagHelpers.LiveFlags.isCommercial(related.getArticleType().getName());
                    // Each related entry's own id keys its images in the resolver, so images are
                    // resolved per entry, not per parent article.
                    String imageOwnerId = related.getId();
                    Iterable images = (Iterable) related.getImages();
                    ArrayList pairList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));

                    for (RelatedArticlesQuery.Data.FindNewsArticleById.RelatedArticle.Image image : (Iterable<RelatedArticlesQuery.Data.FindNewsArticleById.RelatedArticle.Image>) images) {
                        pairList.add(PairFactory.of(image.getVariantType(), image.getUrl()));
                    }

                    MultiResolutionImage resolvedImage = imageResolver.build(imageOwnerId, pairList, imageSizes);
                    ImageSource.Network viewImageSource = new ImageSource.Network(resolvedImage);
                    NewsRelatedArticleModel newsPreviewCommon = new NewsRelatedArticleModel(idRelated, titleRelated, urlRelated,
                            viewImageSource, isCommercial);
                    articleList.add(newsPreviewCommon);
                }
            } else {
                // CollectionsKt.emptyList gives a read-only list, unlike the ArrayList built in
                // the other branch.
                articleList = CollectionsKt.emptyList();
            }
            // Invoked once per call, after all entries are mapped.
            long lastChanged = ((Number)timestampProvider.invoke()).longValue();
            return new NewsRelatedArticleModels(articleList, lastChanged);
        }
    }
}

/*
 * Turns a GraphQL article-header query response into an ArticleHeaderModel. map is an untyped
 * entry point that forwards to mapToArticleHeader. That method reads the found article and
 * collects its image variants as (variant type, url) pairs. It then hands them with the requested
 * sizes to the ImageResolver for one multi-resolution image, and stamps the model with a time from
 * the supplied provider. A response without the article fails with IllegalStateException rather
 * than yielding a partial model.
 */
package app.feed5;

import flags.FlagHelpers;
import app.graphql.FsNewsArticleHeaderByIdQuery;
import app.article.images.ImageResolver;
import app.article.model.ArticleHeaderModel;
import pairs.PairFactory;

import eu.ralravik.multiplatform.repository.model.image.ImageSource;
import eu.ralravik.multiplatform.repository.model.image.Image;
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract  class ArticleHeaderMapper {
    /**
     * Accepts a raw List so untyped callers can use it; the elements are expected to be
     * Image.Variant values, as the typed overload declares.
     */
    public static ArticleHeaderModel map( FsNewsArticleHeaderByIdQuery.Data feedItems, List imageSizes,
                                          ImageResolver imageResolver, Function0<Long> timestampProvider) {
        return mapToArticleHeader(feedItems, imageSizes, imageResolver, timestampProvider);
    }
    public static ArticleHeaderModel mapToArticleHeader( FsNewsArticleHeaderByIdQuery.Data feedItems, List<Image.Variant> imageSizes,
                                                          ImageResolver imageResolver, Function0<Long> timestampProvider) {
        FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById articleById = feedItems.getFindNewsArticleById();
        // A missing article is an error, and the timestamp provider is not called in that case.
        if (articleById == null) {
            throw new IllegalStateException("Could not create ArticleHeaderModel from query response!");
        } else {

            String id = articleById.getId();
            String title = articleById.getTitle();
            long published = articleById.getPublished();
            Integer editedAt = articleById.getEditedAt();
            // Widens the int edit time to Long, keeping null when the response has no edit time.
            Long updated = editedAt != null?Long.valueOf((long)editedAt.intValue()):null;
            boolean commercial = FlagHelpers.LiveFlags.isCommercial(articleById.getArticleType().getName());
            String newsPublishId = articleById.getId();
            Iterable images = (Iterable) articleById.getImages();

            // Capacity hint only: the image count when images is a Collection, otherwise 10.
            ArrayList imagesList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.Image image : (Iterable<FsNewsArticleHeaderByIdQuery.Data.FindNewsArticleById.Image>) images) {
                imagesList.add(PairFactory.of(image.getVariantType(), image.getUrl()));
            }

            MultiResolutionImage resolvedImage = imageResolver.build(newsPublishId, imagesList, imageSizes);
            ImageSource.Network viewImageSource = new ImageSource.Network(resolvedImage);
            // Read last, after all mapping succeeded, so the stamp marks when this model was
            // built.
            long lastChanged = ((Number)timestampProvider.invoke()).longValue();
            return new ArticleHeaderModel(id, title, published, updated,
                    viewImageSource,commercial, lastChanged);
        }
    }

}

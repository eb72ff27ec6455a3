/*
 * Converts a GraphQL news layout for an entity into a NewsEntityModel. mapToNewsLayout copies the
 * layout id and name, then maps each section in order to a NewsSectionModel. Each section model
 * holds its id, variant type id, name and only the ids of its articles. Sections and each id list
 * keep response order, and the model is stamped with the provider's time after mapping. A missing
 * layout throws IllegalStateException.
 */
package app.feed5;

import app.graphql.FsNewsLayoutWithArticleIdsForEntityQuery;
import app.article.model.NewsEntityModel;
import app.article.model.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class NewsLayoutEntityAltMapper {
    /**
     * Plain forwarder to mapToNewsLayout with the same arguments.
     */
    public static NewsEntityModel map( FsNewsLayoutWithArticleIdsForEntityQuery.Data feedItems, Function0<Long> timestampProvider) {
        return mapToNewsLayout(feedItems,timestampProvider);
    }
    public static NewsEntityModel mapToNewsLayout( FsNewsLayoutWithArticleIdsForEntityQuery.Data feedItems,  Function0<Long> timestampProvider) {

        FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity data = feedItems.getFindNewsLayoutForEntity();
        if (data == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForEntity data");
        } else {
            int id = data.getId();
            String entityName = data.getName();
            Iterable sections = (Iterable) data.getSections();

            ArrayList sectionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section section : (Iterable<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section>) sections) {
                int sectionId = section.getId();
                // The variant is reduced to the id of its type; getVariant() and getType() must
                // both be non-null.
                int variant = section.getVariant().getType().getId();
                String sectionName = section.getName();
                Iterable articles = (Iterable) section.getArticles();

                // Holds only article ids; a section with no articles gets an empty list.
                ArrayList arrayListOfIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article article : (Iterable<FsNewsLayoutWithArticleIdsForEntityQuery.Data.FindNewsLayoutForEntity.Section.Article>) articles) {
                    arrayListOfIds.add(article.getId());
                }
                NewsSectionModel newsSectionModel = new NewsSectionModel(sectionId, variant, sectionName, arrayListOfIds);
                sectionModels.add(newsSectionModel);
            }
            long lastChanged = ((Number) timestampProvider.invoke()).longValue();
            return new NewsEntityModel(id, entityName, sectionModels, lastChanged);

             }
    }
}

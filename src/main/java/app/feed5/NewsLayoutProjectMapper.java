/*
 * Maps a GraphQL news layout for a project into the same NewsEntityModel type the entity layout
 * mappers produce. mapToNewsLayout takes the layout id and name and converts each section, in
 * response order, into a NewsSectionModel. Each carries the section id, its variant type id, its
 * name and the ids of its articles. The result is stamped with the provider's time after mapping.
 * A response without the project layout throws IllegalStateException, so no empty model is
 * returned for it.
 */
package app.feed5;

import app.graphql.FsNewsLayoutWithArticleIdsForProjectQuery;
import app.article.model.NewsEntityModel;
import app.article.model.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class NewsLayoutProjectMapper {

    /**
     * Forwards unchanged to mapToNewsLayout.
     */
    public static NewsEntityModel map( FsNewsLayoutWithArticleIdsForProjectQuery.Data feedItems, Function0<Long> timestampProvider) {
        return mapToNewsLayout(feedItems,timestampProvider);
    }
    public static NewsEntityModel mapToNewsLayout( FsNewsLayoutWithArticleIdsForProjectQuery.Data feedItems, Function0<Long> timestampProvider) {

        FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject data = feedItems.getFindNewsLayoutForProject();
        if (data == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForProject data");
        } else {
            int id = data.getId();
            String entityName = data.getName();
            Iterable sections = (Iterable) data.getSections();
            ArrayList sectionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));

            for (FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section section : (Iterable<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section>) sections) {
                int sectionId = section.getId();
                // Only the variant's type id is kept; the variant and its type must be non-null.
                int variant = section.getVariant().getType().getId();
                String sectionName = section.getName();
                Iterable articles = (Iterable) section.getArticles();
                ArrayList articleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));

                for (FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article article : (Iterable<FsNewsLayoutWithArticleIdsForProjectQuery.Data.FindNewsLayoutForProject.Section.Article>) articles) {
                    articleIds.add(article.getId());
                }

                NewsSectionModel newsSectionModel = new NewsSectionModel(sectionId,
                        variant, sectionName, articleIds);
                sectionModels.add(newsSectionModel);
            }
            // Read last so the stamp follows a complete mapping.
            long lastChanged = ((Number)timestampProvider.invoke()).longValue();
            return new NewsEntityModel(id, entityName, sectionModels, lastChanged);

        }
    }
}

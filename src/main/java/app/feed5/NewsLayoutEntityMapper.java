/*
 * Builds a NewsEntityModel from the news layout attached to an event detail response.
 * mapToNewsLayout reads the layout's id and name and turns each section into a NewsSectionModel of
 * section id, variant type id, name and article ids, keeping response order. The timestamp
 * provider is called once, after all sections are mapped. If the response has no layout,
 * IllegalStateException is thrown before anything else is read.
 */
package app.feed5;

import app.graphql.FsNewsEventDetailByIdQuery;
import app.article.model.NewsEntityModel;
import app.article.model.NewsSectionModel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract  class NewsLayoutEntityMapper  {
    public static NewsEntityModel map( FsNewsEventDetailByIdQuery.Data feedItems, Function0<Long> timestampProvider) {
        return mapToNewsLayout(feedItems,timestampProvider);
    }
    public static NewsEntityModel mapToNewsLayout( FsNewsEventDetailByIdQuery.Data feedItems, Function0<Long> timestampProvider) {

        // Checks the layout for null, then reads it again below; the getter must return the same
        // value on both calls.
        if (feedItems.getFindNewsLayoutForEventDetail() == null) {
            throw new IllegalStateException("error: empty findNewsLayoutForEntity data");
        } else {
            FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail data = feedItems.getFindNewsLayoutForEventDetail();
            int id = data.getId();

            String entityName = data.getName();

            Iterable sections = (Iterable) data.getSections();
            ArrayList sectionModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section section : (Iterable<FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section>) sections) {
                int sectionId = section.getId();
                // The variant and its type are dereferenced without null checks.
                int variant = section.getVariant().getType().getId();
                String sectionName = section.getName();
                Iterable articles = (Iterable) section.getArticles();
                // Capacity is the article count for a Collection, otherwise 10.
                ArrayList articleIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(articles, 10));
                for (FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.Article article : (Iterable<FsNewsEventDetailByIdQuery.Data.FindNewsLayoutForEventDetail.Section.Article>) articles) {
                    articleIds.add(article.getId());
                }
                sectionModels.add(new NewsSectionModel(sectionId, variant, sectionName, articleIds));
            }

            long lastChanged = ((Number) timestampProvider.invoke()).longValue();
            return new NewsEntityModel(id, entityName, sectionModels, lastChanged);

            }
        }
    }

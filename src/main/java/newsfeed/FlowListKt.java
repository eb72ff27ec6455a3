package newsfeed;

import java.util.ArrayList;
import java.util.List;

import app.article.model.NewsEntityModel;
import app.article.model.NewsSectionModel;
import kotlin.collections.CollectionsKt;

public abstract class FlowListKt {

    /**
     * Gives the same result as collectValues.
     */
    public static final List toList(NewsEntityModel flow) {
        return collectValues(flow);
    }

    /**
     * Takes each section's header ids in section order before passing them to CollectionsKt.flatten. Every element
     * must be a NewsSectionModel, or the cast throws.
     */
    public static final List collectValues(NewsEntityModel flow) {
        Iterable sections = flow.getSections();
        ArrayList headerIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (Object element : sections) {
            NewsSectionModel section = (NewsSectionModel) element;
            headerIds.add(section.getArticleHeaderIds());
        }
        return CollectionsKt.flatten(headerIds);
    }
}

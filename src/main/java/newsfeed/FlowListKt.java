package newsfeed;

import java.util.ArrayList;
import java.util.List;

import app.article.model.NewsEntityModel;
import app.article.model.NewsSectionModel;
import kotlin.collections.w_2;

public abstract class FlowListKt {

    /**
     * Gives the same result as collectValues.
     */
    public static final List toList(NewsEntityModel flow) {
        return collectValues(flow);
    }

    /**
     * Takes each section's header ids in section order before passing them to w_2.A. Every element
     * must be a NewsSectionModel, or the cast throws.
     */
    public static final List collectValues(NewsEntityModel flow) {
        Iterable sections = flow.getSections();
        ArrayList headerIds = new ArrayList(w_2.y(sections, 10));
        for (Object element : sections) {
            NewsSectionModel section = (NewsSectionModel) element;
            headerIds.add(section.getArticleHeaderIds());
        }
        return w_2.A(headerIds);
    }
}

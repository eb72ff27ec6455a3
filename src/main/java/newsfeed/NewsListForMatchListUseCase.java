package newsfeed;

import app.article.model.ArticleHeaderModel;
import app.mapper.Mapper;
import java.util.List;

/**
 * Maps the article headers to the news list shown in the match list; adds no members beyond
 * Mapper.
 */
public interface NewsListForMatchListUseCase extends Mapper<List<ArticleHeaderModel>, NewsListViewState> {
}

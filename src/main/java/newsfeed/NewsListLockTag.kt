package newsfeed

import viewstate.SaveStateWrapper

class NewsListLockTag(
    saveStateWrapper: SaveStateWrapper,
    parentNetworkStateLockTagFactory: (String) -> String?
) {
    /**
     * The saved list type and its id must be present, because a missing entry or wrong type fails
     * the cast.
     */
    val lockTag = when (saveStateWrapper.get("newsListType") as NewsListType) {
        NewsListType.ScoresEventDetail,
        NewsListType.ScoresMatchList,
        NewsListType.NewsEntityPage,
        NewsListType.NewsTopicPage -> saveStateWrapper.get("newsEntityId") as String
        // The home page has no entity, so it uses an empty id.
        NewsListType.NewsHomePage -> ""
        NewsListType.ScoresSelvaNor -> saveStateWrapper.get("tournamentStageId") as String
    }.let { id ->
        // Without a tag from the parent, the tag is built from the class name and the id
        parentNetworkStateLockTagFactory(id) ?: NewsListViewModel2::class.simpleName.plus("-").plus(id)
    }
}

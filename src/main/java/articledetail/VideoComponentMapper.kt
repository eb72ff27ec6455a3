package articledetail

import news.articledetail2.Mapper

/**
 * Maps a video part of an article to its component; Koin builds it with the article id and the
 * analytics section (news.articledetail2.VideoLoadingComponentMapper).
 */
interface VideoComponentMapper : Mapper

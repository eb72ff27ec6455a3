package news.rows

/**
 * Which list a news item row is in, which picks the analytics event its click sends.
 */
enum class NewsListType {
    MATCH_NEWS,
    TEAM_NEWS,
    MY_FS_NEWS,
}

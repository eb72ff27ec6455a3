/*
 * Maps each feed query subtype to the matching feed key, copying the date, sport and league fields
 * unchanged.
 */
package activedays

import query.FeedQuery

fun FeedQuery.toFeedKey(): FeedKeyMapper.FeedKey{
    return when( val query = this ){
        is FeedQuery.LeagueQuery -> FeedKeyMapper.FeedKey.DaySport( query.date, query.sportId )
        is FeedQuery.LeagueDayQuery -> FeedKeyMapper.FeedKey.LeagueDay( query.date, query.sportId, query.leagueKey)
        is FeedQuery.LiveQuery -> FeedKeyMapper.FeedKey.Live( query.sportId)
    }
}

package cricket

/**
 * The [CricketScoreMapper] Koin binds by default.
 */
class CricketScoreMapperImpl : CricketScoreMapper

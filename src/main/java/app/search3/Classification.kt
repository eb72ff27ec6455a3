package app.search3

/**
 * The kind of a search result item; typeFromCode maps the server's type ids onto it.
 */
enum class Classification {
    TournamentTemplate,
    Team,
    Player,
    PlayerInTeam,
    Unknown,
}

package league

/**
 * The labels of a league's season and membership (app.di3.ProfileModule), each the translated text
 * of its key in the configuration's strings.
 */
data class LeagueConfigurationProvider(
    val seasonLabel: String,
    val startLabel: String,
    val endLabel: String,
    val createAccountLabel: String,
    val freePlayerLabel: String,
    val teamsLabel: String,
)

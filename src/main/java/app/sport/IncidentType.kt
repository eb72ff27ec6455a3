package app.sport

/**
 * The kinds of match incident that commentary and incident rows draw an icon for
 * (app.incident.icons.IncidentIconMapper gives each its icon).
 */
enum class IncidentType {
    Attendance,
    Corner,
    AmericanFootballBall,
    AussieRulesBall,
    AussieRulesBehind,
    Exclamation,
    FloorballBall,
    Funfact,
    FutsalBallOwn,
    FutsalBall,
    GoalDisallowed,
    GoalUnderReview,
    HandballBall,
    HockeyAssistance,
    HockeyPuck,
    HockeyR10,
    HockeyY10,
    HockeyY2,
    HockeyY5,
    Injury,
    Lineup1,
    PenaltyMissed,
    Penalty,
    RCard,
    SoccerBallOwn,
    SoccerBall,
    Substitution,
    Time,
    Whistle,
    YCard,
    YrCard;

    companion object {
        /**
         * The type named [name] (as a commentary entry names its incident); null for a name no
         * type has.
         */
        fun fromName(name: String): IncidentType? = entries.firstOrNull { it.name == name }
    }
}

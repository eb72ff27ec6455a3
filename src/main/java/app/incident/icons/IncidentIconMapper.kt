/*
 * Maps each incident kind to an icon model built from the icon set and color palette of the
 * app-wide configuration, with one fixed choice per kind. The generic enum entry point casts to
 * the incident kind and delegates to the typed method. Each pair holds an icon and a second
 * argument that is either the primary color, the highlight color or null. Several kinds share one
 * icon, so they differ only by color or not at all.
 */
package app.incident.icons

import valvano.components.model.AttributedImageModel
import app.config.AppConfigHolder
import app.sport.IncidentType as IncidentKind

class IncidentIconMapper : IncidentIconSource {

    override fun map(type: Enum<*>): AttributedImageModel? {
        // This is a plain cast, not a safe one, so any enum that is not this incident kind throws
        // ClassCastException instead of returning null.
        return iconForIncidentType(incidentType = type as IncidentKind)
    }

    fun iconForIncidentType(incidentType: IncidentKind): AttributedImageModel? {
        // The configuration is read on every call, so a replaced instance takes effect at the next
        // lookup.
        val config = AppConfigHolder.instance
        val icons = config.icons()
        // The when is an expression with no else branch, so it compiles only while every incident
        // kind has a branch here.
        return when (incidentType) {

            // Attendance and Funfact both get the neutral info icon with the primary color.
            IncidentKind.Attendance ->
                AttributedImageModel(icons.neutralInfoIcon(), config.colors().primaryColor())
            IncidentKind.Corner ->
                AttributedImageModel(icons.cornerIcon(), null)
            IncidentKind.AmericanFootballBall ->
                AttributedImageModel(icons.americanFootballBallIcon(), config.colors().primaryColor())
            IncidentKind.AussieRulesBall ->
                AttributedImageModel(icons.aussieRulesBallIcon(), config.colors().primaryColor())
            IncidentKind.AussieRulesBehind ->
                AttributedImageModel(icons.aussieRulesBehindIcon(), config.colors().primaryColor())
            // Exclamation, PenaltyMissed and Penalty all share the exclamation icon with no color,
            // so they render the same.
            IncidentKind.Exclamation ->
                AttributedImageModel(icons.exclamationIcon(), null)
            IncidentKind.FloorballBall ->
                AttributedImageModel(icons.floorballBallIcon(), config.colors().primaryColor())
            IncidentKind.Funfact ->
                AttributedImageModel(icons.neutralInfoIcon(), config.colors().primaryColor())
            // FutsalBallOwn and SoccerBallOwn share the own-goal icon, both without color.
            IncidentKind.FutsalBallOwn ->
                AttributedImageModel(icons.ownGoalIcon(), null)
            IncidentKind.FutsalBall ->
                AttributedImageModel(icons.futsalBallIcon(), config.colors().primaryColor())
            IncidentKind.GoalDisallowed ->
                AttributedImageModel(icons.goalDisallowedIcon(), config.colors().primaryColor())
            // GoalUnderReview reuses the disallowed-goal icon and is the only branch with the
            // highlight color, so only its color sets it apart from GoalDisallowed.
            IncidentKind.GoalUnderReview ->
                AttributedImageModel(icons.goalDisallowedIcon(), config.colors().highlightColor())
            IncidentKind.HandballBall ->
                AttributedImageModel(icons.handballBallIcon(), config.colors().primaryColor())
            IncidentKind.HockeyAssistance ->
                AttributedImageModel(icons.hockeyAssistanceIcon(), config.colors().primaryColor())
            IncidentKind.HockeyPuck ->
                AttributedImageModel(icons.hockeyPuckIcon(), config.colors().primaryColor())
            // The hockey penalty icons R10, Y10, Y2 and Y5 all pass null as the color.
            IncidentKind.HockeyR10 ->
                AttributedImageModel(icons.hockeyR10Icon(), null)
            IncidentKind.HockeyY10 ->
                AttributedImageModel(icons.hockeyY10Icon(), null)
            IncidentKind.HockeyY2 ->
                AttributedImageModel(icons.hockeyY2Icon(), null)
            IncidentKind.HockeyY5 ->
                AttributedImageModel(icons.hockeyY5Icon(), null)
            IncidentKind.Injury ->
                AttributedImageModel(icons.injuryIcon(), null)
            IncidentKind.Lineup1 ->
                AttributedImageModel(icons.lineup1Icon(), config.colors().primaryColor())
            IncidentKind.PenaltyMissed ->
                AttributedImageModel(icons.exclamationIcon(), null)
            IncidentKind.Penalty ->
                AttributedImageModel(icons.exclamationIcon(), null)
            // Card icons carry no color, unlike the ball icons, which use the primary color.
            IncidentKind.RCard ->
                AttributedImageModel(icons.redCardIcon(), null)
            IncidentKind.SoccerBallOwn ->
                AttributedImageModel(icons.ownGoalIcon(), null)
            IncidentKind.SoccerBall ->
                AttributedImageModel(icons.soccerBallIcon(), config.colors().primaryColor())
            IncidentKind.Substitution ->
                AttributedImageModel(icons.substitutionIcon(), null)
            IncidentKind.Time ->
                AttributedImageModel(icons.timeIcon(), config.colors().primaryColor())
            IncidentKind.Whistle ->
                AttributedImageModel(icons.whistleIcon(), config.colors().primaryColor())
            IncidentKind.YCard ->
                AttributedImageModel(icons.yellowCardIcon(), null)
            IncidentKind.YrCard ->
                AttributedImageModel(icons.yellowRedCardIcon(), null)
        }
    }

}

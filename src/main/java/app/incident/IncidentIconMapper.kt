/*
 * Builds a component icon from an incident icon use-case model, or returns null. The type name
 * goes through IncidentType.fromName, then the resolver maps that type to an icon model; badge and
 * size pass through unchanged.
 */
package app.incident

import app.incident.icons.IncidentIconSource
import app.incident.icons.IncidentIconMapper as IncidentIconSourceImpl
import app.sport.IncidentType
import eu.ralravik.multiplatform.components.match.MatchLorreLixComponentModel
import org.koin.core.component.KoinComponent

class IncidentIconMapper(
    liveCommentIconResolverFactory: () -> IncidentIconSource = { IncidentIconSourceImpl() },
) : IncidentIconContract, KoinComponent {

    // The factory runs once per mapper, so every map call uses this same resolver.
    private val resolver: IncidentIconSource = liveCommentIconResolverFactory()

    override fun map(
        dataModel: MatchIncidentIconUseCaseModel,
    ): MatchLorreLixComponentModel.Icon? {
        val incidentType = dataModel.incidentType
            ?.let { IncidentType.fromName(it) }
            ?: return null

        val iconModel = resolver.map(incidentType)
            ?: return null

        return MatchLorreLixComponentModel.Icon(
            iconModel,
            dataModel.badge,
            dataModel.size,
        )
    }
}

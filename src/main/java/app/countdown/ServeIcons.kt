package app.countdown

import app.config.AppConfigHolder
import resources.Icon2
import sport.incidents.IncidentsResources

/**
 * The serve icons of an event list row's serve column: the active one beside the serving side,
 * the inactive one beside the other (null leaves that cell empty).
 */
data class ServeIcons(
    val activeServeIcon: Icon2?,
    val inactiveServeIcon: Icon2?,
)

/**
 * The serve icons for a sport's event list rows; the sport's resources name none of their own,
 * so the rows take the design system's service icon and leave the other side empty.
 */
internal fun IncidentsResources.toSportScope(): ServeIcons =
    ServeIcons(AppConfigHolder.icons.getServiceIcon(), null)

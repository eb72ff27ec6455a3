/*
 * Holds an event detail's share data and shows it through the standings-header interface. The
 * title is the subject, and the name joins the title, a blank line, the extra-info text and the
 * event link. The link is built by the resolver on each access.
 */
package app.evnedex

import app.analytics2.AnalyticsEvent
import app.navigation6.SportType
import app.sharing.AppLinkBuilder as AppLinksResolver
import model.standings.StandingsHeader

data class EvneDexShareInfo(
		val detailId: String,
		val sportId: Int,
		private val eventId: String,
		private val shareSubject: String,
		private val shareDomain: String,
		private val shareMoreInfo: String,
		private val appLinksResolver: AppLinksResolver
): StandingsHeader {

	private val subject: String = shareSubject
	val link: String get() = appLinksResolver.buildEventLink(SportType.EVENT_EVNEDEX_DETAIL, detailId, sportId.toString(), eventId)

	override fun getTitle(): String =  subject
	/**
	 * trimMargin cuts each line up to its '|' and drops the first and last blank lines, leaving
	 * the title, an empty line, then the extra-info text, a space and the link.
	 */
	override fun getName(): String =  """
                |${getTitle()}
                |
                |$shareMoreInfo ${link}
            """.trimMargin()

	override fun getType(): AnalyticsEvent.Section = AnalyticsEvent.Section.EVENT_EVNEDEX_DETAIL
}

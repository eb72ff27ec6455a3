/*
 * Builds the odds list section header from configured strings. The ads notice text becomes its
 * disclosure, and a live badge is added only for live content.
 */
package app.components

import app.scoring.AdsNoticeFactory
import eu.ralravik.multiplatform.components.badges.BadgesLiveComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import settings.Config

class HeaderSectionProvider(
    private val adsNoticeFactory: AdsNoticeFactory,
    private val resources: Config,
) : HeaderFactory {
    /**
     * isLive decides only whether the live badge appears. The title and disclosure are the same
     * either way, and the notice factory is always asked with false.
     */
    override fun createSectionHeader(isLive: Boolean): HeadersListSectionDefaultComponentModel =
        HeadersListSectionDefaultComponentModel(
            title = resources.strings().asString(resources.strings().oddsSectionTitle),
            disclosure = adsNoticeFactory.noticeText(false),
            liveBadge = if (isLive) BadgesLiveComponentModel(resources.strings().asString(resources.strings().liveLabel)) else null
        )
}

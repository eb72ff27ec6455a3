/*
 * Turns a MatchStreamingModel and the current expansion state into a list of streaming widgets:
 * one for TV providers and, when betting content is enabled, one for bookmakers. For each group,
 * the entries from the main broadcast info and the optional stage info are concatenated. They are
 * then deduplicated, turned into badge rows, sorted, cut to seven unless expanded, and given
 * separators. When rows are hidden, a show-more badge is appended; its action carries the group
 * type string, which is the same string MatchStreamingViewModel matches to expand that group.
 * Bookmaker rows get a generated code appended to their url.
 */
package app.duel.broadcast

import app.deeplink.AffIdUniqueCodeGenerator
import app.deeplink.getPathSegment
import app.scoring.AdsNoticeFactory
import app.config.AppConfigHolder
import broadcast.BroadcastProviders.BroadcastItem
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.match.BadgesMatchStreamComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import components.ComponentList
import java.util.Locale

internal class MatchStreamingPresenter : MatchStreamingComponentsViewStateFactory, KoinComponent {
    private val config by inject<Config>()
    private val oddsFormatter by inject<AdsNoticeFactory>()
    private val bookmakerText by inject<AffIdUniqueCodeGenerator>()

    /**
     * A null model yields an empty component list rather than an error.
     */
    override fun data(model: MatchStreamingModel?, state: BroadcastViewState.ExpansionState): ComponentList {
        return buildContent(model, state)
    }

    /**
     * Example: url "a/b" with hash "k1" becomes "a/b#t=k1"; a null hash returns the url as is.
     */
    fun appendHash(url: String, hash: String?): String {
        return hash?.let { "$url#t=$hash" } ?: url
    }

    private fun buildContent(
        model: MatchStreamingModel?,
        state: BroadcastViewState.ExpansionState
    ): ComponentList {
        if (model == null) {
            return ComponentList(emptyList())
        }
        val components = mutableListOf<UIComponentModel>()
        val tvProviderBroadcast = model.broadcastInfoModel.providers.channels +
            (model.stageInfo?.providers?.channels ?: emptyList())

        // buildRows returns null for an empty list, so a group with no items produces no widget at
        // all.
        buildRows(tvProviderBroadcast, state.isTvProvidersExpanded, "tvProvider")?.let { tvProviderRows ->
            val tvProviderTitle = config.stringResources.getString(config.stringResources.tvProvidersTitle())
            // The TV-provider subtitle appears only when at least one row is an affiliate link,
            // while the bookmaker widget always gets it.
            val tvProviderSubtitle = if (tvProviderRows.hasAffiliateLink()) oddsFormatter.noticeText(false) else null
            val tvProviderInfoRows = mutableListOf<String>()
            // Info rows are read from the full concatenated list, not from the deduplicated or
            // truncated rows, so texts of hidden or duplicate items are still collected.
            tvProviderBroadcastIt@ for (item in tvProviderBroadcast) {
                val infoRow = item.infoRow;
                if (infoRow == null || infoRow.isBlank()) {
                    continue@tvProviderBroadcastIt
                }
                tvProviderInfoRows.add(infoRow)
            }
            components.add(element = createStreamingWidget(tvProviderRows, tvProviderTitle, tvProviderSubtitle, tvProviderInfoRows, "tvProvider"))
        }

        // Bookmakers are skipped entirely when betting content is disabled, leaving at most the
        // TV-provider widget.
        if (model.isBettingContentEnabled) {
            val bookmakerBroadcast = model.broadcastInfoModel.providers.bookmakers +
                (model.stageInfo?.providers?.bookmakers ?: emptyList())

            buildRows(bookmakerBroadcast, state.isBookmakersExpanded, "bookmaker")?.let { bookmakerRows ->
                val broadcastProviderTitle = config.stringResources.getString(config.stringResources.bookmakersTitle())
                val broadcastProviderSubtitle = oddsFormatter.noticeText(false)
                val bookmakerInfoRows = mutableListOf<String>()
                bookmakerBroadcastIt@ for (item in bookmakerBroadcast) {
                    val infoRow = item.infoRow;
                    if (infoRow == null || infoRow.isBlank()) {
                        continue@bookmakerBroadcastIt
                    }
                    bookmakerInfoRows.add(infoRow)
                }
                components.add(element = createStreamingWidget(bookmakerRows, broadcastProviderTitle, broadcastProviderSubtitle, bookmakerInfoRows, "bookmaker"))
            }
        }

        return ComponentList(components)
    }

    /**
     * Returns null unless the text is non-blank and Badge.Type.from gives a value for logoUrl; the
     * callers pass the row type string as logoUrl.
     */
    fun create(text: String?, logoUrl: String?): BadgesMatchStreamComponentModel.Badge? {
        val badgeText = text?.takeIf {
            it.isNotBlank()
        }
        return badgeText?.let { counter ->
            BadgesMatchStreamComponentModel.Badge.Type.from(logoUrl)?.let { imageProvider ->
                BadgesMatchStreamComponentModel.Badge(counter, imageProvider)
            }
        }
    }

    fun buildRows(
        items: List<BroadcastItem>,
        isExpanded: Boolean,
        type: String
    ): List<BadgesMatchStreamComponentModel>? {
        if (items.isEmpty()) return null

        // distinct drops items equal to an earlier one before rows are built, so sorting and
        // truncation work on unique items only.
        val sortedRows = items.distinct().map {
            createRow(it, type)
        }.let {
            sortRows(it, type)
        }
        // Example: 10 unique collapsed items give 7 rows plus a show-more badge (remainingCount
        // 3), exactly 7 give no badge, and expanded shows all 10 without one.
        val rows = if (isExpanded) sortedRows else sortedRows.take(n = MAX_ROWS_COLLAPSED)
        val lastIndex = rows.size - 1;

        val rowsList = mutableListOf<BadgesMatchStreamComponentModel>()
        // Only the last visible row skips the separator; the show-more badge is added afterwards
        // and so never receives one.
        rowsList.addAll(
            elements = rows.mapIndexed { index, row ->
                withSeparator(item = row, isLast = index == lastIndex)
            })

        val remainingCount = sortedRows.size.minus(other = MAX_ROWS_COLLAPSED)
        if (!isExpanded && remainingCount > 0) {
            rowsList.add(element = createInfoBadge(type))
        }

        return rowsList
    }

    /**
     * Plain link rows carry no image; they are used for non-affiliate items outside the bookmaker
     * group.
     */
    fun createOddsBadge(name: String, url: String, id: String?, type: String): BadgesMatchStreamComponentModel {
        return BadgesMatchStreamComponentModel(
            name,
            null,
            BadgesMatchStreamComponentModel.Action.Link(url),
            create(text = id, logoUrl = type)
        )
    }

    fun createBookmakerBadge(
        name: String,
        url: String,
        id: String?,
        type: String
    ): BadgesMatchStreamComponentModel {
        // Bookmaker links carry a tracking code derived from the bookmaker id in the url path
        val uid = url.takeIf {
            // Only the bookmaker group gets a code, so affiliate TV providers keep uid null and
            // appendHash returns their url unchanged. A path segment that is not an integer makes
            // toInt throw.
            type == "bookmaker"
        }
        ?.let { value ->
            value.getPathSegment(1)?.toInt()
        }
        ?.let { value ->
            bookmakerText.generate(value)
        }
        return BadgesMatchStreamComponentModel(
            name,
            AppConfigHolder.config().bookmakerBadgeImage(),
            BadgesMatchStreamComponentModel.Action.AffiliateLink(appendHash(url, uid), uid),
            create(text = id, logoUrl = type)
        )
    }

    /**
     * The ShowMore action carries the group type, which MatchStreamingViewModel matches to set
     * that group's expanded flag.
     */
    fun createInfoBadge(type: String): BadgesMatchStreamComponentModel {
        return BadgesMatchStreamComponentModel(
            config.stringResources.getString(config.stringResources.showMoreTitle()),
            AppConfigHolder.config().showMoreBadgeImage(),
            BadgesMatchStreamComponentModel.Action.ShowMore(type)
        )
    }

    fun sortRows(rows: List<BadgesMatchStreamComponentModel>, type: String): List<BadgesMatchStreamComponentModel> {
        // Bookmakers keep the order of the concatenated input: main broadcast entries first, then
        // stage entries.
        return if (type == "bookmaker") {
            rows
        } else {
            // Affiliate links first, then alphabetically by title
            rows.sortedWith(compareBy<BadgesMatchStreamComponentModel>(
                { it.action !is BadgesMatchStreamComponentModel.Action.AffiliateLink },
                { it.title.lowercase(Locale.ROOT) }
            ))
        }
    }

    fun createRow(item: BroadcastItem, type: String): BadgesMatchStreamComponentModel {
        // Non-affiliate items outside the bookmaker group become plain links, while every
        // bookmaker and every affiliate item becomes an affiliate link.
        return if (type != "bookmaker" && !item.isAffiliate) {
            createOddsBadge(name = item.name, url = item.url, id = item.id, type = type)
        } else {
            createBookmakerBadge(name = item.name, url = item.url, id = item.id, type = type)
        }
    }

    companion object {
        /**
         * Collapsed groups show at most this many rows before the show-more badge.
         */
        private const val MAX_ROWS_COLLAPSED = 7
    }
}

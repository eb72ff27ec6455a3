/*
 * Turns a JallaNixModel into the UI components for a match-odds notice area. It returns nothing
 * when there are no odds. Otherwise it adds at most one notice component, chosen by jallaNixType,
 * and for non-duel layouts follows it with separators. process is the EventSink entry point and
 * casts its input before delegating to map. The top padding is worked out once in map and passed
 * into whichever builder runs. Localized text comes from the injected Config's stringResources,
 * and the ads notice comes from AdsNoticeFactory.
 */
package app.events2

import spacing.TopPadding
import app.scoring.AdsNoticeFactory
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel
import eu.ralravik.multiplatform.components.banners.BannersAlertInformativeComponentModel.Style
import divider.DividerStyle
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.match.odds.jallaNix.MatchOddsJallaNixComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config

/**
 * Implements KoinComponent so the Config field below can be resolved through inject.
 */
class JallaNixComponentMapper(
    private val adsNoticeFactory: AdsNoticeFactory,
) : EventSink, KoinComponent {
    /**
     * Resolved lazily on first access; only the Denmark, Greece, Colombia, Brazil and France
     * builders read it.
     */
    private val service: Config by inject()


    override fun process(input: Any?): Any? {
        // Any input other than a JallaNixModel throws a cast exception; the returned list
        // is the one map builds.
        return map(input as JallaNixModel)
    }

    /**
     * Returns an empty list when hasOdds is false; otherwise the list holds zero or one notice
     * component, plus one or two separators when the layout is not a duel and a notice was added.
     */
    fun map(dataModel: JallaNixModel): List<UIComponentModel> {
        if (!dataModel.hasOdds) return emptyList()

        val componentList = mutableListOf<UIComponentModel>()

        // An ODDS_2 placement gives SMALL_8. A duel whose placement is not ODDS (a null placement
        // included) gives SMALL_8 for DEFAULT and SMALL_12 for other types. Every other case gives
        // NONE, e.g. an ODDS placement with isDuel true, or any non-duel outside ODDS_2.
        val topPadding = when {
            dataModel.placementType == AffIdResult.ODDS_2 -> TopPadding.SMALL_8
            dataModel.placementType != AffIdResult.ODDS && dataModel.isDuel -> when {
                dataModel.jallaNixType == JallaNixType.DEFAULT -> TopPadding.SMALL_8
                else -> TopPadding.SMALL_12
            }

            else -> TopPadding.NONE
        }

        // Each branch yields a component or null, and a null adds nothing. Null comes from NONE,
        // from an INFO or INFO_WHITE type without a sentence, from a null or empty DEFAULT
        // sentence, and from missing or empty titles.
        when (dataModel.jallaNixType) {
            JallaNixType.NONE -> null
            JallaNixType.DEFAULT -> sentenceModel(dataModel, topPadding)
            JallaNixType.FRANCE -> franceModel(dataModel.jallaNixUrl, topPadding)
            JallaNixType.COLOMBIA -> colombiaModel(topPadding)
            JallaNixType.DENMARK -> denmarkModel(dataModel.jallaNixUrl, topPadding)
            JallaNixType.GREECE -> greeceModel(dataModel.jallaNixUrl, topPadding)
            JallaNixType.MULTIPLE_TITLES -> multipleTitlesModel(dataModel, topPadding)
            JallaNixType.INFO -> dataModel.jallaNixSentence
                ?.let { text ->
                    infoModel(
                        text,
                        Style.DEFAULT,
                        topPadding
                    )
                }

            JallaNixType.INFO_WHITE -> dataModel.jallaNixSentence
                ?.let { text ->
                    infoModel(
                        text,
                        Style.WHITE,
                        topPadding
                    )
                }

            JallaNixType.BRAZIL -> insightModelBrazil(topPadding)
        }
            ?.let(componentList::add)

        // Separators follow only a notice in a non-duel layout; DEFAULT gets an extra 8-height gap
        // first, so a non-duel DEFAULT gives Sentence, gap, primary separator, while FRANCE gives
        // France, primary separator.
        if (!dataModel.isDuel && componentList.isNotEmpty()) {
            if (dataModel.jallaNixType == JallaNixType.DEFAULT) {
                componentList += DividersSeparatorComponentModel(DividerStyle.GAP_NO_PADDING_8_HEIGHT)
            }
            componentList += DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING)
        }

        return componentList
    }

    /**
     * Ensures the sentence ends with a period and appends the ads notice, when the factory returns
     * one, after a space with its own period. Example: "Play safe" with notice "Ad" becomes "Play
     * safe. Ad.", and "Play safe." stays unchanged before the notice.
     */
    private fun sentenceModel(dataModel: JallaNixModel, topPadding: TopPadding) =
        dataModel.jallaNixSentence
            ?.let {
                // Dropping empty text is required, since last() below throws on an empty string.
                if (it.isEmpty()) null else it
            }
            ?.let {
                buildString {
                    append(it)
                    if (it.last() != '.') append('.')
                    adsNoticeFactory.noticeText(false)?.let { adsNotice ->
                        append(" $adsNotice.")
                    }
                }
            }
            ?.let { MatchOddsJallaNixComponentModel.Sentence(it, topPadding) }

    /**
     * Only the Denmark title is uppercased; the subtitle keeps its resource casing.
     */
    private fun denmarkModel(url: String?, topPadding: TopPadding) =
        MatchOddsJallaNixComponentModel.Denmark(
            gamblingTitle = service.stringResources
                .getString(service.stringResources.denmarkLabel())
                .uppercase(),
            gamblingSubtitle = service.stringResources.getString(service.stringResources.denmarkSentence()),
            gamblingUrl = url,
            topPadding = topPadding
        )

    private fun greeceModel(url: String?, topPadding: TopPadding) =
        MatchOddsJallaNixComponentModel.Greece(
            gamblingTitle = service.stringResources.getString(service.stringResources.greeceLabel()),
            gamblingUrl = url,
            topPadding = topPadding
        )

    private fun colombiaModel(topPadding: TopPadding) =
        MatchOddsJallaNixComponentModel.Colombia(
            gamblingTitle = service.stringResources.getString(service.stringResources.colombiaLabel()),
            topPadding = topPadding
        )

    /**
     * Uses the same Info wrapper as infoModel but with fixed resource text and the DEFAULT style.
     */
    private fun insightModelBrazil(topPadding: TopPadding) =
        MatchOddsJallaNixComponentModel.Info(
            infoModel = BannersAlertInformativeComponentModel(
                text = service.stringResources.getString(service.stringResources.brazilInfo()),
                style = Style.DEFAULT,
                margin = topPadding
            )
        )

    private fun infoModel(text: String, style: Style, topPadding: TopPadding) =
        MatchOddsJallaNixComponentModel.Info(
            infoModel = BannersAlertInformativeComponentModel(
                text = text,
                style = style,
                margin = topPadding
            )
        )

    /**
     * Unlike Denmark, both the title and the subtitle are uppercased.
     */
    private fun franceModel(url: String?, topPadding: TopPadding) =
        MatchOddsJallaNixComponentModel.France(
            gamblingTitle = service.stringResources.getString(service.stringResources.franceLimitLabel()).uppercase(),
            gamblingSubtitle = service.stringResources.getString(service.stringResources.franceSmsPlayLabel()).uppercase(),
            gamblingUrl = url,
            topPadding = topPadding
        )

    /**
     * Null or empty titles yield null. Otherwise one title is picked at random on each call, so
     * mapping the same model twice can show different titles. A null body becomes an empty string.
     */
    private fun multipleTitlesModel(dataModel: JallaNixModel, topPadding: TopPadding) =
        (dataModel.jallaNixTitles
            .takeIf { it?.isEmpty() == false })
            ?.let {
                MatchOddsJallaNixComponentModel.MultipleTitles(
                    gamblingTitle = it.random().uppercase(),
                    gamblingBody = dataModel.jallaNixBody.orEmpty(),
                    topPadding = topPadding
                )
            }
}

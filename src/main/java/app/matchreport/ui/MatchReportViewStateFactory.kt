/*
 * Builds the match report component list from a Report. The list holds a cover image with an
 * optional photo credit, an optional headline with author and relative publish time, a divider,
 * the report text converted by the injected converter, and a call-to-action box. data is the only
 * entry point and delegates to buildComponents, which fixes that order. The CTA text comes from
 * string resources in the Koin-injected Config and is split by the tokenizer.
 */
package app.matchreport.ui

import app.news.content.NewsContentConverter
import app.report.Report
import app.tab.ViewEvents
import app.time.Clock
import app.time.ClockSync
import app.time4.TimeBeforeFormatterImpl
import divider.DividerStyle
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.badges.media.BadgesMediaSourceComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCTABoxComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.matchReport.MatchReportCoverComponentModel
import eu.ralravik.multiplatform.components.news.NewsHeadlineComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetaComponentModel
import eu.ralravik.multiplatform.components.news.NewsMetadataComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import richtext.TagTokenizer
import richtext.Tokenizer
import settings.Config
import components.ComponentList

internal class MatchReportViewStateFactory(
    private val useCase: NewsContentConverter,
    private val bbTextParser: Tokenizer = TagTokenizer(),
    private val publishedFormatter: TimeBeforeFormatterImpl = TimeBeforeFormatterImpl(),
    private val currentTime: Clock = ClockSync,
) : MatchReportStateFactory, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which happens in buildCtaBox.
     */
    private val ctaModel: Config by inject()

    override fun data(
        model: Report,
        state: ViewEvents.Empty,
    ): ComponentList {
        return buildComponents(model, state)
    }

    /**
     * Formats the published value against currentTime; a null result leaves the published field of
     * the meta null.
     */
    private fun formatPublished(published: Int): String? {
        return publishedFormatter.format(published, currentTime)
    }

    private fun buildComponents(
        data: Report,
        state: ViewEvents.Empty,
    ): ComponentList {
        // The converted report content sits after the media items and divider and before the CTA
        // box.
        val reportContent = useCase.mapNewsContent(data.reportText, true)
        val components =
            buildList {
                addAll(buildMedia(data))
                add(DividersSeparatorComponentModel(DividerStyle.PRIMARY_16_PADDING))
                addAll(reportContent)
                add(buildCtaBox())
            }
        return ComponentList(components)
    }

    fun buildCtaBox(): MatchReportCTABoxComponentModel {
        // Only the first token is used; tokenize must return at least one part, since first()
        // throws on an empty list.
        val ctaText = ctaModel.stringResources.matchReportCtaText(ctaModel.stringResources.matchReportCtaArgument())
        val parts = bbTextParser.tokenize(ctaText)
        return MatchReportCTABoxComponentModel(parts.first())
    }

    fun buildMedia(data: Report): MutableList<UIComponentModel> {
        // A blank source yields no badge; a source of club yields the badge text © club.
        val photoSource = data.photoSource.takeIf { it.isNotBlank() }
        val components =
            mutableListOf<UIComponentModel>(
                MatchReportCoverComponentModel(
                    image = ImageSource.Network(image = data.imageVariants),
                    mediaSourceBadge = photoSource?.let { BadgesMediaSourceComponentModel("© $it") },
                ),
            )

        // isNotEmpty lets a whitespace-only title through, so only an empty title drops the
        // headline; the cover is always present.
        if (data.title.isNotEmpty()) {
            components +=
                NewsHeadlineComponentModel(
                    title = data.title,
                    metadata =
                        NewsMetadataComponentModel(
                            meta =
                                NewsMetaComponentModel(
                                    providerImage = null,
                                    author = data.author,
                                    published = formatPublished(data.published),
                                ),
                        ),
                )
        }
        return components
    }

    companion object
}

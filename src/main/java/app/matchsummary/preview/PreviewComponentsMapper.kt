/*
 * Turns a loaded EventPreview plus the expanded flag into the list of UI component models for the
 * preview section. Blank preview text yields an empty list. Otherwise a single section model
 * carries a localized header, the article body converted by the injected NewsContentConverter, a
 * secondary show-more button and the expanded flag.
 */
package app.matchsummary.preview

import components.ComponentList
import app.matchsummary.preview.PreviewStateManager.State
import app.news.content.NewsContentConverter
import duel.detail.EventPreview
import eu.ralravik.multiplatform.components.buttons.text.ButtonsTextLargeComponentModel
import eu.ralravik.multiplatform.components.eventDetail.widget.eventPreview.MatchSummaryPreviewComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.Config
import viewstate.ViewStateFactory

class PreviewComponentsMapper(
    private val eventPreviewComponentsUseCase: NewsContentConverter
) : ViewStateFactory<EventPreview, State, ComponentList>, KoinComponent {

    /**
     * Koin resolves this lazily on first use, so blank content never touches it.
     */
    private val dependency: Config by inject()

    override fun data(model: EventPreview, state: State): ComponentList {
        // isBlank also treats whitespace-only content as empty, so no header or button is shown.
        if (model.content.isBlank()) return ComponentList(emptyList())
        return ComponentList(
            listOf(
                MatchSummaryPreviewComponentModel(
                    header = HeadersListSectionDefaultComponentModel(
                        title = dependency.stringResources.getString(dependency.stringResources.previewHeaderTitle)
                    ),
                    components = eventPreviewComponentsUseCase.mapNewsContent(model.content, false),
                    showMoreBtn = ButtonsTextLargeComponentModel(
                        text = dependency.stringResources.getString(dependency.stringResources.previewButtonLabel),
                        isClickable = true,
                        type = ButtonsTextLargeComponentModel.Type.SECONDARY,
                        showLeftIcon = false
                    ),
                    expanded = state.expanded
                )
            )
        )
    }
}

/*
 * Sample renderings of the section list header component, used as previews. Each top-level
 * property is a composable lambda that only calls the content() function of a matching nested
 * object, so the same UI can be passed around as a value or called directly. The nested objects
 * build HeadersListSectionDefaultComponentModel instances that differ in which optional slots are
 * filled (subtitle, disclosure, live badge). They pass these to HeadersListSectionDefaultComponent
 * and stack several variants in a Column where more than one is shown. No state is shared between
 * the previews, and they can be called in any order.
 */
package app.ui.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.badges.BadgesLiveComponentModel
import eu.ralravik.multiplatform.components.headers.list.section.HeadersListSectionDefaultComponentModel

object HeadersListSectionPreviews {
    /**
     * Wrapping the call in a lambda delays composition until the value is invoked inside a
     * composable scope.
     */
    val emptyPreview = @Composable {
        EmptyPreview.content()
    }

    val subtitleHeadersPreview = @Composable {
        SubtitleHeadersPreview.content()
    }

    val disclosureHeadersPreview = @Composable {
        DisclosureHeadersPreview.content()
    }

    val mixedHeadersPreview = @Composable {
        MixedHeadersPreview.content()
    }

    val streamingHeaderPreview = @Composable {
        StreamingHeaderPreview.content()
    }

    object EmptyPreview {
        /**
         * Emits nothing, giving a baseline with no header at all.
         */
        @Composable
        fun content() {
        }
    }

    object SubtitleHeadersPreview {
        @Composable
        fun content() {
            // Children are stacked top to bottom and aligned to the start edge, so the headers
            // appear in the order they are declared.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fills only the subtitle slot; the next header fills only the disclosure slot,
                // contrasting the two optional texts under the same title.
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "Soutěže [A-Z]",
                        subtitle = "subtitle",
                    )
                )
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "Soutěže [A-Z]",
                        disclosure = "disclosure",
                    )
                )
            }
        }
    }

    object DisclosureHeadersPreview {
        @Composable
        fun content() {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "Soutěže [A-Z]",
                        subtitle = "subtitle",
                    )
                )
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "Soutěže [A-Z]",
                        disclosure = "disclosure",
                    )
                )
            }
        }
    }

    object MixedHeadersPreview {
        @Composable
        fun content() {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Repeats the subtitle and disclosure pair from above, but each header also
                // carries a live badge model, showing the badge next to either slot.
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "Soutěže [A-Z]",
                        subtitle = "subtitle",
                        liveBadge = BadgesLiveComponentModel(text = "LIVE")
                    )
                )
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "Soutěže [A-Z]",
                        disclosure = "disclosure",
                        liveBadge = BadgesLiveComponentModel(text = "LIVE")
                    )
                )
                // A third variant uses a longer title containing a slash, together with the badge
                // and the disclosure.
                HeadersListSectionDefaultComponent(
                    HeadersListSectionDefaultComponentModel(
                        title = "TV / STREAMING EN DIRECTO",
                        disclosure = "disclosure",
                        liveBadge = BadgesLiveComponentModel(text = "LIVE")
                    )
                )
            }
        }
    }

    object StreamingHeaderPreview {
        @Composable
        fun content() {
            // Rendered without a Column, so this single header is the root of the preview.
            HeadersListSectionDefaultComponent(
                HeadersListSectionDefaultComponentModel(
                    title = "TV / STREAMING EN DIRECTO",
                    disclosure = "disclosure",
                    liveBadge = BadgesLiveComponentModel(text = "LIVE")
                )
            )
        }
    }
}

/*
 * Provides four shared composable lambdas for search-results UI: a padded spacer for lazy list
 * items, an unselected list row with placeholder team labels, a search info block with fixed text,
 * and a loading view. Each field wraps one nested object through composableLambdaInstance, using
 * the same key that object later passes to traceEventStart. Every invoke runs in the same order:
 * skip check, trace start when tracing is active, UI emission, then trace end under the same
 * check. The fields are vars, so assigning one changes what every later reader receives.
 */
package search.widget

import layout.PaddingModifiers
import layout.Spacer
import layout.SpacingDefaults
import layout.SpacingResolver
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.listrow.ListRowSelectComponent
import eu.ralravik.multiplatform.components.assets.AssetsBoundingBoxComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLabelsComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeadingContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSelectComponentModel
import eu.ralravik.multiplatform.libs.search.model.SearchInfoComponentModel
import eu.ralravik.multiplatform.repository.model.image.ImageSource
import app.resources3.DrawableIds
import app.ui.listrow2.ContactFormNavigation
import slots.ArticleSlot
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import composition.ComposableLambdaKt

object SearchResultsComposables {

    /**
     * Invoked with a LazyItemScope, unlike the other three fields, which take only the composer
     * and an int.
     */
    var lazyItemContent: ArticleSlot = ComposableLambdaKt.composableLambdaInstance(2107975268, false, SearchResultsItemComposable)

    var listRowContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(1155937701, false, ListRowSelectComposable)

    var searchInfoContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1919089484, false, SearchInfoComposable)

    /**
     * Backed by EmptyStateComposable, whose body calls showSearchLoading.
     */
    var emptyStateContent: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(824513950, false, EmptyStateComposable)

    object SearchResultsItemComposable : ArticleSlot {
        override fun invoke(item: LazyItemScope, composer: Composer, index: Int) {

            // Skips only when the composer allows it and the index masked with 17 equals 16: index
            // 16 gives 16 and skips, while 17 gives 17 and renders.
            if ((index and 17) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Tracing is optional; traceEventEnd below is guarded by the same check, so start
                // and end events stay paired while the tracing state holds.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2107975268, index, -1, "eu.ralravik.search.components.widget.ComposableSingletons\$SearchResultsKt.lambda\$2107975268.<anonymous> (SearchResults.kt:74)")
                }

                // Spacing is resolved through the composer from SpacingDefaults and applied as
                // padding to a bare Modifier; the spacer is the only UI this item emits.
                val modifier = PaddingModifiers.padding(Modifier.Companion, SpacingResolver.resolve(SpacingDefaults.Companion, composer, 6))
                Spacer.spacer(modifier, composer, 0)

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    }

    object ListRowSelectComposable : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, index: Int) {

            // Same skip rule with mask 3: index 2 skips when the composer is skipping, while 0 or
            // 3 never skip.
            if ((index and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1155937701, index, -1, "eu.ralravik.search.components.widget.ComposableSingletons\$SearchResultsKt.lambda\$1155937701.<anonymous> (SearchResults.kt:113)")
                }

                // Builds fixed preview content: the team placeholder drawable sized for a list
                // row, with literal title and subtitle in primary and subtle styles.
                val model = ListRowLeftContentComponentModel(
                    leadingContent = ListRowLeadingContentComponentModel.Asset(
                        AssetsBoundingBoxComponentModel(
                            ImageSource.Resource(DrawableIds.teamPlaceholder),
                            AssetsBoundingBoxComponentModel.Size.LIST_ROW
                        )
                    ),
                    labels = ListRowLabelsComponentModel(
                        "Team Name",
                        subtitle = "Sport name",
                        titleStyle = ListRowLabelsComponentModel.TitleStyle.PRIMARY,
                        subtitleStyle = ListRowLabelsComponentModel.SubtitleStyle.SUBTLE
                    )
                )
                // Wraps the content as an unselected, enabled row, with null for the second
                // argument and for the tag.
                val selectModel = ListRowSelectComponentModel(model, null, isSelected = false, isEnabled = true, tag = null)

                // Remembered no-op click handler
                composer.startReplaceGroup(1849434622)
                var rememberedValue = composer.rememberedValue()
                // Composer.Empty marks the first composition of this group; the lambda is stored
                // then and returned on later passes, so the renderer gets the same instance each
                // time.
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = { _: ContactFormNavigation -> }
                    composer.updateRememberedValue(rememberedValue)
                }
                val onClick = rememberedValue as (ContactFormNavigation) -> Unit
                // Closes the replace group opened above before rendering, keeping group starts and
                // ends balanced.
                composer.endReplaceGroup()

                // Renders with the remembered handler, which ignores any ContactFormNavigation it
                // receives.
                ListRowSelectComponent.render(selectModel, onClick, null, false, composer, 3120, 4)

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    }

    object SearchInfoComposable: Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, index: Int) {

            if ((index and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1919089484, index, -1, "eu.ralravik.search.components.widget.ComposableSingletons\$SearchResultsKt.lambda\$-1919089484.<anonymous> (SearchResults.kt:147)")
                }

                // Shows a SearchInfoComponentModel built from a literal string, with null and
                // fixed integers for the remaining arguments.
                showSearchInfo(SearchInfoComponentModel("text"), null, composer, 6, 2)

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    }

    object EmptyStateComposable: Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, index: Int) {
            if ((index and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(824513950, index, -1, "eu.ralravik.search.components.widget.ComposableSingletons\$SearchResultsKt.lambda\$824513950.<anonymous> (SearchResults.kt:160)")
                }

                showSearchLoading(composer, 0)

                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    }
}

/*
 * Renders a scrolling list of headers, dividers and match highlights, where each model in the
 * given ComponentList becomes one row drawn by the component that matches its runtime type.
 * Tapping a plain or top highlight calls the presenter's playHighlight. The two video variants
 * instead pass their state flow and error callbacks to VideoViewStateConsumerContent. With them go
 * a loading model built from the event id, a network-state manager from the factory, the PriteDex
 * manager and a fixed spacing configuration.
 */
package bravitor

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.analytics2.AnalyticsEvent.SettingsSection
import app.pritedex.PriteDexManager
import dividers.DividersSeparatorComponent
import headercomponents.HeadersListMainComponent
import app.match.highlights.matchHighlightComponent as MatchHighlightComponent
import app.match.highlights.MatchHighlightVideoComponent
import app.match.highlights.MatchTopHighlightComponent
import app.match.highlights.MatchTopHighlightVideoComponent
import app.injection.BraviTorPresenter
import app.netstate.NetworkStateManager
import app.ui.compose.LazyNestedScrollColumn
import bravitor.Dimens as BraviTorDimens
import ui.theme.LsTheme
import app.ui.video.VideoUIConfiguration
import video.VideoViewStateConsumerContent
import components.ComponentList
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchHighlightVideoComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightComponentModel
import eu.ralravik.multiplatform.components.match.MatchTopHighlightVideoComponentModel

/**
 * The body is wrapped in LsTheme so that the LsTheme.spacings read in the video configurations
 * come from that theme. The modifier reaches only the outer column, and eventId is used only to
 * build video loading models.
 */
@Composable
fun BraviTorScreen(eventId: String, viewState: ComponentList, actions: BraviTorPresenter, priteDexManager: PriteDexManager, networkStateManagerFactory: () -> NetworkStateManager, modifier: Modifier = Modifier) =
    LsTheme {
        // LazyNestedScrollColumn provides the lazy-list scope that the items call builds on, so
        // rows are composed only as they scroll into view.
        LazyNestedScrollColumn(modifier = modifier) {
            // No key is given, so rows are tracked by their position in viewState.components. A
            // model whose type is not listed falls into the else branch and draws nothing. The top
            // highlight sends its itemId with true to playHighlight, and the plain one sends its
            // url with false. Both video consumers ignore their model argument and build the
            // loading model from the outer data, and they call networkStateManagerFactory anew
            // each time they run. The top video uses large and medium spacings with Dimens.large,
            // and the plain one uses small spacings with Dimens.medium.
            items(
                items = viewState.components
            ) { data ->
                when (data) {
                    is HeadersListMainComponentModel -> HeadersListMainComponent(data)
                    is DividersSeparatorComponentModel -> DividersSeparatorComponent(data)
                    is MatchTopHighlightComponentModel -> MatchTopHighlightComponent(
                        data,
                        onClick = {
                            actions.playHighlight(
                                data.itemId,
                                true
                            )
                        }
                    )

                    is MatchTopHighlightVideoComponentModel -> MatchTopHighlightVideoComponent(
                        model = data,
                        videoViewStateConsumer = { model, flow, onError, errorComposable ->
                            VideoViewStateConsumerContent(
                                networkStateManager = networkStateManagerFactory(),
                                model = data.buildVideoLoading(eventId, SettingsSection.MATCH_DETAIL),
                                priteDexManager = priteDexManager,
                                uiConfiguration = VideoUIConfiguration(
                                    LsTheme.spacings.large,
                                    LsTheme.spacings.medium,
                                    false,
                                    false,
                                    Dp(BraviTorDimens.none),
                                    Dp(BraviTorDimens.large)
                                ),
                                generalStateFlow = flow,
                                needAppOnResume = true,
                                onError = onError,
                                errorComposable = errorComposable
                            )
                        }
                    )

                    is MatchHighlightComponentModel -> MatchHighlightComponent(
                        data,
                        onClick = {
                            actions.playHighlight(
                                data.url,
                                false
                            )
                        }
                    )

                    is MatchHighlightVideoComponentModel -> MatchHighlightVideoComponent(
                        model = data,
                        videoViewStateConsumer = { model, flow, onError, errorComposable ->
                            VideoViewStateConsumerContent(
                                networkStateManager = networkStateManagerFactory(),
                                model = data.createLoadingModel(eventId, SettingsSection.MATCH_DETAIL),
                                priteDexManager = priteDexManager,
                                uiConfiguration = VideoUIConfiguration(
                                    LsTheme.spacings.small,
                                    LsTheme.spacings.small,
                                    false,
                                    false,
                                    Dp(BraviTorDimens.none),
                                    Dp(BraviTorDimens.medium)
                                ),
                                generalStateFlow = flow,
                                needAppOnResume = true,
                                onError = onError,
                                errorComposable = errorComposable
                            )
                        }
                    )
                    else -> Unit
                }
            }
        }
    }

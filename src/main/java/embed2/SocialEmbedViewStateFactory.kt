/*
 * Fixes the generic view state factory to embed models, empty view events and
 * SocialEmbedViewState.
 */
package embed2

import app.article.model.EmbedModel
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface SocialEmbedViewStateFactory : ViewStateFactory<EmbedModel, ViewEvents.Empty, SocialEmbedViewState>

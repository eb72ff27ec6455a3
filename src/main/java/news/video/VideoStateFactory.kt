/*
 * Fixes the view state factory types for video: error models in, VideoViewState out.
 */
package news.video

import app.article.model.ErrorModel
import app.tab.ViewEvents
import viewstate.ViewStateFactory

interface VideoStateFactory : ViewStateFactory<ErrorModel, ViewEvents.Empty, VideoViewState>

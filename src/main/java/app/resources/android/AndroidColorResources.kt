package app.resources.android

import settings.CommonResources

/**
 * The app's common (non-string, non-drawable) resources handed to the shared configuration beside
 * [AndroidStringResources].
 */
object AndroidColorResources : CommonResources

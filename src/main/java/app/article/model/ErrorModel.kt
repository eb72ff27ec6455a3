package app.article.model

/**
 * Outcome of loading a news video: the video model when it loaded, or the error that stopped it.
 */
interface ErrorModel

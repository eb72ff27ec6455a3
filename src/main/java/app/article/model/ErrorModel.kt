package app.article.model

/**
 * The result a news media parser gives instead of its model when loading or parsing failed.
 */
interface ErrorModel

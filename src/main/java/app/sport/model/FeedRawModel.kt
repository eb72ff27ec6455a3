/*
 * Pairs a raw feed payload string with the local date-time it originated at.
 */
package app.sport.model

import kotlinx.datetime.LocalDateTime

data class FeedRawModel(val originDateTime: LocalDateTime, val data: String)

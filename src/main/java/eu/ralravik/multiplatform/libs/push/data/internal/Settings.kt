/*
 * Serializable optional preference details where every field defaults to null, so Settings() with
 * no arguments can be constructed.
 */
package eu.ralravik.multiplatform.libs.push.data.internal

import kotlinx.serialization.Serializable

@Serializable
data class Settings(val sportId: Int? = null, val notificationTypeSetting: Map<Int,Int>? = null, val templateIds: List<String>? = null, val disabled: Int? = null)

/*
 * Serializable trio of nullable Int flags, where only overallEnabled lacks a null default and so
 * must always be passed.
 */
package eu.ralravik.multiplatform.libs.push.data.internal

import kotlinx.serialization.Serializable

@Serializable
data class GeneralPreferenceSettings(val overallEnabled: Int?, val specificEnabled: Int? = null, val templateEnabled: Int? = null)

/*
 * Holds one milestone of a progress bar header, together with a nested item model.
 */
package eu.ralravik.multiplatform.components.headers.pritavex

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * Only lastPosition defaults to null; the other nullable fields must still be passed explicitly.
 */
data class MilestoneComponentModel(
    val position: Float?,
    val title: String,
    val separator: String?,
    val startDate: String?,
    val dateSeparator: String?,
    val endDate: String?,
    val item: HeadersProgressBarItemComponentModel,
    val lastPosition: Float? = null
) : EmptyConfigUIComponentModel

/*
 * Holds the contact form landing screen's component list together with its FAQ text and link
 * markers.
 */
package factory

import eu.ralravik.multiplatform.components.UIComponentModel
import viewstate.EventSummaryViewState

data class ContactFormLandingViewState(
    override val components: List<UIComponentModel>,
    val faq: String,
) : EventSummaryViewState

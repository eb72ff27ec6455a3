/*
 * Draws a checkbox row built from state.personalDataCheckboxModel. The slot entry point w unboxes
 * its untyped arguments and hands them to renderFooter. renderFooter may skip, then opens a trace
 * section and draws the row in the theme's primary content colour, passing the theme's itemSpacing
 * through f_2.p.
 */
package app.contactform

import L.e_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import quavizo.AnnotateCheckboxRowComponentModel
import quavizo.QuaviZoRowComponent
import slots.ArticleSlot
import ui.theme.LsTheme

class ContactFormFooterItem(
    private val state: ContactFormInputViewState,
) : ArticleSlot {

    /**
     * Casts each argument to its expected type, so an argument of the wrong type throws
     * ClassCastException. The result is always Unit.
     */
    override fun w(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderFooter(
            scope = p1 as e_2,
            composer = p2 as Composer,
            i1 = (p3 as Number).toInt(),
        )
        return Unit
    }

    fun renderFooter(scope: e_2, composer: Composer, i1: Int) {
        // When the flag test passes and the composer is skipping, the previous output is kept and
        // nothing below runs, including tracing.
        if ((i1 and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                2075287027,
                i1,
                -1,
                "eu.ralravik.RalraVik_cz.contactForm.formInput.ContactFormInputScreen.<anonymous>.<anonymous>.<anonymous> (ContactFormInputScreen.kt:205)"
            )
        }
        val checkboxModel = state.personalDataCheckboxModel
        val theme = LsTheme
        val stable = LsTheme.stable
        QuaviZoRowComponent(
            checkboxModel,
            theme.getColors(composer, stable).content.primary,
            f_2.p(Modifier, 0.0f, theme.getSpacings(composer, stable).itemSpacing, 1, null),
            composer,
            AnnotateCheckboxRowComponentModel.stable,
            0,
        )
        // Closes the trace section only under the same guard that opened it, so start and end
        // calls stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

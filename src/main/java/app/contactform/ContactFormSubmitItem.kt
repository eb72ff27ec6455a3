/*
 * Draws the form's large primary send button from state.sendButtonModel and turns a click into
 * AttachmentEvent.SendButtonClick sent to the view model. renderButton skips or traces like the
 * other form items. It then remembers the click lambda, keyed on the view model instance, and
 * hands the model and the lambda to ButtonsPrimaryLargeComponent.
 */
package app.contactform

import L.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.buttons.ButtonsPrimaryLargeComponent
import eu.ralravik.multiplatform.components.buttons.primary.ButtonsPrimaryLargeComponentModel
import slots.ArticleSlot

class ContactFormSubmitItem(
    private val state: ContactFormInputViewState,
    private val viewModel: ContactFormViewModel,
) : ArticleSlot {

    /**
     * Casts the untyped slot arguments, delegates to renderButton and always returns Unit.
     */
    override fun w(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderButton(
            scope = p1 as e_2,
            composer = p2 as Composer,
            i = (p3 as Number).toInt(),
        )
        return Unit
    }

    fun renderButton(scope: e_2, composer: Composer, i: Int) {
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1238492084,
                i,
                -1,
                "eu.ralravik.RalraVik_cz.contactForm.formInput.ContactFormInputScreen.<anonymous>.<anonymous>.<anonymous> (ContactFormInputScreen.kt:212)"
            )
        }
        val model: ButtonsPrimaryLargeComponentModel = state.sendButtonModel
        composer.startReplaceGroup(5004770)
        // The key is viewModel rather than state, so a new state object alone never rebuilds the
        // click lambda, while a new view model instance does.
        val changed = composer.changedInstance(viewModel)
        var onClick = composer.rememberedValue()
        if (changed || onClick === Composer.Empty) {
            onClick = { sendSubmitEvent(viewModel) }
            composer.updateRememberedValue(onClick)
        }
        composer.endReplaceGroup()
        ButtonsPrimaryLargeComponent(
            model,
            onClick as Function0<Unit>,
            null,
            composer,
            0,
            4,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * This is the only path from this item to the view model. It sends one fixed event and
         * carries no form data.
         */
        private fun sendSubmitEvent(viewModel: ContactFormViewModel) {
            viewModel.handleEvent(event = AttachmentEvent.SendButtonClick)
        }
    }
}

/*
 * Draws the contact form's attachment field as a text field whose hint, label, text and read-only
 * flag all come from state.attachmentFieldModel. renderItem builds the modifier and callbacks,
 * then passes ContactFormFieldContent as composable content. That class calls ModalSheet.show
 * wired to the model's onAction, and nests ContactFormLabelContent, which draws an icon painted
 * from the model's labelModel. Callbacks are kept in the composer's remembered slots, so every
 * start and end replace group call must stay paired and in the same order on each composition.
 */
package app.contactform

import L.e_2
import androidx.compose.foundation.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import resources.ImageResources
import slots.ArticleSlot
import app.dropdown.TextFieldComponent
import widgets.CallbackHub
import widgets.ModalSheet

class ContactFormInputItem(
    private val state: ContactFormInputViewState,
) : ArticleSlot {

    /**
     * Unboxes the untyped slot arguments, forwards them to renderItem and always returns Unit.
     */
    override fun w(p1: Any?, p2: Any?, p3: Any?): Any? {
        renderItem(
            scope = p1 as e_2,
            composer = p2 as Composer,
            i = (p3 as Number).toInt(),
        )
        return Unit
    }

    fun renderItem(scope: e_2, composer: Composer, i: Int) {
        if ((i and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1382885326,
                i,
                -1,
                "eu.ralravik.RalraVik_cz.contactForm.formInput.ContactFormInputScreen.<anonymous>.<anonymous>.<anonymous> (ContactFormInputScreen.kt:179)"
            )
        }
        // Both branches sit inside one replace group, so switching between read-only and editable
        // replaces that branch's slots instead of reading the other branch's remembered value.
        composer.startReplaceGroup(-1807901397)
        val clickableModifier: Modifier
        if (state.attachmentFieldModel.isReadOnly) {
            // The click handler is remembered until the state instance changes.
            composer.startReplaceGroup(5004770)
            val changed = composer.changedInstance(state)
            var dismissAction = composer.rememberedValue()
            // On first composition the slot holds Composer.Empty. After that, a new lambda is
            // stored only when state is a different instance.
            if (changed || dismissAction === Composer.Empty) {
                dismissAction = { onDismissClick(state) }
                composer.updateRememberedValue(dismissAction)
            }
            composer.endReplaceGroup()
            // In the read-only case the modifier chain gets b_2.h built with the dismiss lambda,
            // which ends in state.attachmentFieldModel.onDismiss.
            clickableModifier = Modifier
                .then(b_2.h(Modifier, false, null, null, null, dismissAction as Function0<Unit>, 15, null))
        } else {
            clickableModifier = Modifier.then(Modifier)
        }
        composer.endReplaceGroup()
        val hint = state.attachmentFieldModel.hint
        val labelResId = state.attachmentFieldModel.labelResId
        val text = state.attachmentFieldModel.text
        // enabled is the inverse of isReadOnly, so a read-only model yields a disabled field
        // alongside the dismiss handler above.
        val enabled = !state.attachmentFieldModel.isReadOnly
        composer.startReplaceGroup(1849434622)
        var onValueChange = composer.rememberedValue()
        // This lambda does nothing and captures nothing, so it is remembered once with no key and
        // never rebuilt.
        if (onValueChange === Composer.Empty) {
            onValueChange = { it: String -> ignoreValueChange(it) }
            composer.updateRememberedValue(onValueChange)
        }
        composer.endReplaceGroup()
        // Passes the model's hint, text and labelResId with the modifier and value-change callback
        // built above. The trailing composable content is a ContactFormFieldContent over the same
        // state.
        TextFieldComponent.drawTextField(
            "",
            onValueChange as Function1<String, Unit>,
            clickableModifier,
            hint,
            text,
            labelResId,
            0.0f,
            0.0f,
            0,
            false,
            null,
            null,
            null,
            true,
            false,
            rememberComposableLambda(913036235, true, ContactFormFieldContent(state), composer, 54),
            enabled,
            composer,
            54,
            224256,
            8128,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        fun ignoreValueChange(it: String) {}

        /**
         * Forwards the dismiss click to the attachment model and holds no state of its own.
         */
        fun onDismissClick(state: ContactFormInputViewState) {
            state.attachmentFieldModel.onDismiss()
        }
    }

    /**
     * Composable content for the text field. As a Function2 over Composer and the flags, its
     * invoke just forwards to renderContent.
     */
    class ContactFormFieldContent(private val state: ContactFormInputViewState) : Function2<Composer, Int, Unit> {

        fun renderContent(composer: Composer, i: Int) {
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                traceEventStart(
                    913036235,
                    i,
                    -1,
                    "eu.ralravik.RalraVik_cz.contactForm.formInput.ContactFormInputScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactFormInputScreen.kt:193)"
                )
            }
            composer.startReplaceGroup(5004770)
            val changed = composer.changedInstance(state)
            var onActionClick = composer.rememberedValue()
            // The lambda is rebuilt whenever state changes instance, so onAction is always called
            // on the current state's model.
            if (changed || onActionClick === Composer.Empty) {
                onActionClick = { onActionClick(state) }
                composer.updateRememberedValue(onActionClick)
            }
            composer.endReplaceGroup()
            // Passes the action lambda and a nested ContactFormLabelContent as composable content.
            // The other arguments stay null or false.
            ModalSheet.show(
                onActionClick as Function0<Unit>,
                null,
                false,
                null,
                null,
                rememberComposableLambda(-1668722354, true, ContactFormLabelContent(state), composer, 54),
                composer,
                196608,
                30,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        override fun invoke(p1: Composer, p2: Int) {
            renderContent(p1, p2)
        }

        private companion object {
            fun onActionClick(state: ContactFormInputViewState) {
                state.attachmentFieldModel.onAction()
            }
        }

        /**
         * Innermost content. It draws, through CallbackHub.showIcon, the painter that
         * ImageResources.painterFor returns for the model's labelModel. Its invoke forwards to
         * renderLabel.
         */
        class ContactFormLabelContent(private val state: ContactFormInputViewState) : Function2<Composer, Int, Unit> {
            fun renderLabel(composer: Composer, i: Int) {
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1668722354,
                        i,
                        -1,
                        "eu.ralravik.RalraVik_cz.contactForm.formInput.ContactFormInputScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ContactFormInputScreen.kt:196)"
                    )
                }
                CallbackHub.showIcon(
                    ImageResources.painterFor(state.attachmentFieldModel.labelModel, composer, 0),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            override fun invoke(p1: Composer, p2: Int) {
                renderLabel(p1, p2)
            }
        }
    }
}

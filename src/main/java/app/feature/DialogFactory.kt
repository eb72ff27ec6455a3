package app.feature

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.markup.MarkupSpanFactory
import app.navigation6.NavigationPage
import app.navigation6.Navigator
import app.user.LoginRequester
import dialog.BasicDialog
import dialogs.AgreementListener
import eu.ralravik.RalraVik_cz.R
import login3.StateHolder

class DialogFactory() {
    /**
     * Context of the screen the factory was made for; the members that take no context show
     * their dialogs in it.
     */
    private var boundContext: Context? = null

    constructor(activityContext: Context?) : this() {
        boundContext = activityContext
    }

    private fun context(): Context =
        checkNotNull(boundContext) { "DialogFactory was made without a context" }

    /**
     * Shows a dialog with up to two buttons; both report to the one listener, which tells them
     * apart by `which`.
     */
    fun showDialog(
        title: String?,
        text: String?,
        positiveButton: String?,
        negativeButton: String?,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog = create(context(), title, text, positiveButton, negativeButton, listener = listener).show()

    /**
     * Shows a dialog whose two buttons have their own click listeners; a button whose listener is
     * null does nothing when clicked.
     */
    fun showDialog(
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        onPositiveClick: DialogInterface.OnClickListener?,
        onNegativeClick: DialogInterface.OnClickListener?,
    ): AlertDialog = showDialog(title, message, positive, negative) { dialog, which ->
        when (which) {
            DialogInterface.BUTTON_POSITIVE -> onPositiveClick?.onClick(dialog, which)
            DialogInterface.BUTTON_NEGATIVE -> onNegativeClick?.onClick(dialog, which)
        }
    }

    /**
     * Shows a dialog with the single confirm button; closing it in another way calls no listener.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        confirmButton: String?,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog = createConfirmDialog(title, message, confirmButton, listener)

    /**
     * Shows the confirm dialog and hands it back, so the caller can track and dismiss it.
     */
    fun createConfirmDialog(
        title: String?,
        message: String?,
        positiveButton: String?,
        listener: DialogInterface.OnClickListener?,
    ): AlertDialog = create(context(), title, message, positiveButton, listener = listener).show()

    /**
     * The dialog asking the user to agree to a changed terms of use (when [termsOfUseVersion] is
     * set) or privacy policy (when [privacyPolicyVersion] is set): its text names what changed,
     * with a link to the privacy and terms screen, and the signed-in [email]; Agree and Disagree
     * report the answer to [listener]. It can't be closed without an answer. The terms status
     * holder and login requester are not read here.
     */
    fun createTermOfUseOrPrivacyPolicyDialog(
        navigator: Navigator,
        inflater: LayoutInflater,
        termsOfUseVersion: String?,
        privacyPolicyVersion: String?,
        email: String?,
        listener: AgreementListener,
        stateHolder: StateHolder,
        loginRequester: LoginRequester,
        markupSpanFactory: MarkupSpanFactory,
    ): AlertDialog {
        val context = inflater.context
        val changed = when {
            termsOfUseVersion != null && privacyPolicyVersion != null -> context.getString(R.string.terms_and_privacy)
            privacyPolicyVersion != null -> context.getString(R.string.privacy_policy)
            else -> context.getString(R.string.terms_of_use_title)
        }
        val terms = TextView(context).apply {
            id = View.generateViewId()
            text = markupSpanFactory.buildClickableLinkText(
                context.getString(R.string.terms_changed, changed), "link", android.R.color.holo_blue_dark, context
            ) { navigator.navigate(NavigationPage.PrivacyAndTermsPage) }
            movementMethod = LinkMovementMethod.getInstance()
        }
        val account = email?.let {
            TextView(context).apply {
                id = View.generateViewId()
                this.text = context.getString(R.string.terms_account, it)
            }
        }
        val dialog = create(
            context,
            message = null,
            positiveText = context.getString(R.string.terms_agree),
            negativeText = context.getString(R.string.terms_disagree),
            listener = { _, which -> listener.onAgreementChanged(which == DialogInterface.BUTTON_POSITIVE) },
            extraViews = listOfNotNull(terms, account),
        ).create()
        dialog.setCancelable(false)
        return dialog
    }

    /**
     * The signed-in user's privacy choice for the [account] (email or display name, shown in bold
     * through [markupSpanFactory]): Log out tells [agreementListener] true, Delete account tells it
     * false; either button then reports to [listener].
     */
    fun createPrivacyDialog(
        listener: DialogInterface.OnClickListener,
        account: String?,
        agreementListener: AgreementListener,
        markupSpanFactory: MarkupSpanFactory,
    ): AlertDialog {
        val context = context()
        val accountText = TextView(context).apply {
            id = View.generateViewId()
            text = markupSpanFactory.applyStylesToMarkup(
                context.getString(R.string.privacy_account, account), "b", arrayOf<CharacterStyle>(StyleSpan(Typeface.BOLD))
            )
        }
        return create(
            context,
            title = context.getString(R.string.privacy_title),
            message = null,
            positiveText = context.getString(R.string.privacy_logout),
            negativeText = context.getString(R.string.privacy_delete),
            listener = { dialog, which ->
                agreementListener.onAgreementChanged(which == DialogInterface.BUTTON_POSITIVE)
                listener.onClick(dialog, which)
            },
            extraViews = listOf(accountText),
        ).show()
    }

    /**
     * Only message is required; customStyle 0 and compact true are passed on unchanged as
     * defaults.
     */
    fun create(
        activityContext: Context,
        title: String? = null,
        message: String?,
        positiveText: String? = null,
        negativeText: String? = null,
        neutralText: String? = null,
        listener: DialogInterface.OnClickListener? = null,
        extraViews: List<View>? = null,
        compact: Boolean = true,
        customStyle: Int = 0,
    ): BasicDialog{
        // Arguments pass through positionally in the same order as the parameters, so reordering
        // either list silently swaps same-typed values such as the three button texts.
        return BasicDialog(
            activityContext,
            title,
            message,
            positiveText,
            negativeText,
            neutralText,
            listener,
            extraViews,
            compact,
            customStyle
        )
    }
}

/*
 * Decides whether to show a dialog described by a remote config string, then shows it. tryShow
 * parses the string into a model only when it changes and skips the dialog while the same version
 * is inside its repeat interval. Otherwise it fills the inflated layout and wraps it in an
 * AlertDialog. If the go-to button has an image, showing waits for Coil to deliver it to
 * ButtonImageCallback; otherwise the dialog shows at once. recordAndShow saves the show time and
 * version to preferences, which the next instance reads.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.dialogs.RemoteDialogBinder
import app.feature.DialogFactory
import app.feature.SearchIntents
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.analytics4.JsonPreferences
import app.resources3.ViewIds
import app.config.AppConfig
import prefs2.Preferences
import app.clock.RangeSource
import app.analytics2.AnalyticsEvent.AnalyticsEventType
import app.analytics2.AnalyticsEvent.AnalyticsParam
import app.analytics2.AnalyticsLogger
import app.ui.util.DensityUtil

class RemoteDialogController(
    private val timeFactory: RangeSource,
    private val config: AppConfig,
    private val modelFactory: DialogRemoteModel.DialogRemoteModelParser,
    private val layoutHolderFactory: DialogRemoteLayoutHolder.Factory,
    private val layoutFiller: RemoteDialogBinder,
    private val dialogMaker: DialogFactory,
    private val intentFactory: SearchIntents,
    private val dataStorage: Preferences,
    private val imageRequestBuilder: ImageRequest.Builder,
    private val analytics: AnalyticsLogger
) {

    /**
     * Wires the default parts and keeps the show history in the preferences named dialogSupport.
     */
    constructor(
        context: Context,
        timeFactory: RangeSource,
        config: AppConfig,
        dialogMaker: DialogFactory,
        analytics: AnalyticsLogger
    ) : this(
        timeFactory,
        config,
        DialogRemoteModel.DialogRemoteModelParser(),
        DialogRemoteLayoutHolder.Factory(),
        RemoteDialogBinder(),
        dialogMaker,
        SearchIntents,
        JsonPreferences("dialogSupport", context),
        ImageRequest.Builder(context),
        analytics
    )

    /**
     * Loaded from preferences at construction, so the repeat rule holds across restarts;
     * recordAndShow updates both these fields and the stored values.
     */
    private var lastShownMs: Long = dataStorage.readLong(Keys.KEY_LAST_SHOWN_MILIS)
    private var lastVersion: String = dataStorage.getString(Keys.KEY_LAST_SHOWN_VERSION, "")
    private var model: DialogRemoteModel? = null
    /**
     * The last config string parsed; it starts empty, so the first non-empty string is parsed.
     */
    private var cachedUrl = ""

    fun showIfNeeded(context: Context): Boolean {
        return tryShow(context)
    }

    /**
     * Shows the dialog only after the button image loads. On error nothing is shown or recorded,
     * so a later tryShow call tries again.
     */
    class ButtonImageCallback(
        private val pair: Pair<ConstraintLayout, AlertDialog>,
        private val model: DialogRemoteModel,
        private val controller: RemoteDialogController
    ) : Target {

        override fun onSuccess(drawable: Drawable) {
            val button = pair.first.findViewById<Button>(
                ViewIds.dialogImageButton
            )
            button.background = drawable
            button.visibility = View.VISIBLE
            val params = button.layoutParams
            // A size of 0 or less keeps the layout's own value for that side; positive values are
            // in dp.
            if (model.buttonGotoImageWidthDp > 0) {
                params.width = DensityUtil.dpToPx(model.buttonGotoImageWidthDp)
            }
            if (model.buttonGotoImageHeightDp > 0) {
                params.height = DensityUtil.dpToPx(model.buttonGotoImageHeightDp)
            }
            // Assigning the params again applies the changed size.
            button.layoutParams = params

            controller.recordAndShow(pair.second, model)
        }

        override fun onError(drawable: Drawable?) {}

        override fun onStart(drawable: Drawable?) {}
    }

    fun tryShow(context: Context, imageLoader: ImageLoader = Coil.imageLoader(context)): Boolean {
        val remoteConfig = config.dialogConfig().url()

        // An empty string never replaces the model, so the last parsed dialog stays in use.
        if (remoteConfig.isNotEmpty() && remoteConfig != cachedUrl) {
            cachedUrl = remoteConfig
            model = modelFactory.parse(remoteConfig)
        }
        val model = model ?: return false // no parsed dialog to show

        // The dialog is skipped only when both conditions hold, so a new version shows at once.
        // Example: shown at 1,000,000 ms with showAgainAfterSec 3600, the same version stays
        // hidden until 4,600,000 ms.
        if (timeFactory.empty.start < lastShownMs + model.showAgainAfterSec * 1000L && model.version == lastVersion) {
            return false // shown recently with the same version
        }

        val root = layoutHolderFactory.create(context)
        layoutFiller.bindRemoteDialog(root, model)

        val hasButtonImage = model.buttonGotoImageUrl.isNotEmpty()

        val buttonText =
            if (model.buttonGotoText.isEmpty()) {
                if (hasButtonImage) // placeholder text when the button shows only an image
                    " "
                else
                    null
            } else model.buttonGotoText

        // The factory returns the dialog and then the layout. They are swapped so that first is
        // the layout and second the dialog, the order ButtonImageCallback expects.
        val dialog: Pair<ConstraintLayout, AlertDialog> =
            dialogMaker.create(context, null, null, buttonText, model.buttonCloseText.ifEmpty { null }, null, { dialog: DialogInterface, which: Int ->
                onDialogButtonClick(model, this, context, dialog, which)
            }, extraViews = listOf(root.root)).createAndLayout().let { (alertDialog, layout) -> layout to alertDialog }

        val closeButton = dialog.first.findViewById<TextView>(
            ViewIds.dialogClose
        )
        closeButton.visibility = View.GONE

        // With the close view hidden and cancelling off, only the dialog's own buttons can dismiss
        // it.
        dialog.second.setCancelable(false)
        if (hasButtonImage) {
            loadImageAndShow(model, dialog, imageLoader)
        } else {
            recordAndShow(dialog.second, model)
        }

        // Returns true even while the dialog is still waiting for its image.
        return true
    }

    private fun loadImageAndShow(model: DialogRemoteModel, dialog: Pair<ConstraintLayout, AlertDialog>, imageLoader: ImageLoader) {
        val request = imageRequestBuilder.data(model.buttonGotoImageUrl)
            .target(ButtonImageCallback(dialog, model, this))

        imageLoader.enqueue(request.build())
    }

    /**
     * Stores the time and version before showing, then logs the show with the model's type.
     */
    private fun recordAndShow(dialog: AlertDialog, model: DialogRemoteModel) {
        lastShownMs = timeFactory.empty.start
        dataStorage.putLong(Keys.KEY_LAST_SHOWN_MILIS, lastShownMs)
        lastVersion = model.version
        dataStorage.putString(Keys.KEY_LAST_SHOWN_VERSION, lastVersion)
        analytics.setNullableStringParam(AnalyticsParam.TYPE, model.type).trackUserProperty(
            AnalyticsEventType.SOFT_DIALOG_SHOW
        )
        dialog.show()
    }

    /**
     * Renaming these keys orphans the stored history, so the dialog could repeat early.
     */
    private object Keys {
        const val KEY_LAST_SHOWN_MILIS: String = "lastShowMs"
        const val KEY_LAST_SHOWN_VERSION: String = "lastVersion"
    }

    companion object {
        fun onDialogButtonClick(model: DialogRemoteModel, controller: RemoteDialogController, context: Context, dialog: DialogInterface, which: Int) {
            // BUTTON1 is the positive button. Only it opens the go-to URL, and only when that URL
            // is non-empty.
            if (which == DialogInterface.BUTTON1) {
                if (model.buttonGotoUrl.isNotEmpty()) {
                    context.startActivity(controller.intentFactory.createViewIntent(model.buttonGotoUrl))
                }
            }

            // Every button dismisses the dialog. BUTTON1 is logged as a call to action even with
            // no URL, and any other button as a close.
            dialog.dismiss()
            controller.analytics.setNullableStringParam(
                AnalyticsParam.TYPE,
                model.type
            ).trackUserProperty(
                if (which == DialogInterface.BUTTON1) AnalyticsEventType.SOFT_DIALOG_CTA else AnalyticsEventType.SOFT_DIALOG_CLOSE
            )
        }
    }
}

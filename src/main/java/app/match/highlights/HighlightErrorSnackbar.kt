/*
 * Reports a video load failure by marking the caller's state as not loaded and then showing a long
 * snackbar over the activity's content view, with a message picked from the error reason. For
 * OTHER errors the snackbar also gets an action. That action, in the given scope, emits on the
 * click flow and then sets the state to loading, so whatever collects the flow can start a new
 * load.
 */
package app.match.highlights

import app.draw.VideoErrorReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import Jd.ResourceIds
import kotlinx.coroutines.flow.MutableSharedFlow
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import news.components.news.errorMessage
import app.favorites2.findActivity

fun showErrorSnackbar(
    scope: CoroutineScope,
    context: Context,
    errorReason: VideoErrorReason,
    clickFLow: MutableSharedFlow<Unit>,
    setViewState: (LoadState) -> Unit,
) {
    // The state is reset before the view lookup, so it changes even when no activity or content
    // view is found and no snackbar is shown.
    setViewState(LoadState.NOT_LOADED)
    val activity = context.findActivity()
    activity?.findViewById<View>(android.R.id.content)?.let {
        val errorMessageRes = errorMessage(errorReason)
        val errorMessage: String = context.getString(errorMessageRes)
        val snackbar = Snackbar.make(
            it,
            errorMessage,
            Snackbar.LENGTH_LONG
        )
        // The action is offered only for OTHER errors
        val actionStringRes = if (errorReason == VideoErrorReason.OTHER) {
            ResourceIds.errorOther
        } else {
            null
        }
        actionStringRes?.let {
            snackbar.setAction(context.getString(actionStringRes)) { view ->
                runRetryAction(scope, clickFLow, setViewState, view)
            }
        }
        snackbar.show()
    }
}

private fun runRetryAction(
    scope: CoroutineScope,
    clickFLow: MutableSharedFlow<Unit>,
    setViewState: (LoadState) -> Unit,
    view: View
) {
    // LOADING is set only after emit returns, and emit may suspend while the shared flow's buffer
    // is full.
    scope.launch {
        clickFLow.emit(Unit)
        setViewState(LoadState.LOADING)
    }
}

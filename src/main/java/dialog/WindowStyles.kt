package dialog

import android.view.Window
import android.view.WindowManager

abstract class WindowStyles {
    companion object Default {
        // Makes the dialog window non-focusable and copies the owner window's system UI visibility to it
        fun applyEdgeToEdge(dialogWindow: Window?, ownerWindow: Window?) {
            // Set even when there is no owner window; clearEdgeToEdge removes it again.
            dialogWindow?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            )

            // With no owner window or decor view, nothing is copied and only the focus flag stays
            // applied.
            val systemUiVisibility = ownerWindow?.decorView?.systemUiVisibility ?: return
            dialogWindow?.decorView?.systemUiVisibility = systemUiVisibility
        }

        fun clearEdgeToEdge(dialogWindow: Window?) {
            dialogWindow?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
}

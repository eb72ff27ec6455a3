/*
 * Asks for one runtime permission behind a rationale dialog. Below API level Q it checks the
 * permission and, if it is missing, shows the RationaleDialog, whose confirmation triggers the
 * system request. On Q and later, or when the permission is already held, it runs grantedCallback
 * at once.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class PermissionRequester(val rationaleDialogFactory: RationaleDialog) {
    @Suppress("LongParameterList")
    fun requestPermissionIfNeeded(
        activity: Activity,
        permission: String,
        requestPermissionCallbackId: Int,
        grantedCallback: () -> Unit
    ) {
        when {
            android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                val permissionStatus = ContextCompat.checkSelfPermission(activity, permission)

                // On this path grantedCallback is not run; the outcome reaches the activity's
                // permission result handler under requestPermissionCallbackId.
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    rationaleDialogFactory.show(activity) {
                        requestPermissionCallback(
                            activity,
                            permission,
                            requestPermissionCallbackId
                        )
                    }
                } else {
                    grantedCallback()
                }
            }
            else -> grantedCallback()
        }
    }

    @Suppress("LongParameterList")
    private fun requestPermissionCallback(
        activity: Activity,
        permission: String,
        requestPermissionCallbackId: Int
    ) {
        requestPermission(activity, permission, requestPermissionCallbackId)
    }

    @Suppress("SpreadOperator")
    private fun requestPermission(
        activity: Activity,
        permission: String,
        requestCode: Int
    ) {
        // The array holds a single permission, so requestCode identifies this one request in the
        // activity's result callback.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    companion object
}

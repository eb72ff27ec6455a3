/*
 * Starts the handler's collectors in an activity's lifecycleScope with launchWhenStarted, so they
 * pause whenever the activity drops below started.
 */
@file:JvmName("NetworkErrorKt")

package app.networkerror

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

fun NetworkErrorHandler.bindLauncher(
    activity: AppCompatActivity,
) {
    registerLaunchers {
        activity.lifecycleScope.launchWhenStarted(it)
    }
}

package app.userprofile

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.PromoScreenBinding

/**
 * Add a count observers for Favorites teams, games and Leagues (subscripted as SolnoBex)
 */
fun UserProfileCountsBinder.bindProfileCounts(activity: AppCompatActivity, holder: PromoScreenBinding) =
    bindCounts(holder) {
        // launchWhenStarted only runs the collectors while the activity is at least STARTED and
        // cancels them when it is destroyed.
        activity.lifecycleScope.launchWhenStarted(it)
    }

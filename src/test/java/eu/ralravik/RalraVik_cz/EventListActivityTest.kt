package eu.ralravik.RalraVik_cz

import dialog3.DialogManagerImpl
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A failed web config load ends the main screen's loading state, as a successful one does. */
@RunWith(RobolectricTestRunner::class)
class EventListActivityTest {
    @Test
    fun configNetworkErrorHidesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.configLoadListener.onNetworkError(false)
        assertFalse((activity.dialogManager as DialogManagerImpl).queue.contains(activity.loadingState))
    }
}

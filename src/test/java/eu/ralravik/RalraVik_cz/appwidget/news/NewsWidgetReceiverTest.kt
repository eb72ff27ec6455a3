package eu.ralravik.RalraVik_cz.appwidget.news

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser

/**
 * The news home-screen widget as a launcher finds it: the manifest's widget receiver, whose
 * provider info opens the topic selection when the widget is placed, serves the Glance NewsWidget,
 * and its updates reach the app component's widget repository.
 */
@RunWith(RobolectricTestRunner::class)
class NewsWidgetReceiverTest {
    @Test
    fun manifestRegistersTheNewsWidget() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.queryBroadcastReceivers(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName), PackageManager.GET_META_DATA,
        ).single { it.activityInfo.name == NewsWidgetReceiver::class.java.name }.activityInfo

        val provider = app.resources.getXml(info.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        while (provider.eventType != XmlPullParser.START_TAG) provider.next()
        assertEquals(SelectTopicWidgetConfigActivity::class.java.name,
            provider.getAttributeValue("http://schemas.android.com/apk/res/android", "configure"))

        val receiver = Class.forName(info.name).getDeclaredConstructor().newInstance() as GlanceAppWidgetReceiver
        assertTrue(receiver.glanceAppWidget is NewsWidget)
        assertNotNull(NewsWidgetRepository.from(app))
    }
}

package app.sound.ringtone

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import translation.StringResolver

@RunWith(RobolectricTestRunner::class)
class SoundNamesTest {

    @Test
    fun displayNamePutsTheAppNameInAndTurnsEveryDotIntoASpace() {
        val translate = StringResolver(RuntimeEnvironment.getApplication())

        // The dot swap runs after the app name is in, so the app name's dots go too; the
        // channel migration matches ringtone titles against this same name.
        assertEquals(
            "Ralra Vik Whistle",
            SoundNames.soundDisplayName(NotificationSound.WHISTLE, translate, "Ralra.Vik"),
        )
    }
}

/*
 * Checks AudioCommentPlayer against recording fakes. Each ExoPlayer the creator builds is a
 * dynamic proxy whose calls go to its own list in players, and the KeyValueStore begins with one
 * comment URL already marked as played for match1. The tests read the recorded calls to see which
 * media items were queued, whether playback started, and whether stop released the player so the
 * next play builds another.
 */
package app.pritedex.player

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.store.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AudioCommentPlayerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** Records the calls each created player receives, by method name. */
    private val players = mutableListOf<MutableList<Pair<String, List<Any?>>>>()

    private val creator = object : ExoPlayerCreator {
        override fun createPlayer(context: Context): ExoPlayer {
            val calls = mutableListOf<Pair<String, List<Any?>>>()
            players += calls
            return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { _, method, args ->
                calls += method.name to (args?.toList() ?: emptyList())
                null
            } as ExoPlayer
        }
    }

    private val played = object : KeyValueStore {
        // Seeded with the first URL for match1, so play should skip it and queue only the second.
        val entries = mutableSetOf("match1" to "https://a/1.mp3")
        override fun containsEntry(str: String?, str2: String?) = (str to str2) in entries
        override fun put(str: String?, str2: String?) { entries += (str ?: "") to (str2 ?: "") }
    }

    private val player = AudioCommentPlayer(creator, DefaultPlayerProvider(), played)

    @Test
    fun playQueuesOnlyTheCommentsNotYetPlayedAndStartsAtOnce() {
        player.play(context, "match1", listOf("https://a/1.mp3", "https://a/2.mp3"))

        val calls = players.single()
        @Suppress("UNCHECKED_CAST")
        val queued = calls.first { it.first == "setMediaItems" }.second[0] as List<MediaItem>
        assertEquals(listOf("https://a/2.mp3"), queued.map { it.localConfiguration?.uri.toString() })
        assertEquals(listOf(true), calls.first { it.first == "setPlayWhenReady" }.second)
    }

    @Test
    fun playAfterStopBuildsANewPlayer() {
        player.play(context, "match1", listOf("https://a/2.mp3"))
        player.stop()
        player.play(context, "match1", listOf("https://a/2.mp3"))

        // Two entries in players means the creator was called twice, once for each play, with stop
        // in between.
        assertEquals(2, players.size)
        assertEquals(true, players[0].any { it.first == "release" })
    }
}

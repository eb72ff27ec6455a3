/*
 * Registers the audio comment player's pieces with Koin: its API, the ExoPlayer creator, the
 * notification builder provider, an HLS media source factory and a shared user agent string. Each
 * factory builds a new instance on every lookup, so nothing but the user agent is shared. The HLS
 * factory reads the user agent through the "UserAgent" qualifier, and the ExoPlayer pieces read
 * the Android context, so Koin must be started with androidContext before any lookup.
 */
package di.app

import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.pritedex.player.AudioCommentPlayer
import app.pritedex.player.AudioCommentPlayerApi
import app.pritedex.player.DefaultPlayerProvider
import app.pritedex.player.ExoPlayerFactory
import app.pritedex.player.ExoPlayerCreator
import app.pritedex.player.NotificationBuilderProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

val appModule: Module = module {
    // Each request for AudioCommentPlayerApi builds a fresh AudioCommentPlayer, and its three
    // constructor arguments are resolved from this graph by type.
    factory { createInteractor(this, it) }.bind(AudioCommentPlayerApi::class)
    factory { createSettings(this, it) }.bind(ExoPlayerCreator::class)
    factory { createDefaultProvider(this, it) }.bind(NotificationBuilderProvider::class)
    factory { createHlsFactory(this, it) }.bind(MediaSource.Factory::class)
    // Created once and then reused. Every HLS factory reads it by the same qualifier.
    single(named("UserAgent")) { createDataSourcePackage(this, it) }.bind(String::class)
}

private fun createInteractor(koin: Scope, params: ParametersHolder): AudioCommentPlayer {
    return AudioCommentPlayer(
        koin.get(),
        koin.get(),
        koin.get()
    )
}

private fun createSettings(koin: Scope, params: ParametersHolder): ExoPlayerFactory {
    // The renderers factory and track selector both need the Android context, and a new load
    // control is made on each call.
    return ExoPlayerFactory(
        DefaultRenderersFactory(koin.androidContext()),
        DefaultTrackSelector(koin.androidContext()),
        DefaultLoadControl(),
        koin.get()
    )
}

private fun createDefaultProvider(koin: Scope, params: ParametersHolder): DefaultPlayerProvider {
    return DefaultPlayerProvider()
}

private fun createHlsFactory(koin: Scope, params: ParametersHolder): HlsMediaSource.Factory {
    val factory = DefaultHttpDataSource.Factory()
        .setUserAgent(koin.get<String>(named("UserAgent")))
    return HlsMediaSource.Factory(factory)
}

// User agent string built from the application context
private fun createDataSourcePackage(koin: Scope, params: ParametersHolder): String {
    // Media3 builds the string from the app's name, found through the context, plus the given
    // suffix and platform details.
    return Util.getUserAgent(koin.androidContext(), "androidx.media3.datasource")
}

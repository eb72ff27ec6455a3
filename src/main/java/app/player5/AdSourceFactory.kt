/*
 * Builds Media3 playback sources for a list of tracks and wraps them with IMA ad insertion.
 * createMediaSource turns each Track into a DASH, HLS, progressive or single-sample subtitle
 * source, attaches DRM through resolveDrmSupport, and merges the results into one
 * MergingMediaSource. createAdMediaSource wraps any content source in an AdsMediaSource, driven by
 * an inline VMAP response and a freshly built ImaAdsLoader. The shared dataSourceFactory is the
 * fallback loader for every track and the loader for all ad media.
 */
package app.player5

import android.content.Context
import android.view.ViewGroup
import androidx.media3.common.AdViewProvider
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.source.SingleSampleMediaSource
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import content.MediaInfo
import java.util.Locale
import app.media2.MediaDataSourceFactory
import app.playback4.IndexedStreamKey
import app.playback4.Track
import app.playback4.VideoFormat
import app.util5.ContextUtils
import utils.toUri

class AdSourceFactory(val context: Context) {
    /**
     * Built once per factory with the user agent from ContextUtils. It is used whenever a track
     * has no factory of its own, and for all ad media loading.
     */
    val dataSourceFactory = MediaDataSourceFactory(context, ContextUtils.getUserAgent2(context))

    /**
     * Each call builds a new IMA loader. Its UI language follows the device's default locale at
     * call time, and the skip button is not focused automatically when it appears.
     */
    fun createAdsLoader(): ImaAdsLoader {
        val settings = ImaSdkFactory.getInstance().createImaSdkSettings()
        settings.setLanguage(Locale.getDefault().language)
        return ImaAdsLoader.Builder(context)
            .setImaSdkSettings(settings)
            .setFocusSkipButtonWhenAvailable(false)
            .build()
    }

    fun createAdMediaSource(mediaSource: MediaSource, vmapResponse: String, adContainerView: ViewGroup): AdsMediaSource {
        val adsLoader = createAdsLoader()
        // The VMAP XML is wrapped in a data: URI, so the ads loader reads the ad schedule from the
        // string instead of fetching it over the network.
        val adsDataSpec = DataSpec(Util.getDataUriForString("text/xml", vmapResponse))
        val adMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        val adViewProvider = AdViewProvider { adContainerView }
        // Unit is passed as the ads id, so every source built here carries the same id. Ads render
        // into adContainerView through the provider.
        return AdsMediaSource(mediaSource, adsDataSpec, Unit, adMediaSourceFactory, adsLoader, adViewProvider)
    }

    fun createMediaSource(streams: Collection<Track>, function: ((Track) -> DataSource.Factory?)?, list: List<IndexedStreamKey>?, drmConfig: MediaInfo.DrmConfig?, keysListener: DrmUtils.KeysListener?): MediaSource {
        val mediaSources = ArrayList<MediaSource>(streams.size)
        // The index counts every track in iteration order, subtitles included.
        // IndexedStreamKey.streamIndex and the media id therefore both refer to a position in the
        // whole collection.
        for ((index, stream) in streams.withIndex()) {
            // A null function, or one that returns null for this track, falls back to the shared
            // dataSourceFactory.
            val streamDataSourceFactory = function?.invoke(stream) ?: dataSourceFactory
            val mediaSource = when (stream) {
                is Track.GeneralTrack -> {
                    val mediaSourceFactory = when (stream.format) {
                        VideoFormat.DASH -> DashMediaSource.Factory(DefaultDashChunkSource.Factory(streamDataSourceFactory), streamDataSourceFactory)
                        VideoFormat.HLS  -> HlsMediaSource.Factory(streamDataSourceFactory)
                        VideoFormat.MP4  -> ProgressiveMediaSource.Factory(streamDataSourceFactory)
                    }
                    // Only keys whose streamIndex matches this track are kept. An empty match
                    // becomes null, which leaves the item without stream keys, so nothing is
                    // filtered out. Example: keys for indexes 0 and 2 give track 1 no keys.
                    val streamKeys = list?.filter { it.streamIndex == index }?.takeIf { it.isNotEmpty() }?.map { it.toStreamKey() }
                    // The media id joins the index and the language, for example "0-eng" for the
                    // first track.
                    val mediaItem  = MediaItem.Builder()
                        .setMediaId("$index-${stream.language}")
                        .setStreamKeys(streamKeys)
                        .setUri(stream.url.toUri())
                        .build()
                    // The provider is asked for a manager per media item. resolveDrmSupport
                    // decides when DRM is switched off.
                    mediaSourceFactory.setDrmSessionManagerProvider { resolveDrmSupport(drmConfig, keysListener, it) }
                    mediaSourceFactory.createMediaSource(mediaItem)
                }
                is Track.SubtitleTrack -> {
                    val subtitleConfiguration = MediaItem.SubtitleConfiguration.Builder(stream.url.toUri())
                        .setMimeType(stream.format.mimeType)
                        .setLanguage(stream.language)
                        .build()
                    // Subtitles are side-loaded as a single sample with unknown duration
                    // (C.TIME_UNSET), using the track format's MIME type and the track's language.
                    SingleSampleMediaSource.Factory(streamDataSourceFactory).createMediaSource(subtitleConfiguration, C.TIME_UNSET)
                }
            }
            mediaSources += mediaSource
        }
        // Sources are merged in the same order as streams and play together in one timeline.
        return MergingMediaSource(*mediaSources.toTypedArray())
    }

    fun createDrmSessionManager(drmConfig: MediaInfo.DrmConfig?, context: Context?, keysListener: DrmUtils.KeysListener?): DefaultDrmSessionManager? {
        // DrmUtils takes context first, so the arguments are reordered here.
        return DrmUtils.getDrmSessionManager(context, drmConfig, keysListener)
    }

    /**
     * Returns DRM_UNSUPPORTED when drmConfig is null or DrmUtils returns no manager. Otherwise a
     * new manager is built on every call.
     */
    private fun resolveDrmSupport(drmConfig: MediaInfo.DrmConfig?, keysListener: DrmUtils.KeysListener?, mediaItem: MediaItem): DrmSessionManager {
        if (drmConfig != null) {
            createDrmSessionManager(drmConfig, context, keysListener)?.also { return it }
        }
        return DrmSessionManager.DRM_UNSUPPORTED
    }
}

/*
 * Describes one locally stored, Widevine-protected title as a MediaProvider that can be parcelled
 * between components. Audio and subtitle streams, the video format, the DRM key and licence URL,
 * and an optional local path are fixed at construction. They feed buildTrackList and getDrmConfig,
 * which buildMediaItem hands to a MediaRequest.Builder. Once a player is attached through
 * attachPlayer, syncMetadata snapshots its contentDuration2 and mute state into cachedMetadata,
 * and getMetadata returns that snapshot when present. Both expiry checks always return false, and
 * onError returns false for every error.
 */
package ott.media

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.playback4.MediaInfo
import app.playback4.PlaybackError
import app.playback4.Track
import app.playback4.VideoFormat
import app.resources.DrmSession
import app.resources.MediaProvider
import app.resources.SubtitleTrack
import com.evnorix.ottplayer.OttPlayerFragment
import java.util.Date
import kotlin.math.abs
import ottplayer.model.ParcelableStream

class OfflineItem : MediaProvider {
    private val title: String
    private val audioTracks: List<ParcelableStream>
    private val format: VideoFormat
    private val subtitles: List<ParcelableStream>
    private val drmKeyId: String
    private val drmLicenseUrl: String
    private val localPath: String?
    private var ready = true
    private var thumbnail: Bitmap? = null
    /**
     * Set only between attachPlayer and detachPlayer; syncMetadata reads it.
     */
    private var player: OttPlayerFragment? = null
    /**
     * Null until syncMetadata runs with a player attached or unparcelling restores a value;
     * getMetadata builds a basic MediaInfo while it is null.
     */
    private var cachedMetadata: MediaInfo? = null

    constructor(
        name: String,
        audioTracks: List<ParcelableStream>,
        format: VideoFormat,
        subtitles: List<ParcelableStream>,
        drmInfo: Pair<String, String>,
        localPath: String?
    ) {
        this.title = name
        // Copies the caller's lists, so later changes to those lists do not alter this item or its
        // hash.
        this.audioTracks = audioTracks.toMutableList()
        this.format = format
        // The pair is read as (key id, licence URL); getDrmConfig passes them to DrmConfig as URL
        // first, then key id.
        this.drmKeyId = drmInfo.first
        this.drmLicenseUrl = drmInfo.second
        this.subtitles = subtitles.toMutableList()
        this.localPath = localPath
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side corrupts
     * every field after the change.
     */
    private constructor(source: Parcel) {
        title = source.readString()!!
        audioTracks = ArrayList<ParcelableStream>().also { source.readTypedList(it, ParcelableStream.CREATOR) }
        // A negative ordinal maps to null, and the !! then throws, so the writer must always store
        // a valid ordinal.
        format = source.readInt().let { if (it >= 0) VideoFormat.values()[it] else null }!!
        drmLicenseUrl = source.readString()!!
        drmKeyId = source.readString()!!
        cachedMetadata = if (Build.VERSION.SDK_INT >= 33) {
            source.readParcelable(MediaInfo::class.java.classLoader, MediaInfo::class.java)
        } else {
            source.readParcelable(MediaInfo::class.java.classLoader)
        }
        subtitles = ArrayList<ParcelableStream>().also { source.readTypedList(it, ParcelableStream.CREATOR) }
        localPath = source.readString()
        ready = true
    }

    override fun isExpired(date: Date?): Boolean = false

    override fun hasExpiredAt(time: Long): Boolean = false

    /**
     * Derived from the audio list alone, so two items with equal audio lists share it even when
     * their titles differ; both MediaInfo forms use it as the first argument.
     */
    fun getTrackHash(): String = abs(audioTracks.hashCode()).toString()

    override fun isReady(): Boolean = ready

    override fun getDrmSession(): DrmSession? = null

    fun getDrmConfig(): DrmConfig =
        DrmConfig(DrmConfig.DrmScheme.WIDEVINE, drmLicenseUrl, drmKeyId)

    override fun attachPlayer(ottPlayer: OttPlayerFragment) {
        this.player = ottPlayer
    }

    override fun detachPlayer() {
        player = null
    }

    override fun describeContents(): Int = 0

    /**
     * Audio entries come first, each tagged with the item's single format, then subtitles, all
     * declared as VTT; for example, two audio streams and one subtitle stream give three tracks in
     * that order.
     */
    fun buildTrackList(): List<Track> =
        mutableListOf<Track>().apply {
            addAll(audioTracks.map { stream ->
                Track.GeneralTrack(stream.src, format, stream.lang)
            })
            addAll(subtitles.map {
                Track.SubtitleTrack(
                    it.src, Track.SubtitleTrack.SubtitleFormat.VTT, it.lang
                )
            })
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineItem) return false
        return (title == other.title && audioTracks == other.audioTracks &&
                format == other.format && subtitles == other.subtitles &&
                drmKeyId == other.drmKeyId && drmLicenseUrl == other.drmLicenseUrl &&
                localPath == other.localPath)
    }

    override fun buildMediaItem(context: Context): MediaRequest.Builder =
        MediaRequest.Builder(buildTrackList(), null, getDrmConfig(), localPath)

    override fun getSubtitleTrack(): SubtitleTrack? = null

    /**
     * Mixes the same seven fields that equals compares, so equal items get equal hashes; a null
     * localPath contributes 0.
     */
    override fun hashCode(): Int {
        var result = 31 * title.hashCode() + audioTracks.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + subtitles.hashCode()
        result = 31 * result + drmKeyId.hashCode()
        result = 31 * result + drmLicenseUrl.hashCode()
        result = 31 * result + (localPath?.hashCode() ?: 0)
        return result
    }

    override fun getThumbnail(): Bitmap? = thumbnail

    override fun setKeepAlive(keepAlive: Boolean) {
    }

    /**
     * With no player attached, this sets cachedMetadata to null and discards any earlier snapshot.
     */
    override fun syncMetadata() {
        this.cachedMetadata = player?.let {
            val pm = it.contentDuration2
            MediaInfo(getTrackHash(), null, title, title, null, pm, it.isMuted)
        }
    }

    override fun setReady(ready: Boolean) {
        this.ready = ready
    }

    override fun getMetadata(): MediaInfo =
        cachedMetadata ?: MediaInfo(getTrackHash(), null, title, title)

    /**
     * Positions are returned unchanged.
     */
    override fun toPositionMs(l: Long): Long? {
        return l
    }

    /**
     * Parcel layout, mirrored by the private constructor: title, audio list, format ordinal,
     * licence URL, key id, metadata, subtitle list, local path.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeTypedList(audioTracks)
        parcel.writeInt(format.ordinal)
        parcel.writeString(drmLicenseUrl)
        parcel.writeString(drmKeyId)
        parcel.writeParcelable(cachedMetadata, flags)
        parcel.writeTypedList(subtitles)
        parcel.writeString(localPath)
    }

    override fun onError(error: PlaybackError): Boolean {
        return false
    }

    /**
     * Android uses this to rebuild items from a Parcel through the private constructor.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfflineItem> {
            override fun createFromParcel(source: Parcel): OfflineItem = OfflineItem(source)
            override fun newArray(size: Int): Array<OfflineItem?> = arrayOfNulls(size)
        }
    }
}

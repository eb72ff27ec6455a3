/*
 * Plays a list of providers one at a time by pointing the inherited delegate at the entry chosen
 * by index. The list, index and switched flag are restored from a Parcel. Changing index while
 * attached makes equals return false and hands the playlist back to the player. The next load then
 * restores equality, selects the new delegate and gives it the pending listeners. An
 * AdvanceOnEndListener added on attach steps index forward on END, and load starts one named
 * thread per provider and returns the current provider's request.
 */
package media.providerlist

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.player5.SynchronizedCollectionWrapper
import app.resources.MediaProvider
import app.util5.ThreadUtils
import app.util5.addIfPresent
import app.util5.configure
import app.util5.readNullableBoolean
import app.util5.removeIfPresent
import app.util5.writeNullableBoolean
import com.evnorix.ottplayer.OttPlayerFragment
import j.MenuItemBinder

/**
 * `MediaProvider` that combines multiple media providers.
 */
class MediaPlaylist private constructor(parcel: Parcel) : DelegatingMediaProvider() {

    private val mediaProviders: List<MediaProvider>

    init {
        val parcelables = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelableArray(MediaProvider::class.java.classLoader, MediaProvider::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelableArray(MediaProvider::class.java.classLoader)
                ?.map { it as MediaProvider }
                ?.toTypedArray()
        }
        // A null array read from the Parcel fails here with NullPointerException.
        mediaProviders = parcelables!!.toList()
    }

    /**
     * Index of the current media in the playlist.
     * Setting a different index within the media provider list changes the current media.
     */
    var index: Int = parcel.readInt()
        set(value) {
            // Unchanged and out-of-range values are ignored, so advancing stops at the last entry:
            // with three providers, index 2 plus one gives 3, which is dropped.
            if (field != value && value >= 0 && value < mediaProviders.size) {
                field = value
                // When detached, the delegate is swapped at once; when attached, the swap waits
                // for load.
                if (isAttached) {
                    activeFilter = neverEqual
                    switched = true
                    ottPlayer?.setMediaProvider2(this)
                } else {
                    internalMediaProvider = mediaProviders[field]
                }
            }
        }

    private var loadAll = true

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaPlaylist> = object : Parcelable.Creator<MediaPlaylist> {
            override fun createFromParcel(source: Parcel): MediaPlaylist = MediaPlaylist(source)

            override fun newArray(size: Int): Array<MediaPlaylist?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is read after index, in the same order writeToParcel writes them, and a null value
     * fails with NullPointerException.
     */
    private var switched: Boolean = parcel.readNullableBoolean()!!

    init {
        // This runs after mediaProviders and index are set, and an empty list or an index outside
        // the list throws IndexOutOfBoundsException.
        internalMediaProvider = mediaProviders[index]
    }

    override var isSwitched: Boolean
        get() {
            // We handle two cases: A) we previously switched to a new item, or B) previous item
            // indicated that it has switched to a new item
            return switched || currentProvider.isSwitched
        }
        set(value) {
            switched = value
            // Setting the flag also forwards it to the current delegate, so both sources of the
            // getter change together.
            currentProvider.isSwitched = value
        }

    /**
     * Each listener here is set on a provider whenever load selects a different delegate.
     */
    private val pendingSet = SynchronizedCollectionWrapper(HashSet<MenuItemBinder>())

    private val isEqualTo: (Any?) -> Boolean = { equalsProvider(it) }

    private val neverEqual: (Any?) -> Boolean = { false }

    // Used by equals(); set to neverEqual after the index changed while attached,
    // so the player does not treat this playlist as the media provider it already has
    private var activeFilter: (other: Any?) -> Boolean = isEqualTo

    private val endListener = AdvanceOnEndListener(this)

    override fun attach(ottPlayer: OttPlayerFragment) {
        super.attach(ottPlayer)
        ottPlayer.onPlaybackListeners2.addIfPresent(endListener)
    }

    private fun equalsProvider(other: Any?): Boolean {
        return other is MediaPlaylist &&
                mediaProviders == other.mediaProviders &&
                index == other.index
    }

    override fun equals(other: Any?): Boolean = activeFilter(other)

    /**
     * Unlike equals, the hash does not depend on activeFilter and combines only the list and
     * index, using 31 as the multiplier.
     */
    override fun hashCode(): Int {
        var result = mediaProviders.hashCode()
        result = result * 31 + index.hashCode()
        return result
    }

    override fun release() {
        // The listener is removed before super.release clears ottPlayer, because after that the
        // fragment can no longer be reached.
        ottPlayer?.let { it.onPlaybackListeners2.removeIfPresent(endListener) }
        super.release()
    }

    override fun load(context: Context): MediaProvider.MediaRequest {
        activeFilter = isEqualTo
        val next = mediaProviders[index]
        // The comparison is by identity, so the delegate and its listeners change only when index
        // now points to a different provider object.
        if (internalMediaProvider !== next) {
            internalMediaProvider = next
            for (pending in pendingSet) {
                currentProvider.setOnPlaybackListener(pending)
            }
        }

        return if (loadAll) {
            /// Preload all media

            // Use a barrier to synchronize threads
            var requestResult: MediaProvider.MediaRequest? = null
            configure(mediaProviders.size) { barrier ->
                for (mediaProvider in mediaProviders) {
                    ThreadUtils.startNamedThread("MediaProviderList::load.${mediaProvider.getInfo().id}") {
                        try {
                            val request = mediaProvider.load(context)
                            // Identity with the delegate selects which request is returned, and
                            // the other providers' requests are discarded.
                            if (mediaProvider === currentProvider) {
                                // Set the result that comes from the current provider
                                requestResult = request
                            }
                        } finally {
                            // A provider whose load throws still releases the barrier.
                            barrier.release()
                        }
                    }
                }
            }
            // If no thread stored the current provider's request, for example because its load
            // threw, this throws IllegalStateException.
            requestResult ?: throw IllegalStateException()
        } else {
            currentProvider.load(context)
        }
    }

    private val currentProvider: MediaProvider
        get() = internalMediaProvider

    /**
     * Returns a string representation of this object.
     */
    override fun toString(): String {
        return "MediaProviderList(mediaProviders: [" + mediaProviders.joinToString(
            ", "
        ) { it.toString() } + "], index: $index)"
    }

    /**
     * loadAll, activeFilter and pendingSet are not written, so a restored playlist starts with
     * loadAll true, equality on and no pending listeners.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(mediaProviders.toTypedArray(), flags)
        parcel.writeInt(index)
        parcel.writeNullableBoolean(switched)
    }
}

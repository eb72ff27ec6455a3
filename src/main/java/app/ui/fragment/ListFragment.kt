/*
 * Shows an expanded overlay that either lists the items of the playlist containing the current
 * media provider as a grid of covers, or handles a chapters mode that sets only the title. The
 * mode string is stored in the arguments by newPlaylistInstance or newChaptersInstance and read in
 * setupViews. Choosing an item selects it in the MediaPlaylist, then notifyPlaybackChanged
 * switches back to IdleFragment and collapses the overlay. Back or a tap on the cover also returns
 * to IdleFragment, but hides the controls instead. The column count follows controllerLayout, and
 * bindCover reuses it to scale covers.
 */
package app.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.scale
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.playlist.MediaPlaylist
import app.res.R
import app.util5.findAncestorOfClass
import app.util5.FragmentUtils.lazyFindViewById
import app.util5.runOnMainThread
import app.util6.dp
import app.util6.millisToTime

/**
 * List overlay to switch playlist items.
 */
class ListFragment : BaseFragment() {
    override var isFullscreen = false
    override var isImmersive = false
    override var isCancelable = false

    private val coverImage by lazyFindViewById<ImageView>(R.id.cover)
    /**
     * Unlike the other views this one is public, so code outside the fragment can reach the title
     * view.
     */
    val titleView by lazyFindViewById<TextView>(R.id.title)
    private val listView by lazyFindViewById<RecyclerView>(R.id.list)

    private val coverClickListener = View.OnClickListener { onCoverClick(it) }

    override fun onDismissed() {}

    override fun setupViews() {
        // Configure UI components.
        overlayController().setExpanded(true)

        // A missing Bundle or an unknown mode matches no branch, so the title and the list stay
        // unset.
        when (arguments?.getString(ARGUMENTS_MODE)) {
            ARGUMENTS_MODE_PLAYLIST -> {
                titleView.setText(R.string.text_playlist)

                val track = playerController().currentMediaProvider()
                if (track != null) {
                    // The adapter is attached only when the current provider has a MediaPlaylist
                    // ancestor; otherwise the grid stays empty.
                    val mediaPlaylist = track.findAncestorOfClass(MediaPlaylist::class)
                    if (mediaPlaylist != null) {
                        // The lambda receives the tapped position; select runs before
                        // onItemSelected, so the new item is chosen before the overlay is swapped.
                        listView.adapter = MediaProviderAdapter(mediaPlaylist) {
                            mediaPlaylist.select(it)
                            onItemSelected()
                        }
                    }
                }
            }
            ARGUMENTS_MODE_CHAPTERS -> {
                titleView.setText(R.string.text_chapters)

                val track = playerController().currentMediaProvider()
                if (track != null) {
                    track.cueSet()
                }
            }
        }
    }

    /**
     * Always returns true, so the back press counts as handled once the idle overlay is shown and
     * the controls are hidden.
     */
    override fun onBackPressed(): Boolean = true.also {
        overlayController().showOverlay(IdleFragment())
        overlayController().hideControls()
    }

    /**
     * Switches back to the idle overlay.
     */
    fun notifyPlaybackChanged() {
        overlayController().showOverlay(IdleFragment())
        // Unlike onBackPressed, this path collapses the overlay that setupViews expanded instead
        // of hiding the controls.
        overlayController().setExpanded(false)
    }

    private fun onItemSelected() {
        notifyPlaybackChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_list, container, false)

    private fun onCoverClick(view: View) {
        if (view.id == R.id.cover) {
            // Tapping the cover behaves exactly like back; the Boolean result is ignored.
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        coverImage.setOnClickListener(coverClickListener)

        // Configure list view.
        listView.layoutManager = GridLayoutManager(
            requireContext(), when (controllerLayout()) {
                // Landscape gets three columns, while portrait and small layouts get two;
                // bindCover divides the list width by this span count.
                ControllerLayout.LANDSCAPE -> 3
                ControllerLayout.PORTRAIT,
                ControllerLayout.SMALL -> 2
            }
        )
        // Tells RecyclerView that adapter changes do not alter the list's own size, so it can skip
        // relayout of the list itself.
        listView.setHasFixedSize(true)
    }

    /**
     * Base class for recycler view adapters backed by media providers.
     */
    private abstract class BaseListAdapter : RecyclerView.Adapter<BaseListAdapter.ViewHolder>() {
        /**
         * Set in onAttachedToRecyclerView and read by bindCover, so binding a cover before
         * attachment would hit an uninitialized lateinit.
         */
        lateinit var recyclerView: RecyclerView

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_list, parent, false))

        /**
         * Applies cover bitmap to provided holder.
         *
         * The cover is scaled to the width of one grid column.
         */
        protected fun bindCover(holder: ViewHolder, bitmap: Bitmap?) {
            // Calculate target cover size.
            val scaledBitmap = bitmap?.let {
                val columnCount = (recyclerView.layoutManager as GridLayoutManager).spanCount
                // Example: a measured width of 900 px over 3 columns gives itemWidth 300, and a
                // 640x360 bitmap then scales to 300 by 360*300/640 = 168.75, truncated to 168. The
                // height times the width is an Int product, taken before the float division.
                val itemWidth = recyclerView.measuredWidth / columnCount

                // Scale cover to the item width, keeping the aspect ratio.
                return@let bitmap.scale(
                    itemWidth,
                    ((bitmap.height * itemWidth).toFloat() / bitmap.width).toInt()
                )
            }

            // Set cover on the main thread.
            runOnMainThread {
                // A null bitmap is passed through too, which clears any cover a recycled holder
                // still shows.
                holder.imageView.setImageBitmap(scaledBitmap)
            }
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Keeps the reference for the span count and width used in bindCover.
            this.recyclerView = recyclerView
        }

        /**
         * Base holder for list items.
         */
        class ViewHolder(ancestorView: View) : RecyclerView.ViewHolder(ancestorView) {
            val imageView: ImageView = ancestorView.findViewById(R.id.list_item_image)
            val titleView: TextView = ancestorView.findViewById(R.id.list_item_title)
            val detailView: TextView = ancestorView.findViewById(R.id.list_item_detail)
            val selectorView: View = ancestorView.findViewById(R.id.list_item_selector)

            /**
             * Both text views get the same zero-offset shadow, with a radius of dp(2f).
             */
            init {
                // Configure shadow.
                titleView.setShadowLayer(shadowRadius, 0f, 0f, -0x1000000)
                detailView.setShadowLayer(shadowRadius, 0f, 0f, -0x1000000)
            }

            companion object {
                /**
                 * Computed once in the companion object and shared by every holder.
                 */
                private val shadowRadius = dp(2f)
            }
        }
    }

    /**
     * Recycler view adapter backed by a [MediaPlaylist].
     */
    private class MediaProviderAdapter(
        val mediaProviderList: MediaPlaylist,
        val onItemSelectedListener: (position: Int) -> Unit
    ) : BaseListAdapter() {
        /**
         * Every bind resets the background, texts, click handler and cover, because recycled
         * holders keep the previous item's state; the click lambda captures the position as it was
         * at bind time.
         */
        override fun onBindViewHolder(holder: BaseListAdapter.ViewHolder, position: Int) {
            // Bind media provider to holder.
            val mediaProvider = mediaProviderList.mediaProviders()[position]
            // The position indexes mediaProviders() directly, the same list getItemCount sizes.
            // The title is tried as episodeTitle, then localTitle, then originalTitle.
            val mediaInfo = mediaProvider.mediaInfo()

            // Apply visual feedback for current media provider.
            holder.itemView.setBackgroundResource(
                if (position == mediaProviderList.currentIndex()) R.drawable.media_background_selected else R.drawable.media_background
            )

            // Set media provider data.
            holder.titleView.text = mediaInfo.episodeTitle ?: mediaInfo.localTitle ?: mediaInfo.originalTitle
            // The duration is converted to a Long for millisToTime; a null totalDuration leaves
            // the detail text empty.
            holder.detailView.text = mediaInfo.totalDuration?.toLong()?.let { millisToTime(it) }

            // Implement click event.
            holder.selectorView.setOnClickListener { onItemSelectedListener(position) }

            // Bind thumbnail to holder.
            bindCover(holder, mediaProvider.coverBitmap())
        }

        override fun getItemCount(): Int = mediaProviderList.mediaProviders().size
    }

    companion object Factory {
        private const val ARGUMENTS_MODE = "ListFragment:ARGUMENTS_MODE"
        private const val ARGUMENTS_MODE_CHAPTERS = "ListFragment:ARGUMENTS_MODE_CHAPTERS"
        private const val ARGUMENTS_MODE_PLAYLIST = "ListFragment:ARGUMENTS_MODE_PLAYLIST"

        fun newPlaylistInstance(): ListFragment = newInstance(ARGUMENTS_MODE_PLAYLIST)

        fun newChaptersInstance(): ListFragment = newInstance(ARGUMENTS_MODE_CHAPTERS)

        /**
         * The mode string is the only argument, and setupViews compares it against the two mode
         * constants.
         */
        private fun newInstance(mode: String) = ListFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENTS_MODE, mode)
            }
        }
    }
}

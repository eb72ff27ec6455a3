/*
 * Settings row that shows and changes the default sport. On attach it registers a callback with
 * the activity's appConfig, and on detach it unregisters it. When the sport list arrives, setUp
 * shows the stored default's title and sets a click handler that opens a list dialog of all
 * sports. SportSelectionListener then applies the choice. Until the first load, setUp has not run,
 * so this row sets neither its secondary text nor its click handler.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ScoreRowBinding
import app.feature.ResourceIds
import app.fragment.FragmentDialogHelper
import app.list.ListDialogFactory
import app.participant.AppSingleton
import app.participant.SportEntity
import app.settings.sort.Settings2 as Settings
import app.settings.sort.Settings2.SettingKey
import views.BaseSettingsView
import tree.InitialSelection
import tree.TreeNode
import translation.StringResolver

class DefaultSportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSettingsView(context, attrs, defStyleAttr) {

    private val binding = ScoreRowBinding.bind(this)
    /**
     * The context must be a SettingsActivity; any other context fails this cast at construction.
     */
    private val dialogLauncher: FragmentDialogHelper = (context as SettingsActivity).imageLoaderFactory
    /**
     * The owner sets this to hear network errors reported through the sport list callback; while
     * it is null, they are dropped.
     */
    var networkErrorCallback: ((isNetworkError: Boolean) -> Unit)? = null

    private val sportListListener = object : AppSingleton.Callback() {
        // Casts the loaded data to AppSingleton and handles it the same way as onLoaded.
        override fun onLoadFinished(data: Any?) = onLoaded(data as AppSingleton)

        override fun onLoaded(data: AppSingleton) {
            bindSportList(this@DefaultSportView, data)
        }

        override fun onRestart() {
        }

        override fun onNetworkError(isNetworkError: Boolean) {
            networkErrorCallback?.invoke(isNetworkError)
        }

        override fun onRefresh() {
        }
    }

    /**
     * Reads the default sport id from settings and shows that entity's title. It runs on each
     * load, so the click handler is replaced with one bound to the newest list.
     */
    private fun setUp(sportListEntity: AppSingleton) {
        binding.secondaryText.text = sportListEntity.getEntity(
            Settings.instance.getInt(SettingKey.DEFAULT_SPORT)
        ).title
        setOnClickListener { view ->
            showSportPicker(this, sportListEntity, view)
        }
    }

    init {
        binding.primaryText.text = StringResolver.getInstance().getTranslation(ResourceIds.defaultSportLabel)
    }

    /**
     * Registering here and unregistering on detach ties the callback to the window lifetime, so a
     * detached row gets no updates.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as SettingsActivity).appConfig.registerCallbacks(sportListListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sportListListener.unregister()
    }

    companion object {
        internal fun getBinding(view: DefaultSportView): ScoreRowBinding {
            return view.binding
        }

        fun bindSportList(view: DefaultSportView, sportListEntity: AppSingleton) {
            view.setUp(sportListEntity)
        }

        /**
         * Builds the items and the preselected index from the list, then shows one list dialog
         * through the activity's fragment manager under a fixed tag.
         */
        private fun showSportPicker(
            view: DefaultSportView,
            sportListEntity: AppSingleton,
            v: View?
        ) {
            val sports = view.buildSportItems(sportListEntity)
            val dialog = ListDialogFactory().createWithStateListener(
                InitialSelection(sports.second),
                0,
                StringResolver.getInstance().getTranslation(ResourceIds.defaultSportDialogTitle),
                sports.first, true,
                false, SportSelectionListener(sportListEntity, view)
            )

            view.dialogLauncher.showDialog(
                (view.getContext() as AppCompatActivity).supportFragmentManager,
                dialog,
                "list_view_dialog_tag"
            )
        }
    }

    // Dialog items for all sports and the index of the current default sport
    fun buildSportItems(sportList: AppSingleton) : Pair<ArrayList<TreeNode>, Int> {
        // Items follow sortedCache order, so a dialog position indexes sortedCache directly;
        // SportSelectionListener relies on this.
        val defaultSportIdInSp = Settings.instance.getInt(SettingKey.DEFAULT_SPORT)
        // Stays 0 when no sport matches the stored id. Example: ids [3, 1, 7] with default 7 give
        // selection 2, and default 9 gives 0.
        var selection = 0
        val sportsCache = sportList.sortedCache
        val items: ArrayList<TreeNode> =
            ArrayList(sportsCache.size)

        for(i in sportsCache.indices) {
            val sport = sportsCache[i] as SportEntity
            items.add(TreeNode(sport.title, emptyList(), Any()))
            if (sport.id == defaultSportIdInSp) {
                selection = i
            }
        }
        return Pair(items, selection)
    }
}

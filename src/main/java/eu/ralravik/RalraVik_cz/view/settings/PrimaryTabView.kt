/*
 * Shows a settings row for choosing which main tab is primary. On creation it reads the stored tab
 * name, resolves it through the tab provider and shows that tab's translated title. Tapping the
 * row opens a list dialog of the provider's tabs with the current tab preselected. On a pick, the
 * listener maps the position back through the provider, stores the tab's name and logs an event
 * through SettingsActivity. The host context must be a SettingsActivity.
 */
package eu.ralravik.RalraVik_cz.view.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ScoreRowBinding
import app.fragment.FragmentDialogHelper
import app.list.ListDialog
import app.list.ListDialogFactory
import app.maintabs.MainTab
import app.maintabs.MainTabsProvider
import app.settings.sort.Settings2 as Settings
import res.Strings
import translation.StringResolver
import tree.DialogItem
import tree.InitialSelection
import tree.PositionHolder
import tree.TreeNode
import views.BaseSettingsView

class PrimaryTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSettingsView(context, attrs, defStyleAttr) {

    private val dialogHelper: FragmentDialogHelper
    private val preferences: Settings
    private val strings: StringResolver
    private val tabRepository: MainTabsProvider
    private val binding: ScoreRowBinding
    /**
     * Set in init from the stored setting and afterwards changed only by the selection listener.
     */
    private var selectedTab: MainTab

    init {
        val settingsActivity = context as SettingsActivity

        dialogHelper = settingsActivity.imageLoaderFactory
        preferences = settingsActivity.navigationHelper
        strings = settingsActivity.stringResolver
        tabRepository = settingsActivity.analyticsTracker
        // The stored value is the tab's name, the same form the listener writes back under this
        // key.
        selectedTab = tabRepository.findTabByName(preferences.get(Settings.SettingKey.PRIMARY_TAB))

        binding = ScoreRowBinding.bind(this)
        binding.primaryText.text = strings.getTranslation(Strings.primaryTabLabel)
        // Installed unconditionally, unlike the odds row, so the dialog is always reachable.
        setOnClickListener { showTabDialog(context, it)  }

        updateSelectedTabText()
    }

    private fun getTabs(): MutableList<DialogItem> {
        val tabList: MutableList<DialogItem> = ArrayList()
        val primaryTabs = tabRepository.tabs

        // The dialog rows follow the order of tabRepository.tabs, and tabAt maps positions back by
        // that order, so the two must agree.
        for (tab in primaryTabs) {
            tabList.add(TreeNode(getTabTitle(tab), emptyList(), Any()))
        }

        return tabList
    }

    private fun showTabDialog(context: Context, view: View) {
        // The preselected row comes from indexOfTab on the current tab, so it uses the same
        // ordering as getTabs.
        val dialogBuilder = ListDialogFactory()
            .createWithStateListener(
                InitialSelection(getTabIndex(selectedTab)),
                0,
                strings.getTranslation(Strings.primaryTabLabel),
                getTabs(),
                true,
                false,
                SelectionListener(context))

        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        dialogHelper.showDialog(fragmentManager, dialogBuilder, "list_view_dialog_tag")
    }

    /**
     * Keeps the Context given at click time so the listener can cast it to SettingsActivity for
     * event logging.
     */
    private inner class SelectionListener(private val context: Context) : ListDialog.StateListener {
        override fun onDismissed(requestCode: Int) {
        }

        override fun onItemSelected(
            selectionIndex: PositionHolder,
            selectedItem: DialogItem,
            requestCode: Int,
            from: ListDialog.From
        ) {
            // The row text is taken from the dialog item's title rather than recomputed, and that
            // title came from getTabTitle anyway.
            binding.secondaryText.text = selectedItem.title
            // A pick on the third row gives position 2, so tabAt(2) becomes the selected tab.
            selectedTab = tabRepository.tabAt(selectionIndex.position())
            // The name is stored under the key read in init, and the same name is then logged as
            // the event value.
            preferences.set(Settings.SettingKey.PRIMARY_TAB, selectedTab.name)
            (context as SettingsActivity).dataPreferences.logEvent("sett_primary_tab", selectedTab.name)
        }
    }

    private fun updateSelectedTabText() {
        binding.secondaryText.text = getTabTitle(selectedTab)
    }

    fun getTabIndex(tab: MainTab): Int {
        return tabRepository.indexOfTab(tab)
    }

    fun getTabTitle(tab: MainTab): String {
        // Used as an expression with no else branch, so the when must cover every MainTab
        // constant, and a new constant will not compile until it gets a branch here.
        return when (tab) {
            MainTab.MATCHES ->  strings.getTranslation(Strings.tabMatches)
            MainTab.LIVE_MATCHES ->  strings.getTranslation(Strings.tabLiveMatches)
            MainTab.MYFS ->  strings.getTranslation(Strings.tabMyFs)
            MainTab.NEWS ->  strings.getTranslation(Strings.tabNews)
            MainTab.TABLES ->  strings.getTranslation(Strings.tabTables)
        }
    }
}

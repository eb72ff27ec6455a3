/*
 * Backs an AdapterView with a mutable list of tab items, and each item builds its own row from a
 * DetailTabSettings. getView reuses or creates the settings for a position, binds the recycled
 * view, parent and inflater into them, and then lets the item fill the view. Each getView call
 * also reports an offset to the optional wrapper.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.feature.OffsetAdapterWrapper
import tabsettings.DetailTabSettings
import tabsettings.DetailTabSettingsFactory

class DetailTabAdapter(
    var data: ArrayList<TabListable>,
    private val detailTabSettingsFactory: DetailTabSettingsFactory,
    private var listener: OffsetAdapterWrapper?,
) :
    BaseAdapter() {

    /**
     * Keyed by list position, so the factory creates settings for a position once and later calls
     * reuse them.
     */
    private val settingsCache = mutableMapOf<Int, DetailTabSettings>()

    fun insertTab(position: Int, tabListable: TabListable) {
        this.data.add(position, tabListable)
    }

    fun addTab(item: TabListable) {
        this.data.add(item)
    }

    override fun getItem(i: Int): TabListable? {
        return this.data.getOrNull(i)
    }

    override fun getCount(): Int {
        return data.size
    }

    fun replaceTab(position: Int, tabListable: TabListable) {
        data[position] = tabListable
    }

    override fun getItemId(position: Int): Long {
        // An out-of-range position gives -1 instead of throwing.
        return if (position >= data.size) {
            -1   // no id
        } else {
            data[position].hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A missing item gives -1; otherwise the item's ViewType selects which recycled views can
        // be reused for it.
        return getItem(position)?.getViewType()?.typeId() ?: -1
    }

    override fun getViewTypeCount(): Int {
        return TabListable.ViewType.count()  // views vary by TabListable.ViewType
    }

    override fun getView(i: Int, vv: View?, parent: ViewGroup?): View {
        val item = getItem(i)!!
        // The offset is the item count plus two; for example, 5 tabs give 7.
        listener?.setOffset(data.size + 2)
        val settings = if (settingsCache.contains(i)) {
            settingsCache[i]!!
        } else {
            detailTabSettingsFactory.create(i)
        }
        settingsCache[i] = settings
        // The inflater is taken from the parent's context.
        settings.bind(vv, parent, LayoutInflater.from(parent?.context))
        return item.fillView(settings)
    }

    fun setListener(i: OffsetAdapterWrapper?) {
        listener = i
    }

}

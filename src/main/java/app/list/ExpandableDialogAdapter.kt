/*
 * Shows DialogItem groups and their childItems as an expandable list, one level deep. Child rows
 * go through DialogItemFiller with indentation. Group rows are built here from a separate layout
 * with a label and a chevron, whose icon comes from the app config's expanded or collapsed
 * setting. Selection comes from the shared PositionHolder: a group is highlighted when its index
 * matches the position, and a child only when both position and subposition match.
 */
package app.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import app.resources3.RawIds
import app.resources3.StyleIds
import app.resources3.ViewIds
import app.ui.util.getThemeAttributeValue
import tree.DialogItem
import tree.PositionHolder
import icons.ChevronIcon
import app.config.AppConfigHolder

class ExpandableDialogAdapter(
    private val inflater: LayoutInflater,
    private val groupList: List<DialogItem>,
    private var selection: PositionHolder,
    private val itemFiller: DialogItemFiller
)
    : BaseExpandableListAdapter(), ListListener {

    /**
     * Positions beyond groupList or beyond the group's children throw, so callers must stay within
     * getGroupCount and getChildrenCount.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return groupList[groupPosition].childItems()[childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain indices that are unique only within one group, and hasStableIds returns
        // false so the list does not rely on them across data changes.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return itemFiller.bind(
            convertView,
            parent,
            getChild(groupPosition, childPosition) as DialogItem,
            groupPosition == selection.getPosition() && childPosition == selection.getSubPosition(),
            true
        )
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return groupList[groupPosition].childItems().size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return groupList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Recycling works as in DialogItemFiller: a ViewHolder with the three looked-up views
        // lives in the tag, so findViewById runs only for newly inflated rows.
        var cView = convertView
        var holder: ViewHolder
        if (cView == null) {
            cView = inflater.inflate(RawIds.dialogGroupItem, parent, false)
            holder = ViewHolder()
            holder.label = cView.findViewById(ViewIds.groupLabel)
            holder.container = cView.findViewById(ViewIds.groupContainer)
            holder.arrow = cView.findViewById(ViewIds.groupArrow)
            cView.tag = holder
        } else {
            holder = convertView!!.tag as ViewHolder
        }
        val group = getGroup(groupPosition) as DialogItem
        // Both icons are read from the config on every bind, so a config change appears on the
        // next redraw.
        val arrowIc =
            if (isExpanded) ChevronIcon.resolve(AppConfigHolder.instance.getConfig().getExpandedGroupIcon()) else ChevronIcon.resolve(
                AppConfigHolder.instance.getConfig().getCollapsedGroupIcon()
            )
        holder.arrow.setImageResource( arrowIc)
        holder.label.text = group.title
        // Only the group position is compared, so the group that holds the selected child stays
        // highlighted whether or not it is expanded. The chevron tint uses the primary text color
        // for that group and the secondary color for the others.
        if (groupPosition == selection.getPosition()) {
            holder.label.setTextAppearance( StyleIds.dialogItemTextSelected)
            holder.arrow.setColorFilter(
                parent.context.getThemeAttributeValue(
                    android.R.attr.textColorPrimary
                )
            )
        } else {
            holder.label.setTextAppearance( StyleIds.dialogItemText)
            holder.arrow.setColorFilter(
                parent.context.getThemeAttributeValue(
                    android.R.attr.textColorSecondary
                )
            )
        }
        return cView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    internal class ViewHolder {
        lateinit var container: View
        lateinit var label: TextView
        lateinit var arrow: ImageView
    }

}

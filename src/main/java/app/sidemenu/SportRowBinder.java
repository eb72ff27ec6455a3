/*
 * Fills one side-menu sport row from a MenuSportItem: the title, an optional subtitle, the live
 * and today counters, an icon chosen from the sport's settings, and a selection tint. Clicking the
 * row reports the item's sport id to the SportSelectListener given at construction.
 */
package app.sidemenu;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import app.sports.settings.SettingsRepository;

import app.sports.settings.SettingsHolderPool;

import app.lookup3.IntMapper;

import app.resources3.ColorIds;

import eu.ralravik.RalraVik_cz.view.sidemenu.MenuSportRowHolder;

public class SportRowBinder {

    public final IntMapper imageMapper;
    public final SportSelectListener onItemClick;

    public SportRowBinder(IntMapper imageMapper, SportSelectListener onItemClick) {
        this.imageMapper = imageMapper;
        this.onItemClick = onItemClick;
    }

    public void bindRow(MenuSportRowHolder holder, MenuSportItem item) {
        holder.sportName.setText(item.getTitle());
        String subtitle = item.getSubtitle();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the subtitle; each
        // branch sets visibility explicitly, so a reused holder never keeps an old row's state.
        if (TextUtils.isEmpty(subtitle)) {
            holder.subTitle.setVisibility(View.GONE);
        } else {
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.subTitle.setText(subtitle);
        }
        // A count of 0 hides the badge; any other value, for example 3, is shown as "3".
        if (item.getLiveMatchesCount() != 0) {
            holder.liveEventsCount.setVisibility(View.VISIBLE);
            holder.liveEventsCount.setText(Integer.toString(item.getLiveMatchesCount()));
        } else {
            holder.liveEventsCount.setVisibility(View.GONE);
        }
        if (item.getMatchesCount() != 0) {
            holder.todayEventsCount.setVisibility(View.VISIBLE);
            holder.todayEventsCount.setText(Integer.toString(item.getMatchesCount()));
        } else {
            holder.todayEventsCount.setVisibility(View.GONE);
        }
        // The icon comes from the sport's primary settings holder: its config size value is mapped
        // through imageMapper to an image resource.
        int imageId = SettingsRepository.RepositoryFactory.getRepository()
                .getConfig(SettingsHolderPool.HolderFactory.getPrimaryHolder(item.getSportId()))
                .getSize()
                .size();
        holder.image.setImageResource(imageMapper.mapValue(imageId));
        // One colour, selected or unselected, tints both the icon and the title.
        int color = ContextCompat.getColor(holder.row.getContext(),
                item.isSelected() ? ColorIds.SELECTED : ColorIds.UNSELECTED);
        ImageViewCompat.setImageTintList(holder.image, ColorStateList.valueOf(color));
        holder.sportName.setTextColor(color);
        holder.row.setSelected(item.isSelected());
        // The listener is replaced on every bind, so a click always reports the item bound last.
        holder.row.setOnClickListener(v -> onRowClick(item, v));
    }

    public final void onRowClick(MenuSportItem item, View clickedView) {
        onItemClick.onSportSelected(item.getSportId());
    }
}

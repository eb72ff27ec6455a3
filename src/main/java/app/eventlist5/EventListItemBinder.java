/*
 * Fills an ImageHeaderBinding from an EventListItemModel. bind casts the generic arguments, and
 * bindItem sets the title and icon, shows or hides the card, then styles the primary and secondary
 * labels through bindTimeLabel. A time of Integer.MIN_VALUE marks a plain label; any other time
 * turns on the icon, the highlight color and clicks that pass that time to the model's listener.
 */
package app.eventlist5;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.api.ViewBinder;

import app.resources3.ColorIds;

import app.ui.binding.ImageHeaderBinding;

import colors.ThemeResolver;

/**
 * Generic view binder for EventRow items.
 */
public class EventListItemBinder implements ViewBinder {

    /**
     * Bind EventRow to view holder.
     */
    @Override
    public void bind(Context context, Object binding, Object item) {
        // Both casts throw ClassCastException when another binding or item type is passed.
        bindItem(context, (ImageHeaderBinding) binding, (EventListItemModel) item);
    }

    /**
     * Bind event row to item view
     */
    public void bindItem(Context context, ImageHeaderBinding itemRowBinding, EventListItemModel item) {
        // A null title or a zero icon leaves the view's current text or image as it was rather
        // than clearing it.
        if (item.getTitle() != null) {
            itemRowBinding.label.setText(item.getTitle());
        }

        if (item.getIconRes() != 0) {
            itemRowBinding.image.setImageResource(item.getIconRes());
        }

        // Title and icon are applied even to hidden rows; only the time labels are skipped.
        if (!item.isVisible()) {
            itemRowBinding.card.getRoot().setVisibility(View.GONE);

            return;
        } else {
            itemRowBinding.card.getRoot().setVisibility(View.VISIBLE);
        }

        bindTimeLabel(item.getPrimaryText(), item.getPrimaryTime(),
                itemRowBinding.card.titleView,
                itemRowBinding.card.iconView,
                item.getClickListener());

        bindTimeLabel(item.getSecondaryText(), item.getSecondaryTime(),
                itemRowBinding.card.subtitleView,
                itemRowBinding.card.imageView,
                item.getClickListener());
    }

    public final void bindTimeLabel(String text, int time, TextView tv, ImageView img, ItemVisibilityListener.ClickListener clickListener) {
        // With null text nothing is touched, so the label keeps its earlier text and color and the
        // image its visibility.
        if (text != null) {
            tv.setText(text);
            boolean isHighlightLabel = time != Integer.MIN_VALUE;

            img.setVisibility(isHighlightLabel ? View.VISIBLE : View.GONE);

            tv.setTextColor(
                    ThemeResolver.resolveColor(tv.getContext(), isHighlightLabel ? ColorIds.highlightText : ColorIds.defaultText)
            );

            if (isHighlightLabel) {
                setClickAction(img, time, clickListener);
                setClickAction(tv, time, clickListener);
            }
        }
    }

    public final void setClickAction(View v, int time, ItemVisibilityListener.ClickListener clickListener) {
        // A null listener removes any earlier click handler from the view.
        if (clickListener == null) {
            v.setOnClickListener(null);
            return;
        }
        v.setOnClickListener(x -> notifyItemClicked(clickListener, time, x));
    }

    /**
     * The clicked view is ignored; only the captured time reaches the listener.
     */
    public static void notifyItemClicked(ItemVisibilityListener.ClickListener clickListener, int time, View x) {
        clickListener.onClick(time);
    }
}

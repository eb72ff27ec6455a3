/*
 * Binds an ItemData to an ItemDetailBinding. It maps the icon value through CountryFlagResolver to
 * an image resource, sets the title, and shows or hides the subtitle.
 */
package app.feed6;

import android.content.Context;
import android.view.View;

import app.binding.api.ViewBinder;
import app.resources.impl.CountryFlagResolver;
import app.ui.binding.ItemDetailBinding;

public class ItemBinder implements ViewBinder {

    public void bind(Context ctx, Object binding, Object data) {
        // Both casts throw ClassCastException if the caller passes another binding or data type.
        ItemDetailBinding b = (ItemDetailBinding) binding;
        ItemData d = (ItemData) data;
        this.bindItem(ctx, b, d);
    }

    public void bindItem(Context context, ItemDetailBinding binding, ItemData data) {
        int resId = CountryFlagResolver.INSTANCE.mapValue(data.getIconRes());
        binding.iconView.setImageResource(resId);

        // Only null hides the subtitle view. An empty string is not null, so it takes the visible
        // branch and shows empty text.
        if (data.getSubtitle() == null) {
            binding.subtitleView.setVisibility(View.GONE);
            binding.titleView.setText(data.getTitle());
        } else {
            binding.subtitleView.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setText(data.getTitle());
            binding.subtitleView.setText(data.getSubtitle());
        }
    }
}

/*
 * Binds a RowItem onto a TextImageRowBinding after casting the untyped arguments; wrong types
 * throw ClassCastException.
 */
package rows;

import android.content.Context;

import app.binding.api.ViewBinder;
import app.resources.impl.CountryFlagResolver;
import app.ui.binding.TextImageRowBinding;

public class RowItemViewBinder implements ViewBinder {
    @Override
    public void bind(Context context, Object target, Object data) {
        bindRow(context, (TextImageRowBinding) target, (RowItem) data);
    }

    public void bindRow(Context context, TextImageRowBinding target, RowItem data) {
        // The item's icon id goes through CountryFlagResolver's mapValue, and the result of that
        // call is set as the image resource.
        target.iconView.setImageResource(CountryFlagResolver.INSTANCE.mapValue(data.getIconResId()));
        target.textView.setText(data.getTitle());
    }
}

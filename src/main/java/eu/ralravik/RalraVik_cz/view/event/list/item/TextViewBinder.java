/*
 * ViewBinder that casts the holder to TextView and the data to String and sets the string as text;
 * any other types throw ClassCastException.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

import app.binding.api.ViewBinder;

import android.content.Context;
import android.widget.TextView;

public class TextViewBinder implements ViewBinder {

    @Override
    public void bind(Context context, Object holder, Object data) {
        setText(context, (TextView) holder, (String) data);
    }

    public void setText(Context context, TextView textView, String text) {
        textView.setText(text);
    }
}

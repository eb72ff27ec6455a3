/*
 * A callback for image choices: it reports a selected url and id, binds an image url into an
 * ImageButton and requests a refresh.
 */
package app.welsalio;

import android.widget.ImageButton;

public interface ImageActionListener {
    void onSelect(String url, String id);

    void bindImage(ImageButton imageButton, String url);

    void refresh();
}

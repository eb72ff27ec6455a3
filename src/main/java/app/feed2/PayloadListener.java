/*
 * Callback with start and stop notifications, each carrying a ContentItem.
 */
package app.feed2;

import app.request.ContentItem;

public interface PayloadListener {

    void onStart(ContentItem contentItem);

    void onStop(ContentItem contentItem);
}

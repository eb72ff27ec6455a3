/*
 * Callback reporting a progress bar's current value against its maximum.
 */
package webview;

import android.widget.ProgressBar;

public interface ProgressListener {
    void onProgressChanged(ProgressBar progressBar, int progress, int max);
}

/*
 * Shows a toast through ToastPresenter, mapping LONG to Toast.LENGTH_LONG and every other length,
 * including null, to LENGTH_SHORT.
 */
package app.ui;

import android.widget.Toast;

import app.consent6.ToastPresenter;
import app.toast.ToastDisplay;

public class ToastNotifier implements ToastDisplay {
    @Override
    public void show(String message, Length length) {
        int lenConst = Toast.LENGTH_SHORT;
        if (length == Length.LONG) {
            lenConst = Toast.LENGTH_LONG;
        }

        ToastPresenter.showWithDuration(message, lenConst);
    }
}

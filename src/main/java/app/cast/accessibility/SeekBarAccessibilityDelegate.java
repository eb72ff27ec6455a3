/*
 * Presents a CastSeekBar to accessibility services as a standard SeekBar. Events carry its range
 * and progress. When the view is enabled, the node offers scroll forward and backward, and
 * performing either scroll nudges the progress. ConsentCategory.isSupported() and the view's
 * enabled state gate both the advertised actions and the action handler, so the two stay in step.
 */
package app.cast.accessibility;

import app.platform.ConsentCategory;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar castSeekBar, DelegateToken token) {
        seekBar = castSeekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(SeekBar.class.getName());
        // The item count is the max read through the seek bar's d field, and the current index is
        // its progress.
        accessibilityEvent.setItemCount(seekBar.d.max);
        accessibilityEvent.setCurrentItemIndex(seekBar.getProgress());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
        accessibilityNodeInfo.setClassName(SeekBar.class.getName());
        if (!ConsentCategory.isSupported() || !view.isEnabled()) {
            return;
        }
        accessibilityNodeInfo.addAction(4096);
        accessibilityNodeInfo.addAction(8192);
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // A disabled view rejects every action before the superclass sees it, and an action the
        // superclass handles returns true without the scroll logic.
        if (!view.isEnabled()) {
            return false;
        }
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        if (!ConsentCategory.isSupported()) {
            return false;
        }
        if (i != 4096 && i != 8192) {
            return false;
        }
        CastSeekBar.b(seekBar);
        CastSeekBar castSeekBar = seekBar;
        // Scroll actions move the progress by a twentieth of the range.
        int i2 = castSeekBar.d.max / 20;
        if (i == 8192) {
            i2 = -i2;
        }
        CastSeekBar.a(castSeekBar, castSeekBar.getProgress() + i2);
        CastSeekBar.c(seekBar);
        // The method returns true after it has applied a scroll.
        return true;
    }
}

/*
 * Binds one switch to the locked bet token flag in DebugMode. bind restores the switch from the
 * setting, and each toggle writes the new state straight back, so unbind has nothing to save.
 */
package app.debug4;

import app.url.DebugMode;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.ResourceIds;

public final class SwitchBinder implements ScreenBinder {
    public final DebugMode settings;

    public SwitchBinder( final DebugMode settings ) {
        this.settings = settings;
    }

    @Override
    public void bind( final Activity activity ) {

        final SwitchCompat lockedBetTokenSwitch = (SwitchCompat) activity.findViewById( ResourceIds.lockedBetTokenSwitch );
        // State is restored before the listener is set, so restoring it does not write back.
        lockedBetTokenSwitch.setChecked( settings.isLockedBetTokenEnabled() );
        lockedBetTokenSwitch.setOnCheckedChangeListener( this::onToggle );
    }

    private void onToggle( CompoundButton view, boolean isChecked ) {
        settings.setLockedBetTokenEnabled( isChecked );
    }

    @Override
    public void unbind( final Activity activity ) {

    }
}

/*
 * Binds one switch to the upload tracking flag in DebugMode. bind restores the switch from the
 * setting, and each toggle writes the new state straight back, so unbind has nothing to save.
 */
package app.debug4;

import app.url.DebugMode;

import android.app.Activity;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.ResourceIds;

public class ToggleBinder implements ScreenBinder
{
    public final DebugMode settings;

    public ToggleBinder( final DebugMode settings )
    {
        this.settings = settings;
    }

    @Override
    public void bind( final Activity activity )
    {
        SwitchCompat uploadTrackingSwitch = (SwitchCompat) activity.findViewById( ResourceIds.uploadTrackingSwitch );
        uploadTrackingSwitch.setChecked( settings.isUploadTrackingEnabled() );
        // Attached after setChecked, so restoring the stored state does not trigger a write.
        uploadTrackingSwitch.setOnCheckedChangeListener( this::onToggle );
    }

    public final void onToggle( CompoundButton view, boolean isChecked )
    {
        settings.setUploadTrackingEnabled( isChecked );
    }

    /**
     * Empty because the listener has already saved every change.
     */
    @Override
    public void unbind( final Activity activity )
    {

    }
}

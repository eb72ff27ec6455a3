/*
 * Edits one integer setting taken from AppConfig: bind shows the holder's value as text and wires
 * a reset button, and unbind parses the text back into the holder.
 */
package app.debug4;

import app.config.AppConfig;
import app.config.StateHolder;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.prefs.ResourceIds;

public final class NumberInputBinder implements ScreenBinder
{
    public final StateHolder valueHolder;
    /**
     * Assigned in bind; unbind and onResetClicked both use it, so bind must run first.
     */
    public EditText input;

    public NumberInputBinder( final AppConfig appConfig )
    {
        this.valueHolder = appConfig.getSettings().getNumberSetting();
    }

    @Override
    public void bind( final Activity activity )
    {
        input = activity.findViewById( ResourceIds.valueInput );
        Button resetButton = activity.findViewById( ResourceIds.valueResetButton );
        input.setText(String.valueOf(valueHolder.get()));
        resetButton.setOnClickListener( this::onResetClicked );
    }

    @Override
    public void unbind( final Activity activity )
    {
        // Text that is not a valid int, such as an empty field, "12a" or a number past
        // Integer.MAX_VALUE, is logged and the holder keeps its old value.
        try {
            valueHolder.set(Integer.valueOf(input.getText().toString()));
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    public final void onResetClicked( final View v )
    {
        input.setText(String.valueOf(valueHolder.getValue()));
    }
}

/*
 * Pairs a bind step and an unbind step, each given the activity whose views they use.
 */
package app.debug4;

import android.app.Activity;

public interface ScreenBinder
{
    void bind( Activity activity );

    void unbind( Activity activity );
}

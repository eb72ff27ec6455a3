/*
 * Runnable that, when run, makes the CastSeekBar fixed at construction send accessibility event
 * type 4.
 */
package app.cast.accessibility;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

public final class SeekBarRefresher
  implements Runnable
{
  public final CastSeekBar seekBar;
  
  public SeekBarRefresher(CastSeekBar paramCastSeekBar)
  {
    this.seekBar = paramCastSeekBar;
  }
  
  @Override
  public final void run()
  {
    this.seekBar.sendAccessibilityEvent(4);
  }
}

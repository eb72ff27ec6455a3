/*
 * Holds a seek bar's progress, max, min, step, page size and enabled flag as plain public fields,
 * with value equality over all six.
 */
package app.cast.accessibility;

import com.google.android.gms.common.internal.Objects;

public final class SeekBarState
{
  public int progress;
  public int max;
  public int min;
  public int step;
  public int pageSize;
  public boolean enabled;
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof SeekBarState)) {
      return false;
    }
    SeekBarState other = (SeekBarState)paramObject;
    return (this.progress == other.progress) && (this.max == other.max) && (this.min == other.min) && (this.step == other.step) && (this.pageSize == other.pageSize) && (this.enabled == other.enabled);
  }
  
  @Override
  public final int hashCode()
  {
    // Hashes the same six fields that equals compares, so equal states hash alike; changing any
    // field changes the hash.
    return Objects.hashCode(new Object[] { Integer.valueOf(this.progress), Integer.valueOf(this.max), Integer.valueOf(this.min), Integer.valueOf(this.step), Integer.valueOf(this.pageSize), Boolean.valueOf(this.enabled) });
  }
}

/*
 * A FrameBuffer that also exposes a String label.
 */
package app.model8;

public abstract interface Labeled
  extends FrameBuffer
{
  public abstract String getLabel();
}

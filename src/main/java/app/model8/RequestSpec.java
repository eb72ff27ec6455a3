/*
 * Marker subtype of FrameBuffer that adds no methods.
 */
package app.model8;

public abstract interface RequestSpec
  extends FrameBuffer
{}

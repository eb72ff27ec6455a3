/*
 * Declares parsing raw frame bytes, writing a buffer, and creating a subject's frame.
 */
package app.protocol;

public interface FrameCodec {

    public GrowableBuffer parse(byte[] frame);
    public void write(GrowableBuffer frame);
    public GrowableBuffer createFrame(String subject, boolean isPublish);
}

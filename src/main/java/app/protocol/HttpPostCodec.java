/*
 * Builds HTTP POST requests in two steps. parse writes the request line and headers, reserves five
 * bytes for the Content-Length value, ends the head and marks where the body starts. The caller
 * then appends the body, and write measures it, fills in the length and calls flip2. createFrame
 * does no work here.
 */
package app.protocol;

public final class HttpPostCodec implements FrameCodec {
  public static final byte[] REQUEST_LINE = "POST / HTTP/1.1\r\n".getBytes();
  public static final byte[] HOST_HEADER = "Host: ".getBytes();
  public static final byte[] CONTENT_LENGTH_HEADER = "Content-Length: ".getBytes();
  public static final byte[] CONTENT_LENGTH_PADDING = "00000".getBytes();
  public static final byte[] CRLF = {(byte) 13, (byte) 10};
  public static final HttpPostCodec INSTANCE = new HttpPostCodec();
  public static final GrowableBuffer EMPTY_FRAME = new GrowableBuffer(0);

  public static HttpPostCodec getInstance() {
    return INSTANCE;
  }

  @Override
  public GrowableBuffer createFrame(String host, boolean isSecure) {
    // Both arguments are ignored, and every call returns the same shared zero-capacity buffer.
    return EMPTY_FRAME;
  }

  @Override
  public GrowableBuffer parse(byte[] payload) {
    GrowableBuffer frame = new GrowableBuffer();
    frame.putAll(REQUEST_LINE);

    frame.putAll(HOST_HEADER);

    // The payload bytes become the value of the Host header.
    frame.putAll(payload);

    frame.putAll(CRLF);
    // Write content length header, leaving padding for its value and its final CRLF.
    frame.putAll(CONTENT_LENGTH_HEADER);
    // The mark sits on the first padding byte, and write measures from it.
    frame.markPosition(Placeholder.CONTENT_LENGTH_PLACEHOLDER);
    frame.putAll(CONTENT_LENGTH_PADDING);
    frame.putAll(CRLF);

    // Write end of REQUEST and beginning of BODY.
    frame.putAll(CRLF);
    // The body starts here, and write counts everything from this mark to the buffer's position as
    // body.
    frame.markPosition(Placeholder.PAYLOAD);

    return frame;
  }

  @Override
  public void write(GrowableBuffer frame) {

    // The body must already be appended, so the current position is the end of the body.
    int endOfPayloadPosition = frame.getPosition();
    int bodyLength = endOfPayloadPosition - frame.getMarkedPosition(Placeholder.PAYLOAD);

    byte[] serializedContentLength = Integer.toString(bodyLength).getBytes();

    // For a 42-byte body, "42" has 2 digits and the index is mark + 5 - 2 = mark + 3, so the
    // header reads "00042" with no shift.
    if (serializedContentLength.length <= CONTENT_LENGTH_PADDING.length) {
      // In-place update of content length header.
      int contentLengthIndex =
          frame.getMarkedPosition(Placeholder.CONTENT_LENGTH_PLACEHOLDER)
              + CONTENT_LENGTH_PADDING.length
              - serializedContentLength.length;
      frame.setPosition(contentLengthIndex);
      frame.putAll(serializedContentLength);
      frame.setPosition(endOfPayloadPosition);
    } else {
      // For a body of 123456 bytes, the six digits overrun the five padding bytes. Everything
      // after the padding is copied out, the digits are written from the mark, and the copy is
      // written back one byte later.
      byte[] tail =
          new byte
              [endOfPayloadPosition
                  - frame.getMarkedPosition(Placeholder.CONTENT_LENGTH_PLACEHOLDER)
                  - CONTENT_LENGTH_PADDING.length];
      frame.getBytesAt(
          frame.getMarkedPosition(Placeholder.CONTENT_LENGTH_PLACEHOLDER)
              + CONTENT_LENGTH_PADDING.length,
          tail);

      // The value does not fit the padding: rewrite it and shift the rest of the request after it.
      frame.setPosition(frame.getMarkedPosition(Placeholder.CONTENT_LENGTH_PLACEHOLDER));
      frame.putAll(serializedContentLength);
      frame.putAll(tail);
    }
    // By now the position is at the end of the request, either restored in the first branch or
    // left after the shifted tail.
    frame.flip2();
  }

  public enum Placeholder {
    CONTENT_LENGTH_PLACEHOLDER,
    PAYLOAD
  }
}

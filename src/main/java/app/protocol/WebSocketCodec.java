/*
 * Builds client-side WebSocket traffic. createFrame writes the HTTP upgrade request for a host,
 * with the request path chosen by isSecure, and flips it. parse and write work as a pair for
 * binary data frames: parse reserves ten header bytes, writes a four-byte random mask at 10 to 13
 * and marks BODY_START at 14, and it does not write its payload argument. The caller appends the
 * body, then write fills the header so it ends right before the mask, XOR-masks the body in place
 * and leaves the position at the frame's first byte.
 */
package app.protocol;

import java.util.Random;

public final class WebSocketCodec implements FrameCodec {

  public static final byte[] WS_REQUEST_LINE =
      "GET /WebSocketConnection HTTP/1.1\r\n".getBytes();
  public static final byte[] WSS_REQUEST_LINE =
      "GET /WebSocketConnection-Secure HTTP/1.1\r\n".getBytes();
  public static final byte[] HOST_HEADER = "Host: ".getBytes();
  public static final byte[] ORIGIN_HEADER = "Origin: ".getBytes();
  public static final byte[] UPGRADE_HEADER = "Upgrade: websocket\r\n".getBytes();

  /**
   * Every handshake sends this same fixed key.
   */
  public static final byte[] WS_KEY_HEADER = "Sec-WebSocket-Key: 23eds34dfvce4\r\n".getBytes();
  public static final byte[] WS_VERSION_HEADER = "Sec-WebSocket-Version: 13\r\n".getBytes();
  public static final byte[] WS_PROTOCOL_HEADER =
      "Sec-WebSocket-Protocol: pushv1\r\n".getBytes();
  public static final byte[] CONNECTION_HEADER = "Connection: Upgrade\r\n".getBytes();

  public static final byte[] CRLF = {(byte) 13, (byte) 10};

  public static final WebSocketCodec INSTANCE = new WebSocketCodec();
  public Random random = new Random();

  public static WebSocketCodec getInstance() {
    return INSTANCE;
  }

  @Override
  public GrowableBuffer createFrame(String host, boolean isSecure) {
    GrowableBuffer frame = new GrowableBuffer();
    // REQUEST-LINE
    if (!isSecure) {
      frame.putAll(WS_REQUEST_LINE);
    } else {
      frame.putAll(WSS_REQUEST_LINE);
    }

    // ORIGIN and HOST
    frame.putAll(ORIGIN_HEADER);
    frame.putAll(("http://" + host).getBytes());
    frame.putAll(CRLF);

    frame.putAll(HOST_HEADER);
    frame.putAll(host.getBytes());
    frame.putAll(CRLF);

    frame.putAll(UPGRADE_HEADER);
    frame.putAll(CONNECTION_HEADER);
    frame.putAll(WS_KEY_HEADER);

    frame.putAll(WS_VERSION_HEADER);
    frame.putAll(WS_PROTOCOL_HEADER);

    // END REQUEST
    frame.putAll(CRLF);
    // The request is complete after the blank line, so the buffer is flipped for sending.
    frame.flip2();
    return frame;
  }

  @Override
  public GrowableBuffer parse(byte[] payload) {
    GrowableBuffer frame = new GrowableBuffer();
    // leave room for the largest frame header before the mask
    frame.setPosition(10);

    // prepare for masking payload
    for (int i = 0; i < 4; i++) {
      // Each call keeps only the low byte of nextInt.
      frame.putByte((byte) random.nextInt());
    }

    // save index for final payload writing
    frame.markPosition(FrameMarker.BODY_START);
    return frame;
  }

  @Override
  public void write(GrowableBuffer frame) {

    // BODY_END is the current position, the end of the body the caller appended.
    frame.markPosition(FrameMarker.BODY_END);
    int size =
        frame.getMarkedPosition(FrameMarker.BODY_END)
            - frame.getMarkedPosition(FrameMarker.BODY_START);
    int frameBegin = 0;

    int lenSize = 1;
    // Up to 125 fits in the 7 length bits of the second byte. Up to 65535 uses a 2-byte extended
    // length, and anything larger uses 8 bytes.
    if (size <= 125) { // one byte
    } else if (size <= 65535) {
      lenSize = 2;
    } else {
      lenSize = 8;
    }

    // big-endian payload length
    byte[] lengthBits = new byte[lenSize];
    // For a 300-byte body (0x012C) with lenSize 2, the shift is 8: byte 0 is 300 >>> 8 = 0x01 and
    // byte 1 is 0x2C. With lenSize 8 the shifts run from 56 down to 0 on a long, so the high bytes
    // come out zero.
    final int shiftBits = (lenSize * 8) - 8;
    for (int i = 0; i < lenSize; i++) {
      lengthBits[i] = (byte) ((long) size >>> (shiftBits - (i * 8)));
    }

    // The header is written so that it ends right before the mask; frameBegin is where it starts.
    if (lenSize == 1) {
      // The two header bytes at 8 and 9 end right before the mask at 10.
      frameBegin = 8;
      frame.setPosition(8);
      // 0x82 is FIN plus the binary opcode, and 0x80 on the next byte sets the mask bit.
      frame.putByte((byte) 0x82);
      frame.putByte((byte) (0x80 | lengthBits[0]));
    } else if (lenSize == 2) {
      // Two header bytes plus two length bytes fill 6 to 9. 0xfe is the mask bit with length code
      // 126.
      frameBegin = 6;
      frame.setPosition(frameBegin);
      frame.putByte((byte) 0x82);
      frame.putByte((byte) 0xfe);
      frame.putAll(lengthBits);
    } else {
      // frameBegin stays 0: two header bytes plus eight length bytes fill 0 to 9. 0xff is the mask
      // bit with length code 127.
      frame.setPosition(frameBegin);
      frame.putByte((byte) 0x82);
      frame.putByte((byte) 0xff);
      frame.putAll(lengthBits);
    }
    // Reads back the four mask bytes that parse wrote just before BODY_START.
    byte[] maskBits =
        new byte[] {
          frame.getByte(frame.getMarkedPosition(FrameMarker.BODY_START) - 4), // Position of mask
          frame.getByte(frame.getMarkedPosition(FrameMarker.BODY_START) - 3),
          frame.getByte(frame.getMarkedPosition(FrameMarker.BODY_START) - 2),
          frame.getByte(frame.getMarkedPosition(FrameMarker.BODY_START) - 1)
        };

    // Writing starts at BODY_START, so each putByte overwrites the byte at index i that was just
    // read.
    frame.setPosition(frame.getMarkedPosition(FrameMarker.BODY_START));

    // mask the body in place with the 4-byte key
    int count = 0;
    for (int i = frame.getMarkedPosition(FrameMarker.BODY_START);
        i < frame.getMarkedPosition(FrameMarker.BODY_END);
        i++) {
      frame.putByte((byte) (frame.getByte(i) ^ maskBits[count]));
      // count cycles 0, 1, 2, 3, 0, and so on, so body byte k is XORed with mask byte k mod 4.
      count = (count == 3) ? 0 : ++count;
    }

    frame.flip2();
    // The position moves to the header's first byte, which skips the reserved bytes left unused by
    // the shorter headers.
    frame.setPosition(frameBegin);
  }

  /**
   * Keys for markPosition: the body's first byte and its end.
   */
  public enum FrameMarker {
    BODY_START,
    BODY_END;
  }
}

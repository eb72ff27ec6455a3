/*
 * Splits received bytes held in a GrowableBuffer into ServerMessage objects, each tagged with a
 * command type and a map of decoded header fields. parseMessages handles header-framed input, a
 * Content-Length header and a blank line before a body, while parseStream handles input cut into
 * frames by ChannelState.parseFrame; in both, messages end at the codec's end marker and their
 * fields are decoded by parseHeaders. Byte patterns are found with a Knuth-Morris-Pratt search
 * using tables built once by buildFailureTable. Both parsers move the buffer position past each
 * message they consume, so unparsed bytes stay for the next call.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MessageParser {

    public static final MessageFields protocol;
    public static final PayloadEncoder codec;

    static {
        protocol = PrimaryCodec.getInstance();
        codec = PayloadEncoder.getInstance();
    }

    /**
     * Carriage return and line feed twice: the blank line that ends a header block.
     */
    public static byte[] headerEnd = new byte[]{(byte) 13, (byte) 10, (byte) 13, (byte) 10};
    public static byte[] contentLengthHeader = "Content-Length: ".getBytes();

    public static int[] headerEndTable;
    public static int[] contentLengthTable;

    static {
        // For CR LF CR LF the table comes out as [-1, 0, 0, 1]: after three matched bytes, a
        // mismatch resumes with the leading CR already counted as matched.
        headerEndTable = buildFailureTable(headerEnd);
        contentLengthTable = buildFailureTable(contentLengthHeader);
    }

    /**
     * Linear scan over [startInd, endInd); returns -1 when the byte is absent or the range is
     * empty.
     */
    public final static int indexOfByte(GrowableBuffer message, int startInd, int endInd, byte b) {
        for (int i = startInd; i < endInd; i++)
            if (message.getByte(i) == b)
                return i;
        return -1;
    }

    /**
     * Knuth-Morris-Pratt search for key within [startInd, endInd), returning the absolute index
     * where the whole key starts, or -1. m is the candidate start relative to startInd and i the
     * number of key bytes matched; on a mismatch keyTable[i] tells how much of the match survives,
     * and keyTable[0] = -1 moves m on by one. E.g. CR LF CR LF over CR LF CR X CR LF CR LF: the
     * mismatch at offset 3 moves m to 2 with i 1, then to 3, then to 4, where the key matches.
     */
    public static final int indexOfBytes(GrowableBuffer message, int startInd, int endInd, byte[] key, int[] keyTable) {
        int m = 0;
        int i = 0;
        int length = endInd - startInd;

        while (m + i < length) {
            if (key[i] == message.getByte(startInd + m + i)) {
                if (i == key.length - 1)
                    return startInd + m;
                else
                    i++;
            } else {
                m = m + i - keyTable[i];
                if (keyTable[i] > -1)
                    i = keyTable[i];
                else
                    i = 0;
            }
        }

        return -1;
    }

    /**
     * Returns an empty list and leaves the position unchanged until a whole block is buffered:
     * Content-Length must be present and followed by a CR, its value must parse to a non-negative
     * int, and the blank line plus that many body bytes must lie within the limit.
     */
    public static final List parseMessages(GrowableBuffer message, SocketReader input, PushLog logger) {
        int endInd;
        int len;
        byte[] gzipHeader;
        int ind = indexOfBytes(message, message.getPosition(), message.getLimit(), contentLengthHeader, contentLengthTable);
        if (ind == -1)
            return Collections.emptyList();
        endInd = ind + contentLengthHeader.length;
        ind = indexOfByte(message, endInd, message.getLimit(), (byte) '\r');
        if (ind == -1)
            return Collections.emptyList();
        else {
            gzipHeader = new byte[ind - endInd];
            len = 0;
            while (endInd < ind) {
                gzipHeader[len] = message.getByte(endInd);
                len++;
                endInd++;
            }
        }

        try {
            len = Integer.parseInt(new String(gzipHeader).trim());
        } catch (NumberFormatException e) {
            return Collections.emptyList();
        }
        if (len < 0)
            return Collections.emptyList();
        ind = indexOfBytes(message, message.getPosition(), message.getLimit(), headerEnd, headerEndTable);
        // The long cast keeps ind + 4 + len from overflowing int for a very large Content-Length.
        if ((ind == -1) || ((long) ind + 4 + len > message.getLimit()))
            return Collections.emptyList();
        // Skips past the blank line so parsing starts at the first body byte.
        message.setPosition(ind + 4);

        List msgs = new ArrayList();
        ind = message.getPosition();
        while (true) {
            // Messages are read one by one up to the end marker; scanning runs to the buffer
            // limit, and a message without its end marker stays unconsumed for a later call.
            endInd = indexOfByte(message, ind, message.getLimit(), protocol.endMarker());
            if (endInd == -1)
                return msgs;
            // heartbeat --------------------------------------------------------------------------
            char cmdType = (char) message.getByte(ind);
            // A message starting with 'H' ends this block: the loop exits with the position still
            // on that byte, and the recursive call below parses from there as a new header-framed
            // block.
            if (cmdType == 'H') {
                break;
            } else if (MessageFields.CommandType.PUBLISH == protocol.getCommandType((byte) cmdType)) {
                // publish --------------------------------------------------------------------------
                Map msgHdr = parseHeaders(message, ind + 1, endInd, logger);
                msgs.add(new ServerMessage(MessageFields.CommandType.PUBLISH, msgHdr));
            } else if ((endInd - ind) > 4) {
                // A CR LF followed by the publish code anywhere inside the message marks a publish
                // whose headers start right after that 3-byte prefix.
                int off = indexOfBytes(message, ind, endInd, publishPrefix, publishPrefixTable);
                if (off == -1) {
                    // Otherwise the first byte that maps to a subscribe, unsubscribe,
                    // entitlement-check, publish-response or recovery-cache code decides the type,
                    // with headers right after it; a message without such a byte is dropped.
                    for (int i = ind; i < endInd; i++) {
                        // subscribe ----------------------------------------------------------------
                        byte cmd = message.getByte(i);
                        if (MessageFields.CommandType.SUBSCRIBE == protocol.getCommandType(cmd)) {
                            Map msgHdr = parseHeaders(message, i + 1, endInd, logger);
                            msgs.add(new ServerMessage(MessageFields.CommandType.SUBSCRIBE, msgHdr));
                            break;
                        }
                        // unsubscribe --------------------------------------------------------------
                        if (MessageFields.CommandType.UNSUBSCRIBE == protocol.getCommandType(cmd)) {
                            Map msgHdr = parseHeaders(message, i + 1, endInd, logger);
                            msgs.add(new ServerMessage(MessageFields.CommandType.UNSUBSCRIBE, msgHdr));
                            break;
                        }
                        // entitlement check --------------------------------------------------------------
                        if (MessageFields.CommandType.ENTITLEMENT_CHECK == protocol.getCommandType(cmd)) {
                            Map msgHdr = parseHeaders(message, i + 1, endInd, logger);
                            msgs.add(new ServerMessage(MessageFields.CommandType.ENTITLEMENT_CHECK, msgHdr));
                            break;
                        }
                        if (MessageFields.CommandType.CLIENT_PUBLISH_RESPONSE == protocol.getCommandType(cmd)) {
                            Map msgHdr = parseHeaders(message, i + 1, endInd, logger);
                            msgs.add(new ServerMessage(MessageFields.CommandType.CLIENT_PUBLISH_RESPONSE, msgHdr));
                            break;
                        }
                        if (MessageFields.CommandType.RECOVERY_CACHE == protocol.getCommandType(cmd)) {
                            Map msgHdr = parseHeaders(message, i + 1, endInd, logger);
                            msgs.add(new ServerMessage(MessageFields.CommandType.RECOVERY_CACHE, msgHdr));
                            break;
                        }
                    }
                } else {
                    Map msgHdr = parseHeaders(message, off + 3, endInd, logger);
                    msgs.add(new ServerMessage(MessageFields.CommandType.PUBLISH, msgHdr));
                }
            }
            // Moving the position past every message, even one that produced nothing, keeps it
            // from being parsed again.
            ind = endInd + 1;
            message.setPosition(ind);
        }
        // Only reached through the 'H' break; each further block adds one level of recursion.
        msgs.addAll(parseMessages(message, input, logger));
        return msgs;
    }

    /**
     * A stream starting with 'H' first has its header block skipped up to the blank line; without
     * that blank line nothing is parsed and the position stays put. Start-marker bytes between
     * frames are skipped one at a time.
     */
    public static final List parseStream(GrowableBuffer stream, PushLog logger) {
        int pos = stream.getPosition();
        if ((char) stream.getByte(pos) == 'H') {
            pos = indexOfBytes(stream, stream.getPosition(), stream.getLimit(), headerEnd, headerEndTable);
            if (pos != -1)
                pos += 4;
        }
        if (pos == -1)
            return Collections.emptyList();
        stream.setPosition(pos);

        List msgs = new ArrayList();
        while (pos < stream.getLimit()) {
            if (stream.getByte(pos) == protocol.startMarker()) {
                pos++;
                continue;
            }

            // parseFrame gives where the frame's messages begin, or -1 to stop with what has been
            // collected so far, and the index that bounds the end-marker search in this frame.
            IntPair pair = ChannelState.parseFrame(stream, pos);
            pos = pair.getFirst();
            int endInd = pair.getSecond();
            if (pos == -1)
                return msgs;

            while (true) {
                int ind = indexOfByte(stream, pos, endInd, protocol.endMarker());
                if (ind == -1)
                    break;
                byte cmdType = stream.getByte(pos);
                // The type is chosen as in parseMessages, except that the byte-by-byte search
                // moves pos itself; pos is reset to just past the end marker afterwards.
                if (MessageFields.CommandType.PUBLISH == protocol.getCommandType(cmdType)) {
                    // publish --------------------------------------------------------------------------
                    Map msgHdr = parseHeaders(stream, pos + 1, ind, logger);
                    msgs.add(new ServerMessage(MessageFields.CommandType.PUBLISH, msgHdr));
                } else if ((ind - pos) > 4) {
                    int matchInd = indexOfBytes(stream, pos, ind, publishPrefix, publishPrefixTable);
                    if (matchInd == -1) {
                        while (pos < ind) {
                            // subscribe ----------------------------------------------------------------
                            cmdType = stream.getByte(pos);
                            if (MessageFields.CommandType.SUBSCRIBE == protocol.getCommandType(cmdType)) {
                                Map msgHdr = parseHeaders(stream, pos + 1, ind, logger);
                                msgs.add(new ServerMessage(MessageFields.CommandType.SUBSCRIBE, msgHdr));
                                break;
                            }
                            // unsubscribe --------------------------------------------------------------
                            if (MessageFields.CommandType.UNSUBSCRIBE == protocol.getCommandType(cmdType)) {
                                Map msgHdr = parseHeaders(stream, pos + 1, ind, logger);
                                msgs.add(new ServerMessage(MessageFields.CommandType.UNSUBSCRIBE, msgHdr));
                                break;
                            }
                            // entitlement check --------------------------------------------------------------
                            if (MessageFields.CommandType.ENTITLEMENT_CHECK == protocol.getCommandType(cmdType)) {
                                Map msgHdr = parseHeaders(stream, pos + 1, ind, logger);
                                msgs.add(new ServerMessage(MessageFields.CommandType.ENTITLEMENT_CHECK, msgHdr));
                                break;
                            }
                            if (MessageFields.CommandType.CLIENT_PUBLISH_RESPONSE == protocol.getCommandType(cmdType)) {
                                Map msgHdr = parseHeaders(stream, pos + 1, ind, logger);
                                msgs.add(new ServerMessage(MessageFields.CommandType.CLIENT_PUBLISH_RESPONSE, msgHdr));
                                break;
                            }
                            if (MessageFields.CommandType.RECOVERY_CACHE == protocol.getCommandType(cmdType)) {
                                Map msgHdr = parseHeaders(stream, pos + 1, ind, logger);
                                msgs.add(new ServerMessage(MessageFields.CommandType.RECOVERY_CACHE, msgHdr));
                                break;
                            }
                            pos++;
                        }
                    } else {
                        Map msgHdr = parseHeaders(stream, matchInd + 3, ind, logger);
                        msgs.add(new ServerMessage(MessageFields.CommandType.PUBLISH, msgHdr));
                    }
                }
                pos = ind + 1;
                stream.setPosition(pos);
            }
            // Resumes from the stored position, just past the last message consumed.
            pos = stream.getPosition();
        }

        return msgs;
    }

    /**
     * CR LF followed by the publish command code, used to spot a publish that does not start at
     * the message's first byte.
     */
    public static final byte[] publishPrefix = new byte[]{(byte) 13, (byte) 10, PrimaryCodec.getInstance().commandCode(MessageFields.CommandType.PUBLISH)};
    /**
     * Static initializers run in source order, so publishPrefix is already filled here; the table
     * is [-1, 0, 0] whatever the publish code is, since the last key byte is never examined.
     */
    public static final int[] publishPrefixTable = buildFailureTable(publishPrefix);

    /**
     * Builds the KMP table: entry p is the length of the longest proper prefix of key[0..p-1] that
     * is also its suffix, with entry 0 set to -1. Keys need at least two bytes because entry 1 is
     * written unconditionally.
     */
    public static int[] buildFailureTable(byte[] key) {
        int[] indForTable = new int[key.length];    //failure table
        indForTable[0] = -1;
        indForTable[1] = 0;

        int pos = 2;        //indForTable table position
        int cnd = 0;        //index in key
        while (pos < key.length) {
            if (key[pos - 1] == key[cnd]) {
                indForTable[pos] = cnd + 1;
                pos++;
                cnd++;
            } else if (cnd > 0)
                cnd = indForTable[cnd];
            else {
                indForTable[pos] = 0;
                pos++;
            }
        }
        return indForTable;
    }

    /**
     * Decodes fields laid out as a field-id byte, a value and the field separator, repeated until
     * endInd; after each field i sits on the separator, so the loop's i++ reaches the next id. The
     * map is created only once a known field appears, so an empty range or only unknown fields
     * yield null. A missing separator also yields null, discarding fields already read. Unknown
     * ids are skipped along with their value.
     */
    public static final Map parseHeaders(GrowableBuffer msgBuf, int startInd, int endInd, PushLog logger) {
        int len;
        byte fieldId;
        Object header;
        Map headers = null;

        for (int i = startInd; i < endInd; i++) {
            int fieldInd = i;
            fieldId = msgBuf.getByte(i);
            i = indexOfByte(msgBuf, i + 1, endInd, protocol.fieldSeparator());
            if (i == -1) {
                if (logger.isTraceEnabled())
                    logger.trace("Received an invalid message: header end missing - message ignored, header position: " + fieldInd + ", " + msgBuf.dump(fieldInd, endInd));
                return null;
            }
            MessageFields.FieldType docFieldName = protocol.getFieldType(fieldId);
            if (null == docFieldName) {
                if (logger.isTraceEnabled())
                    logger.trace("Received an unknown header - header ignored, header position: " + msgBuf.toString());
                continue;
            }

            if (headers == null)
                headers = new TreeMap();
            int hdrBeg = fieldInd + 1;
            // The value spans hdrBeg up to the separator; e.g. id at 10 and separator at 15 give
            // bytes 11 to 14, length 4.
            int hdrLen = i - fieldInd - 1;
            // Value type 1 copies raw bytes, 2 unescapes them, 3 unescapes and decodes them with
            // the platform charset, and 4 reads a variable-length integer; any other type stores
            // null.
            switch (protocol.getFieldValueType(protocol.fieldCode(docFieldName))) {
                case 1:
                    byte[] barray = new byte[hdrLen];
                    msgBuf.getBytesAt(hdrBeg, barray);
                    header = barray;
                    break;
                case 2:
                    len = i - hdrBeg;
                    header = PayloadEncoder.readEscaped(msgBuf, hdrBeg, len, protocol);
                    break;
                case 3:
                    len = i - hdrBeg;
                    header = new String(PayloadEncoder.readEscaped(msgBuf, hdrBeg, len, protocol));
                    break;
                case 4:
                    len = i - hdrBeg;
                    header = PayloadEncoder.readVarInt(msgBuf, hdrBeg, len, protocol);
                    break;
                default:
                    header = null;
                    break;
            }

            // A repeated field turns into a list: the first value is stored as is, the second
            // replaces it with a list of both, and later ones are appended. A null first value is
            // simply replaced by the next occurrence.
            Object fieldValue = headers.get(docFieldName);
            if (fieldValue == null) {
                headers.put(docFieldName, header);
            } else if (fieldValue instanceof List) {
                ((List) fieldValue).add(header);
            } else {
                List multiValues = new ArrayList();
                multiValues.add(fieldValue);
                multiValues.add(header);
                headers.put(docFieldName, multiValues);
            }
        }
        return headers;
    }

    /**
     * Pairs FIELD_NAME values with FIELD_DATA values by position: a single String on each side
     * makes one entry, equal-size lists are zipped with later duplicate names overwriting earlier
     * ones, and anything else gives an empty map. msgHdr must not be null, which parseHeaders can
     * return.
     */
    public static Map toFieldMap(Map msgHdr) {
        Map headers = new HashMap();
        Object fnames = msgHdr.get(MessageFields.FieldType.FIELD_NAME);
        Object fvalues = msgHdr.get(MessageFields.FieldType.FIELD_DATA);

        if (fnames == null || fvalues == null) {
            return headers;
        }

        if (fnames instanceof String && fvalues instanceof String) {
            headers.put(fnames, fvalues);
        } else if (fnames instanceof List && fvalues instanceof List && ((List) fnames).size() == ((List) fvalues).size()) {
            for (int i = 0; i < ((List) fnames).size(); i++) {
                headers.put(((List) fnames).get(i), ((List) fvalues).get(i));
            }
        }

        return headers;
    }

    /**
     * Pairs names and values as toFieldMap does, but keeps order and duplicate names as StringPair
     * entries; list elements are cast to String, so a non-String element throws
     * ClassCastException.
     */
    public static List toFieldList(Map msgHdr) {
        List headers = new ArrayList();
        Object fnames = msgHdr.get(MessageFields.FieldType.FIELD_NAME);
        Object fvalues = msgHdr.get(MessageFields.FieldType.FIELD_DATA);

        if (fnames == null || fvalues == null) {
            return headers;
        }

        if (fnames instanceof String && fvalues instanceof String) {
            headers.add(new StringPair((String) fnames, (String) fvalues));
        } else if (fnames instanceof List && fvalues instanceof List && ((List) fnames).size() == ((List) fvalues).size()) {
            for (int i = 0; i < ((List) fnames).size(); i++) {
                headers.add(new StringPair((String) ((List) fnames).get(i), (String) ((List) fvalues).get(i)));
            }
        }

        return headers;
    }

}

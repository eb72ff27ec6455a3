/*
 * Builds client command frames in a GrowableBuffer using PrimaryCodec bytes and the shared
 * PayloadEncoder. Each write method appends one command code, then fields made of a field code, a
 * value and a separator, and finally the end marker. The ENCODING field closes the field list,
 * except in subscribe frames, where VERSION follows it. String values go through escape(), and
 * integers go through encodeVarInt(), which escapes its own output. The transport encoding is a
 * static field shared by every writer, and useWebSocket() switches it for all frames written
 * afterwards.
 */
package app.protocol;

import app.protocol.MessageFields.CommandType;
import app.protocol.MessageFields.FieldType;

public final class MessageWriter
{
    public static final MessageWriter INSTANCE = new MessageWriter();

    public static MessageWriter getInstance()
    {
        return INSTANCE;
    }

    /**
     * Fixed to PrimaryCodec; PayloadEncoder's default constructor also takes PrimaryCodec, so
     * escaped values and frame bytes use the same markers.
     */
    public final static MessageFields codec = PrimaryCodec.getInstance();
    public static final PayloadEncoder encoder = PayloadEncoder.getInstance();
    /**
     * Starts as SOCKET_STREAM, and only useWebSocket() changes it; nothing in this class changes
     * it back. Because the field is static, the change reaches every later frame of every writer.
     */
    public static MessageFields.TransportType transport = MessageFields.TransportType.SOCKET_STREAM;

    public static void useWebSocket() {
        transport = MessageFields.TransportType.WEB_SOCKET;
    }

    public MessageWriter()
    {
    }

    /**
     * Copies data unchanged, so values must already be escaped. The separator follows every field,
     * including the last one before the end marker.
     */
    public static void writeField(
        final GrowableBuffer frame,
        final byte name,
        final byte[] data
        )
    {
        frame.putByte(name);
        frame.putAll(data);
        frame.putByte(codec.fieldSeparator());
    }

    public final void writeSubscribe(
            final GrowableBuffer frame,
            final ChannelState state,
            final int session, // session id
            final String token, //entitlement token
            final byte[] sessionType, // optional session type
            final byte[] userAgent, // optional user agent
            final boolean pushNotification, // set to true if push notifications should be delivered
            final int reply,
            final boolean addPublishSample,
            final String externalToken)
    {
        // Command code
        frame.putByte(codec.commandCode(CommandType.SUBSCRIBE));

        // entitlement token
        if (token != null)
        {
            writeField(frame, codec.fieldCode(FieldType.ENTITLEMENT_TOKEN),
                       encoder.escape(token.getBytes()));
        }

        // optional session type field
        if (sessionType != null)
        {
            // sessionType, like userAgent below, is written as given, without escape(), unlike the
            // string fields around it.
            writeField(frame, codec.fieldCode(FieldType.SESSION_TYPE), sessionType);
        }

        // optional user agent field
        if (userAgent != null)
        {
            writeField(frame, codec.fieldCode(FieldType.USER_AGENT), userAgent);
        }

        // subject
        writeField(frame, codec.fieldCode(FieldType.SUBJECT), encoder.escape(state.getChannel().getBytes()));
        
        // sessionId
        if (session >= 0)
        {
            // A negative session id means none and drops the field; 0 is still written.
            writeField(frame, codec.fieldCode(FieldType.SESSION_ID), encoder.encodeVarInt(session));
        }

        // isConflated by time || history || recovery
        final int status = state.computeStatus();

        // computeStatus() selects at most one of conflation, history or recovery, and any other
        // value adds no field. For recovery with getEpoch() 5 and getSequence() 41, SEQ_ID carries
        // 5 and SEQ carries 42.
        switch (status)
        {
            case 2:
                // conflated subscriptions: conflationTime
                writeField(
                    frame,
                    codec.fieldCode(FieldType.CONFLATION_TIME),
                    encoder.encodeVarInt(state.getConflation())
                            );
                break;
            case 3:
                // history
                writeField(frame, codec.fieldCode(FieldType.HISTORICAL_MESSAGES),
                           encoder.encodeVarInt(state.getHistory()));
                break;
            case 4:
                // recovery
                writeField(frame, codec.fieldCode(FieldType.SEQ_ID),
                           encoder.encodeVarInt(state.getEpoch()));
                writeField(frame, codec.fieldCode(FieldType.SEQ),
                           encoder.encodeVarInt(state.getSequence() + 1));
                break;
            default:
                break;
        }

        // push notification
        if (pushNotification)
        {
            // The flag travels as the one-character value p, escaped like any other string.
            writeField(frame, codec.fieldCode(FieldType.PUSH_NOTIFICATION), encoder.escape("p".getBytes()));
        }
        
        if (addPublishSample)
        {
            // The value 1 fits in seven bits and has no PrimaryCodec escape code, so encodeVarInt
            // returns the single byte 0x01.
            writeField(frame, codec.fieldCode(FieldType.PUBLISH_SAMPLE), encoder.encodeVarInt(1));
        }

        // external token
        if (externalToken != null) {
            writeField(frame, codec.fieldCode(FieldType.EXTERNAL_TOKEN),
                       encoder.escape(externalToken.getBytes()));
        }

        // finally, select an encoding for the server client channel and
        // set a default value indicating the protocol version in use
        writeField(frame, codec.fieldCode(FieldType.ENCODING), transport.getEncoding());
        // The version is the constant 2, which likewise encodes to the single byte 0x02.
        writeField(frame, codec.fieldCode(FieldType.VERSION), encoder.encodeVarInt(2));

        // writes the footer
        frame.putByte(codec.endMarker());
    }

    /**
     * Subject and content are required: calling getBytes() on a null one throws
     * NullPointerException.
     */
    public final void writePublish(
            final GrowableBuffer frame,
            final Message message,
            final int sessionId,
            final boolean externalSequencing)
    {
        // command frame
        frame.putByte(codec.commandCode(CommandType.CLIENT_PUBLISH));

        // subject
        writeField(frame, codec.fieldCode(FieldType.SUBJECT),
                   encoder.escape(message.getSubject().getBytes()));

        // data
        writeField(frame, codec.fieldCode(FieldType.DATA),
                   encoder.escape(message.getContent().getBytes()));

        // optional reply to subject
        if (message.getReplyToSubject() !=  null)
        {
            writeField(frame, codec.fieldCode(FieldType.REPLY_SUBJECT),
                       encoder.escape(message.getReplyToSubject().getBytes()));
        }

        // optional closure string
        if (message.getClosure() != null && message.getClosure().length() > 0)
        {
            // An empty closure is treated like null and left out.
            writeField(frame, codec.fieldCode(FieldType.CLOSURE), 
                       encoder.escape(message.getClosure().getBytes()));
        }

        // optional extended field name-value pairs
        if (message.getFields() != null && message.getFields().size() > 0)
        {
            for (final StringPair pair : message.getFields())
            {
                // A pair is written only when both name and value are non-empty, as FIELD_NAME
                // directly followed by FIELD_DATA. A pair with a missing or empty part is skipped
                // without notice.
                if (pair.getFirst() != null && pair.getFirst().length() > 0 &&
                    pair.getSecond() != null && pair.getSecond().length() > 0)
                {
                    writeField(frame, codec.fieldCode(FieldType.FIELD_NAME),
                               encoder.escape(pair.getFirst().getBytes()));
                    writeField(frame, codec.fieldCode(FieldType.FIELD_DATA),
                               encoder.escape(pair.getSecond().getBytes()));
                }
            }
        }

        // timestamp 
        if (externalSequencing)
        {
            // Only the low 24 bits of the clock are sent, so the value wraps every 16,777,216 ms,
            // about 4.7 hours. For example, a clock of 0x123456789 ms sends 0x456789, which
            // encodeVarInt encodes starting from bit 16.
            writeField(frame, codec.fieldCode(FieldType.TIMESTAMP),
                       encoder.encodeVarInt((int) (0xFFFFFFL & System.currentTimeMillis())));
        }

        // optional sessionId
        if (sessionId >= 0)
        {
            writeField(frame, codec.fieldCode(FieldType.SESSION_ID),
                       encoder.encodeVarInt(sessionId));
        }

        // write the encoding type
        writeField(frame, codec.fieldCode(FieldType.ENCODING), transport.getEncoding());

        // frame footer
        frame.putByte(codec.endMarker());
    }

    public final void writeUnsubscribe(
            final GrowableBuffer frame,
            final int session,
            final ChannelState state)
    {
        // command frame
        frame.putByte(codec.commandCode(CommandType.UNSUBSCRIBE));

        // subject
        writeField(frame, codec.fieldCode(FieldType.SUBJECT),
                   encoder.escape(state.getChannel().getBytes()));

        // Only a conflated subscription repeats its conflation time; history and recovery settings
        // are not sent on unsubscribe.
        if (state.isConflated())
            writeField(frame, codec.fieldCode(FieldType.CONFLATION_TIME),
                       encoder.encodeVarInt(state.getConflation()));

        // associated sessionId
        if (session >= 0)
        {
            writeField(frame, codec.fieldCode(FieldType.SESSION_ID),
                       encoder.encodeVarInt(session));
        }

        // write the encoding type
        writeField(frame, codec.fieldCode(FieldType.ENCODING), transport.getEncoding());

        // write the end frame, the 0x7F end byte
        frame.putByte(codec.endMarker());
    }

    /**
     * Here every field except the sample timestamp is always written: a negative sessionId is
     * encoded rather than dropped, and a null subject throws NullPointerException.
     */
    public final void writePublishAck(
            final GrowableBuffer frame,
            final String subject, // the name of the channel
            final int seq,
            final int epoch,
            final int sessionId,
            final Integer getPublishSampleTimestamp)
    {
        // command frame
        frame.putByte(codec.commandCode(CommandType.PUBLISH_ACK));

        // subject
        writeField(frame, codec.fieldCode(FieldType.SUBJECT),
                   encoder.escape(subject.getBytes()));

        // seq
        writeField(frame, codec.fieldCode(FieldType.SEQ),
                   encoder.encodeVarInt(seq));

        // seq id
        writeField(frame, codec.fieldCode(FieldType.SEQ_ID),
                   encoder.encodeVarInt(epoch));

        // session id
        writeField(frame, codec.fieldCode(FieldType.SESSION_ID),
                   encoder.encodeVarInt(sessionId));
        
        // The Integer is unboxed only after the null check, so null just leaves the field out.
        if (getPublishSampleTimestamp != null)
        {
            writeField(frame, codec.fieldCode(FieldType.PUBLISH_SAMPLE_TIMESTAMP),
                   encoder.encodeVarInt(getPublishSampleTimestamp));
        }

        // encoding type
        writeField(frame, codec.fieldCode(FieldType.ENCODING), transport.getEncoding());

        // frame footer
        frame.putByte(codec.endMarker());
    }

    /**
     * The smallest frame: command code, optional session id, encoding and end marker.
     */
    public final void writePing(
            final GrowableBuffer frame,
            final int session)
    {
        // command code
        frame.putByte(codec.commandCode(CommandType.PING));

        // conditionally write the sessionId field
        if (session >= 0)
        {
            writeField(frame, codec.fieldCode(FieldType.SESSION_ID),
                       encoder.encodeVarInt(session));
        }

        // encoding type
        writeField(frame, codec.fieldCode(FieldType.ENCODING), transport.getEncoding());

        // command frame footer
        frame.putByte(codec.endMarker());
    }
}

/*
 * Defines a binary form of the wire protocol as a MessageFields codec. Command and field codes are
 * small byte values looked up by enum ordinal, and four fixed bytes mark the frame start, the
 * frame end, field separation and escapes. An escape table indexed by the raw byte names each data
 * byte that must be replaced by the escape marker 0x1F plus a code. MessageWriter and
 * PayloadEncoder both use this codec's shared instance, so a change to any table here changes
 * every frame they build.
 */
package app.protocol;

/**
 * Default codec, using compact binary values for the command, field and
 * escape codes.
 */
public class PrimaryCodec extends MessageFields
{
    public static final PrimaryCodec INSTANCE = new PrimaryCodec();

    /**
     * Entry -1 means the byte passes through; any other entry is the code sent after 0x1F. The
     * codes used are 0x01 to 0x09 and 0x0B, each used once.
     */
    public static final byte[] escapeCodes = new byte[128];

    static 
    {
        java.util.Arrays.fill(escapeCodes, (byte) -1);
    
        // The keys 127, 30, 31 and 25 are the bytes returned by endMarker(), fieldSeparator(),
        // escapeMarker() and startMarker(), so escaped data never contains a bare marker byte.
        escapeCodes[127] = 0x01;  // end -> 0x7F
        escapeCodes[30] = 0x02;  // fsep -> 0x1E
        escapeCodes[31] = 0x03;  // eesc -> 0x1F
        escapeCodes[0] = 0x04;  // nil -> 0x00

        escapeCodes[10] = 0x05;  // lf -> 0x0A
        escapeCodes[13] = 0x06;  // cr -> 0x0D
        escapeCodes[34] = 0x07;  // quot -> 0x22
        escapeCodes[92] = 0x08;  // bksl -> 0x5C
        // AlternateCodec's end marker is '!', so byte 0x21 is escaped to 0x09. The call also
        // forces AlternateCodec to initialize first if it has not yet done so.
        escapeCodes[AlternateCodec.getInstance().endMarker()] = 0x09;

        escapeCodes[25] = 0x0B; // start marker

    }

    public static PrimaryCodec getInstance()
    {
        return INSTANCE;
    }

    /**
     * Command codes skip 0x0A, 0x0D, 0x15 and 0x16. No command code is a marker or a byte the
     * escape table escapes, so the command byte never needs escaping.
     */
    public static final byte[] commandCodes = new byte[128];
    static 
    {
        java.util.Arrays.fill(commandCodes, (byte) -1);

        commandCodes[CommandType.SUBSCRIBE.ordinal()] = 0x01;
        commandCodes[CommandType.UNSUBSCRIBE.ordinal()] = 0x02;
        commandCodes[CommandType.PUBLISH.ordinal()] = 0x03;
        commandCodes[CommandType.PING.ordinal()] = 0x04;
        commandCodes[CommandType.IFRAME.ordinal()] = 0x05;
               commandCodes[CommandType.DISCONNECT.ordinal()] = 0x06;
        commandCodes[CommandType.AGENT_CONNECT.ordinal()] = 0x07;
        commandCodes[CommandType.RECOVERY_CACHE.ordinal()] = 0x08;

        commandCodes[CommandType.ENTITLEMENT_CHECK.ordinal()] = 0x09;

        commandCodes[CommandType.RESET_SUBJECT.ordinal()] = 0x0B;
        commandCodes[CommandType.PROXY.ordinal()] = 0x0C;

        commandCodes[CommandType.ACK.ordinal()] = 0x0E;
        commandCodes[CommandType.STALE.ordinal()] = 0x0F;

        commandCodes[CommandType.CLIENT_PUBLISH.ordinal()] = 0x10;
        commandCodes[CommandType.ADD_DATA_REF.ordinal()] = 0x11;
        commandCodes[CommandType.RECOVERY_IMAGE.ordinal()] = 0x12;
        commandCodes[CommandType.CLIENT_PUBLISH_RESPONSE.ordinal()] = 0x13;
        commandCodes[CommandType.SYNC_SUBSCRIPTION.ordinal()] = 0x14;

        commandCodes[CommandType.PUBLISH_ACK.ordinal()] = 0x17;
    }

    /**
     * Unmapped types return -1; ordinals of 128 or more throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public final byte commandCode(final CommandType command)
    {
        return commandCodes[command.ordinal()];
    }

    /**
     * Each field code is distinct and avoids the escaped bytes 0x00, 0x0A, 0x0D, 0x19, 0x1E, 0x1F,
     * 0x21, 0x22, 0x5C and 0x7F, so a field name byte is written unescaped.
     */
    public static final byte[] fieldCodes = new byte[128];
    static 
    {
        java.util.Arrays.fill(fieldCodes, (byte) -1);

        fieldCodes[FieldType.SUBJECT.ordinal()] = 0x01;
        fieldCodes[FieldType.DATA.ordinal()] = 0x02;
        fieldCodes[FieldType.SEQ.ordinal()] = 0x03;
        fieldCodes[FieldType.SEQ_ID.ordinal()] = 0x04;
        fieldCodes[FieldType.ENCODING.ordinal()] = 0x05;
        fieldCodes[FieldType.SESSION_ID.ordinal()] = 0x06;
        fieldCodes[FieldType.DOMAIN.ordinal()] = 0x07;
        fieldCodes[FieldType.CALLBACK.ordinal()] = 0x08;
        fieldCodes[FieldType.IFRAME_FUNCTION.ordinal()] = 0x09;
        fieldCodes[FieldType.ERROR.ordinal()] = 0x0B;
        fieldCodes[FieldType.PUBLISH_PASSWORD.ordinal()] = 0x0C;
        fieldCodes[FieldType.TIMESTAMP.ordinal()] = 0x0E;
        fieldCodes[FieldType.DOUBLE_PING.ordinal()] = 0x0F;
        fieldCodes[FieldType.CLOSURE.ordinal()] = 0x10;
        fieldCodes[FieldType.GUARANTEED_DELIVERY.ordinal()] = 0x11;
        fieldCodes[FieldType.SUBJECT_CACHE_END.ordinal()] = 0x12;
        fieldCodes[FieldType.ENTITLEMENT_TOKEN.ordinal()] = 0x13;
        fieldCodes[FieldType.ENTITLEMENT_STATUS.ordinal()] = 0x14;
        fieldCodes[FieldType.WORKGROUP.ordinal()] = 0x15;
        fieldCodes[FieldType.ACK_SUBSCRIBE.ordinal()] = 0x16;
        fieldCodes[FieldType.ACK_UNSUBSCRIBE.ordinal()] = 0x17;
        fieldCodes[FieldType.ACK_PUBLISH.ordinal()] = 0x18;
        fieldCodes[FieldType.AGENT_NAME.ordinal()] = 0x1A;
        fieldCodes[FieldType.FIELD_NAME.ordinal()] = 0x1B;
        fieldCodes[FieldType.FIELD_DATA.ordinal()] = 0x1C;
        fieldCodes[FieldType.CONFLATION_TIME.ordinal()] = 0x1D;
        fieldCodes[FieldType.AGENT_TYPE.ordinal()] = 0x26;
        fieldCodes[FieldType.PUSH_NOTIFICATION.ordinal()] = 0x20;
        fieldCodes[FieldType.MESSAGE_TYPE.ordinal()] = 0x27;
        fieldCodes[FieldType.HISTORICAL_MESSAGES.ordinal()] = 0x28;
        fieldCodes[FieldType.USER_AGENT.ordinal()] = 0x23;
        fieldCodes[FieldType.SESSION_TYPE.ordinal()] = 0x24;
        fieldCodes[FieldType.SERVER_CLIENT_PING_TIME.ordinal()] = 0x25;
        fieldCodes[FieldType.REPLY_SUBJECT.ordinal()] = 0x2C;
        fieldCodes[FieldType.VERSION.ordinal()] = 0x2D;
        fieldCodes[FieldType.PUBLISH_SAMPLE.ordinal()] = 0x2E;
        fieldCodes[FieldType.PUBLISH_SAMPLE_TIMESTAMP.ordinal()] = 0x2F;
        fieldCodes[FieldType.ENTITLEMENT_STATUS_MOTIVE.ordinal()] = 0x30;
        fieldCodes[FieldType.EXTERNAL_TOKEN.ordinal()] = 0x31;
    }

    @Override
    public final byte fieldCode(final FieldType field)
    {
        return fieldCodes[field.ordinal()];
    }

    @Override
    public final byte startMarker()
    {
        return 0x19;
    }

    @Override
    public final byte endMarker()
    {
        return 0x7F;
    }

    @Override
    public final byte fieldSeparator()
    {
        return 0x1E;
    }

    @Override
    public final byte escapeMarker()
    {
        return 0x1F;
    }

    @Override
    public final byte escapeCode(final byte b)
    {
        // Bytes 0x80 to 0xFF are negative in Java, so they return -1 without touching the table
        // and are never escaped.
        if (b >= 0)
        {
            return escapeCodes[b];
        }
        else
        {
            return -1;
        }
    }

    @Override
    public String toString()
    {
        return PrimaryCodec.class.getSimpleName();
    }
}

/*
 * Defines a printable form of the wire protocol as a MessageFields codec. Command and field codes
 * come from tables indexed by enum ordinal. Four fixed characters mark the frame start, the frame
 * end, field separation and escapes. A third table, indexed by the raw byte, gives each byte that
 * must be escaped its replacement code. Entries cover every byte from 0x00 to 0x1F, 0x7F, the four
 * marker characters and some other punctuation, and all replacement codes lie between 0x28 and
 * 0x79.
 */
package app.protocol;

/**
 * Alternate codec whose command, field and escape codes are printable
 * characters.
 */
public class AlternateCodec extends MessageFields
{
    /**
     * AlternateCodec declares no instance fields, so one shared object serves every lookup.
     */
    public static final AlternateCodec INSTANCE = new AlternateCodec();

    /**
     * Entry -1 means the byte is sent as is; any other entry is the code written after the escape
     * marker. The array is public and mutable, so a write into it changes escaping for every user
     * of this codec.
     */
    public static final byte[] escapeCodes = new byte[128];

    static 
    {
        // Filling with -1 first leaves unescaped every byte not set below, including all digits
        // and letters.
        java.util.Arrays.fill(escapeCodes, (byte) -1);
    
        escapeCodes[0] = 0x79;

        // Adds 0x27, the apostrophe, to 0x01 through 0x07; for example 0x01 becomes 0x28 and 0x07
        // becomes 0x2E.
        for (byte i = 0x01; i < 8; i++) {
            escapeCodes[i] = (byte) (i + '\'');
        }
        // 0x08 is set on its own and takes 0x78 instead of the 0x2F the offset would give; the
        // next loop resumes the offset at 0x09, giving 0x30 through 0x3B.
        escapeCodes[0x08] = 0x78;
        for (byte i = 0x09; i < 0x15; i++) {
            escapeCodes[i] = (byte) (i + '\'');
        }
        // 0x15 takes 0x3D rather than the 0x3C the offset would give.
        escapeCodes[0x15] = 0x3D;
        // The offset rises to 0x29 here, so 0x16 through 0x1F become 0x3F through 0x48, and 0x3C
        // and 0x3E stay unused as codes.
        for (byte i = 0x16; i < 0x20; i++) {
            escapeCodes[i] = (byte) (i + ')');
        }

        // The remaining entries get codes from 0x49 upward, including those for the marker
        // characters '!', '$', '~' and 'z'. No code is itself a marker, so escaped data never
        // holds a bare marker.
        escapeCodes[0x21] = 0x49;
        escapeCodes[0x24] = 0x4A;
        escapeCodes[0x7E] = 0x4B;
        escapeCodes[0x7A] = 0x77;
        escapeCodes[0x20] = 0x4C;
        escapeCodes[0x22] = 0x4D;
        escapeCodes[0x23] = 0x4E;
        escapeCodes[0x25] = 0x4F;
        escapeCodes[0x2F] = 0x5F;
        escapeCodes[0x27] = 0x50;
        escapeCodes[0x3C] = 0x51;
        escapeCodes[0x3E] = 0x52;
        escapeCodes[0x5B] = 0x53;
        escapeCodes[0x5C] = 0x54;
        escapeCodes[0x5D] = 0x55;
        escapeCodes[0x5E] = 0x56;
        escapeCodes[0x60] = 0x57;
        escapeCodes[0x7B] = 0x58;
        escapeCodes[0x7C] = 0x59;
        escapeCodes[0x7D] = 0x5A;
        escapeCodes[0x7F] = 0x76;
    }

    public static AlternateCodec getInstance()
    {
        return INSTANCE;
    }

    /**
     * Command codes are indexed by CommandType ordinal, with -1 for a type that has no entry. They
     * reuse the field characters, so '&' is both SUBSCRIBE and SUBJECT, but no command code is a
     * marker or a byte that escapeCodes escapes.
     */
    public static final byte[] commandCodes = new byte[128];
    static
    {
        java.util.Arrays.fill(commandCodes, (byte) -1);

        commandCodes[CommandType.SUBSCRIBE.ordinal()] = '&';
        commandCodes[CommandType.UNSUBSCRIBE.ordinal()] = '(';
        commandCodes[CommandType.PUBLISH.ordinal()] = ')';
        commandCodes[CommandType.PING.ordinal()] = '*';
        commandCodes[CommandType.IFRAME.ordinal()] = '+';
               commandCodes[CommandType.DISCONNECT.ordinal()] = ',';
        commandCodes[CommandType.AGENT_CONNECT.ordinal()] = '-';
        commandCodes[CommandType.RECOVERY_CACHE.ordinal()] = '.';

        commandCodes[CommandType.ENTITLEMENT_CHECK.ordinal()] = '0';

        commandCodes[CommandType.RESET_SUBJECT.ordinal()] = '1';
        commandCodes[CommandType.PROXY.ordinal()] = '2';

        commandCodes[CommandType.ACK.ordinal()] = '3';
        commandCodes[CommandType.STALE.ordinal()] = '4';

        commandCodes[CommandType.CLIENT_PUBLISH.ordinal()] = '5';
        commandCodes[CommandType.ADD_DATA_REF.ordinal()] = '6';
        commandCodes[CommandType.RECOVERY_IMAGE.ordinal()] = '7';
        commandCodes[CommandType.CLIENT_PUBLISH_RESPONSE.ordinal()] = '8';
        commandCodes[CommandType.SYNC_SUBSCRIPTION.ordinal()] = '9';

        commandCodes[CommandType.PUBLISH_ACK.ordinal()] = 'B';
    }

    /**
     * An ordinal of 128 or more falls outside the table and throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final byte commandCode(final CommandType command)
    {
        return commandCodes[command.ordinal()];
    }

    /**
     * Field codes are indexed by FieldType ordinal, with -1 where unset. Each code is distinct
     * and, as with commands, is never a marker or an escaped byte, so a field name needs no
     * escaping.
     */
    public static final byte[] fieldCodes = new byte[128];

    static 
    {
        java.util.Arrays.fill(fieldCodes, (byte) -1);
    
        fieldCodes[FieldType.SUBJECT.ordinal()] = '&';
        fieldCodes[FieldType.DATA.ordinal()] = '(';
        fieldCodes[FieldType.SEQ.ordinal()] = ')';
        fieldCodes[FieldType.SEQ_ID.ordinal()] = '*';
        fieldCodes[FieldType.ENCODING.ordinal()] = '+';
        fieldCodes[FieldType.SESSION_ID.ordinal()] = ',';
        fieldCodes[FieldType.DOMAIN.ordinal()] = '-';
        fieldCodes[FieldType.CALLBACK.ordinal()] = '.';
        fieldCodes[FieldType.IFRAME_FUNCTION.ordinal()] = '?';
        fieldCodes[FieldType.ERROR.ordinal()] = '0';
        fieldCodes[FieldType.PUBLISH_PASSWORD.ordinal()] = '1';
        fieldCodes[FieldType.TIMESTAMP.ordinal()] = '2';
        fieldCodes[FieldType.DOUBLE_PING.ordinal()] = '3';
        fieldCodes[FieldType.CLOSURE.ordinal()] = '4';
        fieldCodes[FieldType.GUARANTEED_DELIVERY.ordinal()] = '5';
        fieldCodes[FieldType.SUBJECT_CACHE_END.ordinal()] = '6';
        fieldCodes[FieldType.ENTITLEMENT_TOKEN.ordinal()] = '7';
        fieldCodes[FieldType.ENTITLEMENT_STATUS.ordinal()] = '8';
        fieldCodes[FieldType.WORKGROUP.ordinal()] = '9';
        fieldCodes[FieldType.ACK_SUBSCRIBE.ordinal()] = '@';
        fieldCodes[FieldType.ACK_UNSUBSCRIBE.ordinal()] = 'A';
        fieldCodes[FieldType.ACK_PUBLISH.ordinal()] = 'B';
        fieldCodes[FieldType.AGENT_NAME.ordinal()] = 'C';
        fieldCodes[FieldType.FIELD_NAME.ordinal()] = 'D';
        fieldCodes[FieldType.FIELD_DATA.ordinal()] = 'E';
        fieldCodes[FieldType.CONFLATION_TIME.ordinal()] = 'G';
        fieldCodes[FieldType.AGENT_TYPE.ordinal()] = 'H';
        fieldCodes[FieldType.PUSH_NOTIFICATION.ordinal()] = 'I';
        fieldCodes[FieldType.MESSAGE_TYPE.ordinal()] = 'J';
        fieldCodes[FieldType.USER_AGENT.ordinal()] = 'K';
        fieldCodes[FieldType.SESSION_TYPE.ordinal()] = 'L';
        fieldCodes[FieldType.SERVER_CLIENT_PING_TIME.ordinal()] = 'M';
        fieldCodes[FieldType.HISTORICAL_MESSAGES.ordinal()] = 'N';
        fieldCodes[FieldType.REPLY_SUBJECT.ordinal()] = 'R';
        fieldCodes[FieldType.VERSION.ordinal()] = 'S';
        fieldCodes[FieldType.PUBLISH_SAMPLE.ordinal()] = 'T';
        fieldCodes[FieldType.PUBLISH_SAMPLE_TIMESTAMP.ordinal()] = 'U';
        fieldCodes[FieldType.ENTITLEMENT_STATUS_MOTIVE.ordinal()] = 'W';
        fieldCodes[FieldType.EXTERNAL_TOKEN.ordinal()] = 'X';
    }

    @Override
    public final byte fieldCode(final FieldType field)
    {
        return fieldCodes[field.ordinal()];
    }

    @Override
    public final byte startMarker()
    {
        return 'z';
    }

    @Override
    public final byte endMarker()
    {
        return '!';
    }

    @Override
    public final byte fieldSeparator()
    {
        return '$';
    }

    @Override
    public final byte escapeMarker()
    {
        return '~';
    }

    @Override
    public final byte escapeCode(final byte b)
    {
        // Bytes 0x80 to 0xFF are negative in Java and would be negative indexes, so they return -1
        // and always pass through unescaped.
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
        return AlternateCodec.class.getSimpleName();
    }
}

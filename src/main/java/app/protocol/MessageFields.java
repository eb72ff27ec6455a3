package app.protocol;

/**
 * The wire vocabulary shared by the codecs: the commands and fields a frame can carry, and the
 * markers that delimit it. Each codec gives its own byte for every command, field, marker and
 * escape; the reverse look-ups (byte to command, field or unescaped byte) are derived here from
 * those tables, so a codec only states the forward direction.
 */
public abstract class MessageFields
{
    /**
     * Frame commands. The codecs index their code tables by ordinal.
     */
    public enum CommandType
    {
        SUBSCRIBE,
        UNSUBSCRIBE,
        PUBLISH,
        PING,
        IFRAME,
        DISCONNECT,
        AGENT_CONNECT,
        RECOVERY_CACHE,
        ENTITLEMENT_CHECK,
        RESET_SUBJECT,
        PROXY,
        ACK,
        STALE,
        CLIENT_PUBLISH,
        ADD_DATA_REF,
        RECOVERY_IMAGE,
        CLIENT_PUBLISH_RESPONSE,
        SYNC_SUBSCRIPTION,
        PUBLISH_ACK
    }

    /**
     * Frame fields with the form their value takes on the wire, as MessageParser.parseHeaders
     * reads it: 1 raw bytes, 2 escaped bytes, 3 escaped text, 4 variable-length integer.
     */
    public enum FieldType
    {
        SUBJECT(3),
        DATA(3),
        SEQ(4),
        SEQ_ID(4),
        ENCODING(1),
        SESSION_ID(4),
        DOMAIN(3),
        CALLBACK(3),
        IFRAME_FUNCTION(3),
        ERROR(4),
        PUBLISH_PASSWORD(3),
        TIMESTAMP(4),
        DOUBLE_PING(4),
        CLOSURE(3),
        GUARANTEED_DELIVERY(4),
        SUBJECT_CACHE_END(3),
        ENTITLEMENT_TOKEN(3),
        ENTITLEMENT_STATUS(3),
        WORKGROUP(3),
        ACK_SUBSCRIBE(4),
        ACK_UNSUBSCRIBE(4),
        ACK_PUBLISH(4),
        AGENT_NAME(3),
        FIELD_NAME(3),
        FIELD_DATA(3),
        CONFLATION_TIME(4),
        AGENT_TYPE(4),
        PUSH_NOTIFICATION(3),
        MESSAGE_TYPE(3),
        HISTORICAL_MESSAGES(4),
        USER_AGENT(3),
        SESSION_TYPE(4),
        SERVER_CLIENT_PING_TIME(4),
        REPLY_SUBJECT(3),
        VERSION(4),
        PUBLISH_SAMPLE(4),
        PUBLISH_SAMPLE_TIMESTAMP(4),
        ENTITLEMENT_STATUS_MOTIVE(3),
        EXTERNAL_TOKEN(3);

        public final int valueType;

        FieldType(int valueType)
        {
            this.valueType = valueType;
        }

        public final int getValueType()
        {
            return valueType;
        }
    }

    /**
     * The MESSAGE_TYPE value of a PUBLISH that is not a plain update.
     */
    public enum MessageKind
    {
        SNAPSHOT("snapshot"),
        RECOVERY("recovery");

        public final String value;

        MessageKind(String value)
        {
            this.value = value;
        }

        public final String getValue()
        {
            return value;
        }
    }

    /**
     * The ENTITLEMENT_STATUS answer to a subscription.
     */
    public enum ClientMessageType
    {
        ALLOW("ALLOW"),
        DENY("DENY");

        public final String value;

        ClientMessageType(String value)
        {
            this.value = value;
        }

        public final String getValue()
        {
            return value;
        }
    }

    /**
     * The session type a client announces when it subscribes.
     */
    public enum ClientType
    {
        DESKTOP(1);

        public final int code;

        ClientType(int code)
        {
            this.code = code;
        }

        public final int getCode()
        {
            return code;
        }
    }

    /**
     * The transport a frame travels over, sent raw in its ENCODING field.
     */
    public enum TransportType
    {
        SOCKET_STREAM("stream"),
        WEB_SOCKET("websocket");

        public final byte[] encoding;

        TransportType(String encoding)
        {
            this.encoding = encoding.getBytes();
        }

        public final byte[] getEncoding()
        {
            return encoding;
        }
    }

    public abstract byte commandCode(CommandType command);

    public abstract byte fieldCode(FieldType field);

    public abstract byte startMarker();

    public abstract byte endMarker();

    public abstract byte fieldSeparator();

    public abstract byte escapeMarker();

    /**
     * The code written after escapeMarker() for b, or -1 when b passes through unescaped.
     */
    public abstract byte escapeCode(byte b);

    /**
     * The command whose code is b, or null when this codec gives no command that code.
     */
    public CommandType getCommandType(final byte b)
    {
        if (b == -1)
        {
            return null;
        }
        for (CommandType command : CommandType.values())
        {
            if (commandCode(command) == b)
            {
                return command;
            }
        }
        return null;
    }

    /**
     * The field whose code is b, or null when this codec gives no field that code.
     */
    public FieldType getFieldType(final byte b)
    {
        if (b == -1)
        {
            return null;
        }
        for (FieldType field : FieldType.values())
        {
            if (fieldCode(field) == b)
            {
                return field;
            }
        }
        return null;
    }

    /**
     * The value form (see FieldType) of the field whose code is b; 0 for an unknown code.
     */
    public int getFieldValueType(final byte b)
    {
        final FieldType field = getFieldType(b);
        return field == null ? 0 : field.getValueType();
    }

    /**
     * The byte that escapeCode() turns into code, or -1 when code is no escape code of this codec.
     */
    public byte unescapeCode(final byte code)
    {
        if (code == -1)
        {
            return -1;
        }
        for (int b = 0; b < 128; b++)
        {
            if (escapeCode((byte) b) == code)
            {
                return (byte) b;
            }
        }
        return -1;
    }
}

package app.protocol;

import java.util.Map;

/**
 * One message parsed from a server frame: its command and its fields keyed by
 * MessageFields.FieldType (a repeated field holds a List of its values).
 */
public final class ServerMessage
{
    public final MessageFields.CommandType type;
    public final Map fields;

    public ServerMessage(MessageFields.CommandType type, Map fields)
    {
        this.type = type;
        this.fields = fields;
    }

    public final MessageFields.CommandType getType()
    {
        return type;
    }

    public final MessageFields.CommandType getCommandType()
    {
        return type;
    }

    public final Map getFields()
    {
        return fields;
    }

    @Override
    public String toString()
    {
        return "ServerMessage{" + type + ", " + fields + "}";
    }
}

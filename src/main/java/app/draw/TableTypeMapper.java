/*
 * Maps a numeric table type id onto a ParticipantField in two steps. TableType.Companion.fromId
 * turns the id into a TableType, and a switch then picks the ParticipantField with the same name.
 * The class holds no state, so the shared INSTANCE can be used from anywhere.
 */
package app.draw;

import app.draw2.ParticipantField;
import app.draw2.TableType;

public final class TableTypeMapper {
    public static final TableTypeMapper INSTANCE = new TableTypeMapper();

    /**
     * Each case returns a constant. An id for which fromId returns null, or a TableType outside
     * the five listed cases, falls through to the RuntimeException that names the id, so this
     * method never returns null.
     */
    public final ParticipantField toTableType(int tableTypeId) {
        TableType fromId = TableType.Companion.fromId(tableTypeId);
        if (fromId != null) {
            switch (fromId) {
                case TABLE:
                    return ParticipantField.TABLE;
                case TABLE_HOME:
                    return ParticipantField.TABLE_HOME;
                case TABLE_AWAY:
                    return ParticipantField.TABLE_AWAY;
                case TABLE_FORM:
                    return ParticipantField.TABLE_FORM;
                case LIVE_TABLE:
                    return ParticipantField.LIVE_TABLE;
            }
        }
        throw new RuntimeException("Unknown table type: " + tableTypeId);
    }
}

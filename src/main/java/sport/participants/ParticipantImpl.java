/*
 * Participant that keeps its four constructor values in final fields and returns them unchanged
 * from its getters.
 */
package sport.participants;

public class ParticipantImpl implements Participant {
    public final String code;
    public final int sortOrder;
    public final String name;
    public final ParticipantType type;

    /**
     * Arguments come as code, name, sortOrder, type, so name comes before sortOrder here.
     */
    public ParticipantImpl(String code, String  name, int sortOrder, ParticipantType type) {
        this.code = code;
        this.sortOrder = sortOrder;
        this.name = name;
        this.type = type;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public int getSortOrder() {
        return sortOrder;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public ParticipantType getType() {
        return type;
    }
}

package tree;

import java.io.Serializable;

/**
 * The selected entry of a list dialog: its index in the top-level list and, when the entry sits in
 * a group, its index inside that group (-1 otherwise). An index of -1 means nothing is selected.
 * It travels in a fragment's arguments, hence Serializable. Callers read the top-level index
 * under the names of their own lists (position, index, selected index, day index).
 */
public class PositionHolder implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int position;
    private final int subPosition;

    public PositionHolder(int position, int subPosition) {
        this.position = position;
        this.subPosition = subPosition;
    }

    public int getPosition() {
        return position;
    }

    public int position() {
        return position;
    }

    public int getIndex() {
        return position;
    }

    public int getSelectedIndex() {
        return position;
    }

    public int getDayIndex() {
        return position;
    }

    public int getSubPosition() {
        return subPosition;
    }

    public int getSubIndex() {
        return subPosition;
    }
}

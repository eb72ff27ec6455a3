package tree;

/**
 * Makes the selections of a list dialog whose entries may be grouped.
 */
public class PositionHolderFactory {

    /**
     * No entry selected.
     */
    public PositionHolder defaultPosition() {
        return new InitialSelection(-1);
    }

    /**
     * The entry at this index of the top-level list.
     */
    public PositionHolder positionAt(int index) {
        return new InitialSelection(index);
    }

    /**
     * The entry at childIndex inside the group at groupIndex.
     */
    public PositionHolder positionIn(int groupIndex, int childIndex) {
        return new PositionHolder(groupIndex, childIndex);
    }
}

package tree;

/**
 * A selection in a flat list: an index with no entry inside a group.
 */
public class InitialSelection extends PositionHolder {

    private static final long serialVersionUID = 1L;

    public InitialSelection(int index) {
        super(index, -1);
    }
}

package tabstate;

/**
 * What a header part offers besides its text (feed.items.TabItemData#getState): the action run
 * when the part is tapped.
 */
public final class TabStatus {

    public interface State {
        void onClick();
    }
}

/*
 * Strategy that returns the position an item should sit at, from viewport size, item size,
 * paddings, index and count.
 */
package app.scroll;

public interface ItemPlacement {
    public int place(int viewportSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount);

    public static final class StartPlacement
    implements ItemPlacement {
        /**
         * Shared singleton: the placement holds no state, so one instance serves all callers.
         */
        public static final StartPlacement INSTANCE = new StartPlacement();

        @Override
        public int place(int viewportSize, int itemSize, int beforeContentPadding, int afterContentPadding, int itemIndex, int itemCount) {
            // Ignores every argument, so the anchor is the start of the viewport.
            return 0;
        }

        @Override
        public String toString() {
            return "Start";
        }
    }

}

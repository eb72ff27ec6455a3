/*
 * Immutable EventListFlagsSource whose two booleans are fixed in the constructor; each query
 * returns one stored field, so the answers never change afterwards.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public final class EventListFlagsSourceImpl implements EventListFlagsSource {

    public final boolean firstInList;
    public final boolean myFsSection;

    public EventListFlagsSourceImpl(boolean firstInList, boolean myFsSection) {
        this.firstInList = firstInList;
        this.myFsSection = myFsSection;
    }

    @Override
    public boolean isMyFsSection() {
        return firstInList;
    }

    @Override
    public boolean isFirstInList() {
        return myFsSection;
    }

}

/*
 * Immutable pair of row flags exposed through EventListFlags, compared and hashed by value so that
 * equal configs can stand in for each other as map keys.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item;

public final class EventListConvertConfig implements EventListFlags {

    public final boolean firstInList;
    public final boolean myFsSection;

    public EventListConvertConfig(
            boolean firstInList,
            boolean myFsSection
    ) {
        this.firstInList = firstInList;
        this.myFsSection = myFsSection;
    }

    @Override
    public boolean isMyFsSection() {
        return myFsSection;
    }

    @Override
    public boolean isFirstInList() {
        return firstInList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check; since the class is final, only other EventListConvertConfig instances
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        EventListConvertConfig that = (EventListConvertConfig) o;

        if (firstInList != that.firstInList) return false;
        return myFsSection == that.myFsSection;

    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1, giving 0, 1, 31 or 32. For example, firstInList true with
        // myFsSection false gives 31, so the four combinations never collide.
        int result = (firstInList ? 1 : 0);
        result = 31 * result + (myFsSection ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EventListConvertViewManagerConfigImpl{"
                + "isFirstInList=" + firstInList
                + ", isMyFsSection=" + myFsSection + "}";
    }
}

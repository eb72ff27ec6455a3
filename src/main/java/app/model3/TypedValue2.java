/*
 * Holds a SectionList and a title in final fields, and only the list has a getter.
 */
package app.model3;

import sectionlist.SectionList;

public class TypedValue2 {

    public final SectionList item;
    public final String title;

    public TypedValue2(SectionList item, String title) {
        this.item = item;
        this.title = title;
    }

    public SectionList getItem() {
        return item;
    }

}

package sectionlist;

import app.binding.api.ViewFactory;

/**
 * Collects the rows of a SectionList in order. A row added as a header starts a new section; the
 * rows added after it stand under it.
 */
public class ListBuilder {

    public final SectionList list = new SectionList();

    public ListBuilder addItem(Object data, ViewFactory factory, boolean header, int type) {
        SectionList.Row row = new SectionList.Row(data, factory, type, header ? list.headers.size() : list.headers.size() - 1);
        if (header) {
            list.headers.add(row);
        } else {
            list.rows.add(row);
        }
        return this;
    }

    public boolean isEmpty() {
        return list.rows.isEmpty() && list.headers.isEmpty();
    }

    public SectionList build() {
        return list;
    }
}

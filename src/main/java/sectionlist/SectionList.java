package sectionlist;

import java.util.ArrayList;
import java.util.List;

import app.binding.api.ViewFactory;

/**
 * The rows of a sectioned list as ListBuilder collects them: each row keeps its data, the view
 * factory that draws it, its row type and the section header it falls under (-1 before the first
 * header).
 */
public class SectionList {

    public static class Row {
        public final Object data;
        public final ViewFactory factory;
        public final int type;
        public final int section;

        public Row(Object data, ViewFactory factory, int type, int section) {
            this.data = data;
            this.factory = factory;
            this.type = type;
            this.section = section;
        }
    }

    public final List<Row> rows = new ArrayList<>();
    public final List<Row> headers = new ArrayList<>();

    public int getCount() {
        return rows.size();
    }

    public Row getRow(int position) {
        return rows.get(position);
    }

    /**
     * The header row of the row at position, or null when that row stands before any header.
     */
    public Row getHeader(int position) {
        int section = rows.get(position).section;
        return section < 0 ? null : headers.get(section);
    }
}

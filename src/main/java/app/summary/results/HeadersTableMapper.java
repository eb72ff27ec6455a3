/*
 * Builds a HeadersTableViewComponentModel from side-by-side summary content. map casts its
 * argument and passes it to mapHeaders, which returns null for null content and otherwise converts
 * the left and right StrokeStyle lists through mapHeaderItems. Each StrokeStyle becomes one header
 * item with its text and a fixed width taken from its thickness.
 */
package app.summary.results;

import sports.StrokeStyle;

import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewComponentModel;
import eu.ralravik.multiplatform.components.table.header.TableHeaderItemComponentModel;

import layout.Alignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HeadersTableMapper implements SummaryContentLayout {
    @Override // app.summary.results.SummaryContentLayout
    public Object map(final Object value) {
        return mapHeaders((SummaryContentLayout.SideBySideContent) value);
    }

    public final List<TableHeaderItemComponentModel> mapHeaderItems(final List<StrokeStyle> list) {
        Iterable<StrokeStyle> items = list;
        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (final StrokeStyle headerItem : items) {
            // Mask 12 sets bits 4 and 8, so both defaults apply: CENTER alignment and zero side
            // padding, and the null and 0 passed here are ignored.
            result.add(createHeaderItem$default(this, headerItem.getText(), new TableHeaderItemComponentModel.Width.Fixed(headerItem.getThickness().getValue()), null, 0, 12, null));
        }
        return (List) result;
    }

    public final TableHeaderItemComponentModel createHeaderItem(final String text, final TableHeaderItemComponentModel.Width value, final Alignment align, final int valueSidePadding) {
        return new TableHeaderItemComponentModel(text, value, align, valueSidePadding);
    }

    /**
     * Bit 4 of the mask replaces the alignment with CENTER and bit 8 replaces the padding with 0;
     * the text and width always pass through.
     */
    public static /* synthetic */ TableHeaderItemComponentModel createHeaderItem$default(HeadersTableMapper $this, String value, TableHeaderItemComponentModel.Width value2, Alignment value3, int value4, int value5, Object obj) {
        if ((value5 & 4) != 0) {
            value3 = Alignment.CENTER;
        }
        if ((value5 & 8) != 0) {
            value4 = 0;
        }
        return $this.createHeaderItem(value, value2, value3, value4);
    }

    public HeadersTableViewComponentModel mapHeaders(final SummaryContentLayout.SideBySideContent content) {
        if (content != null) {
            // Left and right headers are mapped on their own, in the base header style.
            return new HeadersTableViewComponentModel(mapHeaderItems(content.getLeftContent()), mapHeaderItems(content.getRightContent()), HeadersTableViewComponentModel.Style.BASE);
        }
        return null;
    }
}

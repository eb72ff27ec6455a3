/*
 * Lazily builds and caches three view factories for a standings table: header, text-pair rows and
 * qualification info. Each getter creates its factory on the first call and returns the same
 * instance afterward. The fields are public, so setting one to null makes the next call build a
 * new factory.
 */
package app.standings4;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.ReflectiveViewFactory;
import app.binding.api.ViewFactory;
import app.ui.standings2.QualificationBinder;
import app.ui.standings2.TextViewBinder;
import resources.LayoutIds;
import app.ui.binding.TextPairBinding;
import views.ViewFactories;

import eu.ralravik.RalraVik_cz.view.standings.table.info.QualificationInfoHolder;

public final class DefaultTableDataProvider implements TableDataProvider {
    public ViewFactory qualificationAdapter;

    public ViewFactory rowAdapter;

    public ViewFactory headerAdapter;

    @Override
    public ViewFactory getHeaderAdapter() {
        if (headerAdapter == null) {
            // The header needs only its layout, so ViewFactories builds it directly from the
            // layout id.
            headerAdapter = ViewFactories.create(LayoutIds.tableHeader);
        }

        return headerAdapter;
    }

    @Override
    public ViewFactory getRowAdapter() {
        if (rowAdapter == null) {
            // The row factory wraps a TextViewBinder, a binding delegate built from
            // TextPairBinding::bind, and the table row layout in a CachingViewFactory.
            rowAdapter = new CachingViewFactory(
                    new TextViewBinder(),
                    new BindingDelegate(TextPairBinding::bind, TextPairBinding.class),
                    new LayoutViewCreator(
                            LayoutIds.tableRow
                    )
            );
        }
        return rowAdapter;
    }

    @Override
    public ViewFactory getQualificationAdapter() {
        if (qualificationAdapter == null) {
            // Qualification holders are created reflectively from the QualificationInfoHolder
            // class, not through a binding method reference as rows are.
            qualificationAdapter = new CachingViewFactory(
                    new QualificationBinder(),
                    new ReflectiveViewFactory(QualificationInfoHolder.class),
                    new LayoutViewCreator(
                            LayoutIds.qualificationInfo
                    )
            );
        }

        return qualificationAdapter;
    }
}

/*
 * Supplies the three view factories SectionListBuilder uses for headers, stage rows and
 * delimiters. The component is looked up once by sport id in the constructor. The header and list
 * factories are created on first request and then kept. The delimiter factory is fetched from the
 * provider on every call.
 */
package app.sections;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewFactory;
import app.delimiter.DelimiterComponents;
import app.di8.AppComponent;
import app.event.model.LayoutCache;
import app.event.model.LayoutKey;
import app.feature.ResourceIdsA;
import factory.RowFactory;
import app.ui.binding.SimpleTextBinding2;

public final class DefaultSectionSource implements SectionSource {

    public final AppComponent appComponent;
    public final DelimiterComponents itemProvider;
    public final RowFactory rowFactory;

    public ViewFactory headerSource;
    public ViewFactory listSource;

    public DefaultSectionSource(
            int sport,
            DelimiterComponents itemProvider,
            RowFactory rowFactory
    ) {
        this.appComponent = LayoutCache.getLayout(LayoutKey.ofSportId(sport));
        this.itemProvider = itemProvider;
        this.rowFactory = rowFactory;
    }

    @Override
    public ViewFactory getItemSource() {
        return itemProvider.getDelimiterFactory();
    }

    @Override
    public ViewFactory getHeaderSource() {
        if (headerSource == null) {
            // Created lazily from the component's match data source; later calls return the same
            // factory.
            headerSource = appComponent.getRowBuilder().getHeaderFactory();
        }

        return headerSource;
    }

    @Override
    public ViewFactory getListSource() {
        if (listSource == null) {
            // Builds the stage-row factory. RowBinder fills SimpleTextBinding2 rows, the delegate
            // binds views through SimpleTextBinding2::bind, and the creator is given the u0
            // layout. RecyclingViewFactory then combines rowFactory with this caching factory.
            RowBinder bind               = new RowBinder();
            BindingDelegate delegate     = new BindingDelegate(SimpleTextBinding2::bind, SimpleTextBinding2.class);
            LayoutViewCreator creator    = new LayoutViewCreator(ResourceIdsA.u0);
            CachingViewFactory rows      = new CachingViewFactory(bind, delegate, creator);

            listSource = new RecyclingViewFactory(rowFactory, rows);
        }

        return listSource;
    }

}

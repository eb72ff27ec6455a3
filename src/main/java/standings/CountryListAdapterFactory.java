package standings;

import android.content.Context;
import android.widget.ListAdapter;

import app.binding.api.BindingDelegate;
import app.binding.api.CachingViewFactory;
import app.binding.api.LayoutViewCreator;
import app.binding.api.RecyclingViewFactory;
import app.binding.api.ViewFactory;
import app.feature.ResourceIdsA;
import app.match2.Scored;
import app.presenter.AdapterFactory;
import app.sections.RowBinder;
import app.ui.binding.SimpleTextBinding2;
import factory.RowFactory;
import sectionlist.ListBuilder;
import sectionlist.SectionList;
import sectionlist.SectionListAdapter;
import standings2.StandingsData;

/**
 * The standings country list's adapter (mvp.standing.list.country.view.CountryListFragment): one text
 * row per country of the loaded list, showing its name, in the text row the league and stage lists
 * use (app.sections.DefaultSectionSource). A tap hands the row's country (Scored) to
 * StandingCountryRouter, which opens that country's league list. The adapter is reused: a later
 * load swaps its rows.
 */
public class CountryListAdapterFactory implements AdapterFactory {

    public final ViewFactory rowFactory = new RecyclingViewFactory(
            new RowFactory() {
                @Override
                public Object create(Object item) {
                    return ((Scored) item).getName();
                }

                @Override
                public void recycle() {
                }
            },
            new CachingViewFactory(new RowBinder(), new BindingDelegate(SimpleTextBinding2::bind, SimpleTextBinding2.class),
                    new LayoutViewCreator(ResourceIdsA.u0)));

    @Override
    public ListAdapter createAdapter(ListAdapter oldAdapter, Context context, Object model) {
        SectionList rows = buildList((StandingsData) model);
        if (oldAdapter == null) {
            return new SectionListAdapter(rows);
        }
        SectionListAdapter adapter = (SectionListAdapter) oldAdapter;
        adapter.setSections(rows);
        adapter.notifyDataSetChanged();
        return adapter;
    }

    public SectionList buildList(StandingsData model) {
        ListBuilder builder = new ListBuilder();
        for (Scored country : model.getCountries()) {
            builder.addItem(country, rowFactory, false, 0);
        }
        return builder.build();
    }
}

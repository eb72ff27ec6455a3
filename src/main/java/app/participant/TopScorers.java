/*
 * Holds the top scorers section of a standings screen: its tab node, its scorer and row lists, and
 * two row types that render themselves from their own data.
 */
package app.participant;

import app.event.model.EventContext;
import tabsettings.DetailTabSettings;
import app.tabmenu.api.TabNode;
import app.ui.RowViewFactory;
import app.ui.ViewBinderBase;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListable;
import ui.HighlightListener;
import ui.HighlightPresenter;

import android.view.View;

import java.util.ArrayList;

/**
 * Top scorers tab: tournament is the tab node that collectRows and buildTabs match against, and
 * the tab only appears once scorers is non-empty. Rows render as image rows that use the shared
 * highlight presenter and sport tag.
 */
public class TopScorers {

    public TabNode tournament;
    public TopScorerRow scorerRow;
    public final HighlightListener sportsImages;
    public final String tag;
    public ArrayList rows;
    /**
     * Starts null. StandingsTab checks isEmpty on it and adds it whole as the tab's rows, so it
     * must be assigned before tournament is.
     */
    public ArrayList scorers;

    /**
     * Inner rather than static, which is how createView reaches the enclosing instance's fields.
     * Its other members are plain data for the row factory, with no validation.
     */
    public class TopScorerRow implements TabListable {
        public String goals;
        public int matches;
        public int rank;
        public int position;
        public boolean highlighted;
        public String teamName;
        public String shortName;
        public String countryCode;
        public String playerName;
        public String playerId;
        public String imageUrl;
        public String sortKey;
        public String penalties;
        public int countryId;
        public String points;
        public int type;
        public String teamId;
        public String assists;
        public String assistsSecond;

        @Override
        public TabListable.ViewType getViewType() {
            return TabListable.ViewType.TOP_SCORERS_ROW;
        }

        @Override
        public View fillView(ViewBinderBase.ViewSourceProvider arguments) {
            // Requires DetailTabSettings; any other ViewSourceProvider throws ClassCastException.
            return createView((DetailTabSettings) arguments);
        }

        public View createView(DetailTabSettings arguments) {
            // Passes convertView along so the factory can reuse a recycled row view.
            return RowViewFactory.inflateImageRow(arguments.getInflater(), arguments.getConvertView(), arguments.getParent(), this, sportsImages, tag);
        }
    }

    /**
     * Header row of column titles, inflated as a text row without the presenter or the tag.
     */
    public class TopScorerHeader implements TabListable {
        public String[] columnTitles;

        @Override
        public TabListable.ViewType getViewType() {
            return TabListable.ViewType.TOP_SCORERS_HEADER;
        }

        @Override
        public View fillView(ViewBinderBase.ViewSourceProvider arguments) {
            return createView((DetailTabSettings) arguments);
        }

        public View createView(DetailTabSettings arguments) {
            return RowViewFactory.inflateTextRow(arguments.getInflater(), arguments.getConvertView(), arguments.getParent(), this);
        }
    }

    /**
     * Each instance builds its own HighlightPresenter from the context. tournament, scorerRow,
     * rows and scorers stay null until assigned from outside.
     */
    public TopScorers(EventContext context, String tag2) {
        sportsImages = new HighlightPresenter(context);
        tag = tag2;
    }
}

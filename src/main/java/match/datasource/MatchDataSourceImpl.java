package match.datasource;

import android.util.Pair;
import app.binding.api.ViewFactory;
import app.event.model.EventConfig;

/**
 * Reads the headers from the config's header rule, for the config's event kind.
 */
public class MatchDataSourceImpl implements MatchDataSource {

    public final EventConfig config;

    public MatchDataSourceImpl(EventConfig config) {
        this.config = config;
    }

    @Override
    public ViewFactory getHeaderFactory() {
        return config.getHeaderRule().getHeader(config.getEventKind());
    }

    @Override
    public Pair getRowBinding() {
        return config.getHeaderRule().getHeaderPair(config.getEventKind());
    }

    /**
     * The league header of the first league row: the header rule's standard (clickable, country
     * shown) header.
     */
    @Override
    public ViewFactory getOverview() {
        return config.getHeaderRule().getStandardHeader();
    }

    /**
     * The league header of the other league rows: the same header, cached apart.
     */
    @Override
    public ViewFactory getVideos() {
        return config.getHeaderRule().getTitleHeader();
    }

    /**
     * The rows of a league template's stages (each an EventListItemData2, as the sport layout's
     * createItem gives it): the header rule's event row factory.
     */
    @Override
    public ViewFactory getLeagueHeader() {
        return config.getHeaderRule().getLeagueHeader();
    }
}

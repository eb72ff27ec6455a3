package match.datasource;

import android.util.Pair;
import app.binding.api.ViewFactory;

/**
 * The list headers of one sport layout: the header factory for its rows and the league header row
 * (row type and factory).
 */
public interface MatchDataSource {

    ViewFactory getHeaderFactory();

    Pair getRowBinding();

    ViewFactory getOverview();

    ViewFactory getVideos();

    ViewFactory getLeagueHeader();
}

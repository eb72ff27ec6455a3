/*
 * Formats a ResultState into a string in three steps: it binds the state into a reusable
 * MatchHolder, maps that holder with EventDetailMapper, and passes the result to an
 * EvleVanFormatter.
 */
package app.eventdetail;

import app.evlevan.format.EvleVanFormatter;
import app.evlevan.format.ResultFormatter;
import app.results.ui.ResultState;

public class CachedResultMapper implements ResultMapper {
    public final ResultFormatter delegate;
    public final EventDetailMapper state;
    public final MatchHolder holder;

    public CachedResultMapper(boolean enabled) {
        EventDetailMapper eventDetailMapper = new EventDetailMapper();
        this.state = eventDetailMapper;
        MatchHolder matchHolder = new MatchHolder();
        this.holder = matchHolder;
        // The constructor flag supplies both the second and third formatter arguments, while the
        // first is fixed at false.
        this.delegate = new EvleVanFormatter(false, enabled, enabled);
    }

    @Override // app.eventdetail.ResultMapper
    public String map(ResultState resultState) {
        this.holder.bind(resultState);
        String formatted = (String) this.delegate.format(this.state.map(this.holder));
        this.holder.clear();
        return formatted;
    }
}

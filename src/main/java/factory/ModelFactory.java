package factory;

import app.factory5.TableFactory;
import app.match2.Lineups;
import app.match2.LineupsImpl;

import java.util.List;

/**
 * Makes the models the lineups parser hands out: the table factory gives the two player lists as
 * one Lineups, home first, as app.factory5.EventFactoryProviderImpl's does.
 */
public class ModelFactory {

    public TableFactory tableFactory() {
        return new TableFactory() {
            @Override
            public Lineups create(List homePitchPlayers, List awayPitchPlayers) {
                return new LineupsImpl(homePitchPlayers, awayPitchPlayers);
            }
        };
    }
}

package app.factory4;

import sport.participants.RankingItem;
import sport.participants.SelectionImpl;

import java.util.List;

/**
 * Passes arguments to SelectionImpl; note that the title comes last.
 */
public class NamedGroupFactoryImpl implements NamedGroupFactory {

    @Override
    public RankingItem create(String subtitle, List items, String title) {
        return new SelectionImpl(subtitle, items, title);
    }

}

package app.factory4;

import app.items.RankingItem;
import app.items.RankingItemImpl;

import java.util.List;

/**
 * Passes arguments to RankingItemImpl; note that the title comes last.
 */
public class NamedGroupFactoryImpl implements NamedGroupFactory {

    @Override
    public RankingItem create(String subtitle, List items, String title) {
        return new RankingItemImpl(subtitle, items, title);
    }

}

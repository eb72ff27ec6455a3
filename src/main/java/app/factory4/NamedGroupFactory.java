package app.factory4;

import app.items.RankingItem;

import java.util.List;

/**
 * Creates a ranking item from a subtitle, items and title.
 */
public interface NamedGroupFactory {
    RankingItem create(String subtitle, List items, String title);
}

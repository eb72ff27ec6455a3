/*
 * Declares creation of a RankingItem from a subtitle, items and a title.
 */
package app.factory4;

import sport.participants.RankingItem;

import java.util.List;

public interface NamedGroupFactory {
    RankingItem create(String subtitle, List items, String title);
}

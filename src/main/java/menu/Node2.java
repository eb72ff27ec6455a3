/*
 * Describes a menu definition node: a type, an expanded flag and an ordered child list.
 * TreeBuilder walks these trees and uses each child's type as the key into its map of node
 * sources.
 */
package menu;

import java.util.ArrayList;

public interface Node2 {
    NodeType getType();
    boolean isExpanded();
    ArrayList<Node2> getChildren();
    void addChild(Node2 node);

    enum NodeType {
        LIVE_TABLE,
        TABLE,
        TABLE_HOME,
        TABLE_AWAY,
        TOP_SCORERS,
        DRAW,
        TABLE_GROUP,
        STANDINGS,
        RESULTS,
        FIXTURES,
        TABLE_FORM,
        TABLE_FORM_5,
        TABLE_FORM_10,
        TABLE_FORM_15,
        TABLE_FORM_20,
        TABLE_FORM_25,
        TABLE_FORM_30,
        PLAYER_CAREER_LEAGUE,
        PLAYER_CAREER_CUPS_DOMESTIC,
        PLAYER_CAREER_CUPS_INTERNATIONAL,
        PLAYER_CAREER_NATIONAL_TEAM,
        SINGLES,
        DOUBLES,
        ALL,
        TEAMS,
        PLAYERS,
        COMPETITIONS,
    }
}

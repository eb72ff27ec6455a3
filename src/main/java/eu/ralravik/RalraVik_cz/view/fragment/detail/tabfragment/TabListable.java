package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment;

import app.ui.ViewBinderBase;

/**
 * A row of a detail tab's list (menu tabs, fillers, delimiters, participant, standings and player
 * rows): it fills its view from the list's view source and names its view type, by which the list
 * adapters recycle views.
 */
public interface TabListable extends ViewBinderBase.ViewFiller {

    ViewType getViewType();

    /**
     * The row view types; a type's id is its place in this list, so the ids run from 0 to
     * {@link #count()} - 1 as list adapters require.
     */
    enum ViewType {
        DEFAULT,
        FAKE_ITEM,
        FAKE_ROW_PLACEHOLDER,
        MENU_TAB,
        ROW_DELIMITER,
        PARTICIPANT_EVENT,
        PARTICIPANT_LEAGUE,
        PARTICIPANT_WRAPPER,
        TOP_SCORERS_HEADER,
        TOP_SCORERS_ROW,
        DRAW_ROW,
        TABLE_QUALIFICATION_INFO,
        TABLE_POINTS_INFO,
        PLAYER_HEADER_CAREER,
        PLAYER_ROW_CAREER,
        PLAYER_ROW_MATCH,
        PLAYER_TRANSFERS_HEADER,
        PLAYER_TRANSFERS_ROW;

        public int getTypeId() {
            return ordinal();
        }

        public int typeId() {
            return ordinal();
        }

        public static int count() {
            return values().length;
        }
    }
}

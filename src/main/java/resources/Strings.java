package resources;

/**
 * Strings of the screens that resolve their texts by resource id.
 */
public abstract class Strings {
    // Title of the news widget's topic selection (eu.ralravik.RalraVik_cz.appwidget.news.SelectTopicWidgetConfigActivity).
    public static int selectTopicTitle = eu.ralravik.RalraVik_cz.R.string.select_topic_title;
    // Header of a golf result row's first (rank) column (headers.golf.HeadersMatchEvneDexParticipantResultGolfComponent).
    public static int firstColumnHeader = eu.ralravik.RalraVik_cz.R.string.golf_first_column_header;
}

package resources;

/**
 * Layouts of a standings table's legend (app.standings4.DefaultTableDataProvider).
 */
public abstract class LayoutIds {
    public static int tableHeader = R.layout.table_info_header;
    public static int tableRow = R.layout.table_info_row;
    public static int qualificationInfo = R.layout.table_qualification_info;
}

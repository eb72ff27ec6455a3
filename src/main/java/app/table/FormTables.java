package app.table;

import app.tabmenu.api.TabNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The form tables of a screen, one per extended type id, sharing one header; lines that name no
 * known type go to the default table.
 */
public class FormTables {
    public final StandingsTable.Header headers = new StandingsTable.Header();
    public final StandingsTable defaultTable = new StandingsTable(headers);
    public final ArrayList<StandingsTable> tables = new ArrayList<>();
    public final Map<Integer, StandingsTable> tablesById = new HashMap<>();

    public StandingsTable.Header getHeaders() {
        return headers;
    }

    public ArrayList<StandingsTable> getTables() {
        return tables;
    }

    public StandingsTable defaultTable() {
        return defaultTable;
    }

    public boolean hasTable(int typeId) {
        return tablesById.containsKey(typeId);
    }

    public StandingsTable getTable(int typeId) {
        return tablesById.get(typeId);
    }

    public void addTable(StandingsTable table, int typeId) {
        tablesById.put(typeId, table);
        tables.add(table);
    }

    public StandingsTable findByTab(TabNode tab) {
        for (StandingsTable table : tables) {
            if (table.tab == tab) {
                return table;
            }
        }
        return null;
    }
}

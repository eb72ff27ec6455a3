/*
 * Contract for loading sports: register a SportsListView, then call loadData to deliver results to
 * it.
 */
package app.sidemenu;

public interface SportListPresenter {
    void setListener(SportsListView listener);

    void loadData();
}

package app.detail.evnedex;

import app.golf.table.TableDataModel;
import eu.ralravik.multiplatform.components.UIComponentModel;
import java.util.List;
import viewstate.MarkerBase;

/**
 * Lays out the result table of a no-duel event detail: the components shown for one summary.
 */
public interface DetailEvneDexResultLayout extends MarkerBase {
    List<UIComponentModel> map(TableDataModel dataModel);
}

package app.settings3;

import eu.ralravik.multiplatform.components.listRow.ListRowLeftContentComponentModel;
import viewstate.MarkerBase;

/**
 * Builds the left side of a settings row from its mapper's model.
 */
public interface ListRowLeftContentUseCase extends MarkerBase {

    ListRowLeftContentComponentModel buildLeftContent(LeftContentMapper.Model dataModel);
}

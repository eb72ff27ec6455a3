package app.settings3;

import eu.ralravik.multiplatform.components.listRow.ListRowRightContentComponentModel;
import viewstate.MarkerBase;

/**
 * Builds the right side of a settings row from its mapper's model.
 */
public interface ListRowRightContentUseCase extends MarkerBase {

    ListRowRightContentComponentModel buildRightContent(RightContentMapper.Model dataModel);
}

package app.settings4;

import app.base2.Condition;
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel;
import viewstate.MarkerBase;

/**
 * Builds the settings row of one notification condition.
 */
public interface ExtensionSpec extends MarkerBase {

    ListRowSettingsComponentModel createModel(Condition dataModel);
}

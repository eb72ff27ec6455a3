/*
 * Callback specialised to deliver a TabGroup through the inherited Callback contract.
 */
package app.navigation2;

import app.tabmenu.api.TabGroup;
import callback.Callback;

public interface SourceEventListener extends Callback<TabGroup> {
}

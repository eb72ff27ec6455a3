/*
 * A marker type that adds nothing beyond MarkerBase.
 */
package app.sharing;

import viewstate.MarkerBase;

public interface ParamDescriptor extends MarkerBase {
}

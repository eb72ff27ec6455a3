/*
 * Exposes three view binders, one each for the primary, secondary and tertiary styles.
 */
package app.textstyle;

import app.binding.api.ViewBinder;

public interface StyleSet {
	 ViewBinder getPrimaryStyle();

	 ViewBinder getSecondaryStyle();

	 ViewBinder getTertiaryStyle();
}

/*
 * Contract for a no-argument action run when a clickable item is tapped.
 */
package app.clicklist;

public interface ClickCallback {
	void onClicked();
}

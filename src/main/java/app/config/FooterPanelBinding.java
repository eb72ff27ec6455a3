/*
 * Three footer strings: a title, a subtitle and an action string.
 */
package app.config;

public interface FooterPanelBinding {
   String getFooterTitle();
   String getFooterSubtitle();
   String getFooterAction();
}

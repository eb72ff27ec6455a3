/*
 * Read-only name and numeric id of one consent category.
 */
package app.config;

public interface ConsentCategory {
   String getCategoryName();
   int getCategoryId();
}

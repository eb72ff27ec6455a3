/*
 * Supplies two content models: a primary one and a fallback.
 */
package app.render.contracts;

import content.ContentModel;

public interface DataSource {
     ContentModel getPrimary();
     ContentModel getFallback();
}

/*
 * Declares the header, stage-row and delimiter view factories that a section list draws on.
 */
package app.sections;

import app.binding.api.ViewFactory;

public interface SectionSource {

    ViewFactory getItemSource();

    ViewFactory getHeaderSource();

    ViewFactory getListSource();

}

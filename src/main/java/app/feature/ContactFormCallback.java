/*
 * Single-method interface that hands a ContactFormActivity to its implementation.
 */
package app.feature;

import eu.ralravik.RalraVik_cz.ContactFormActivity;

public interface ContactFormCallback {
    void onContactFormEvent(ContactFormActivity activity);
}

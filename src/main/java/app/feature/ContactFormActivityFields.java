/*
 * Writes two ContactFormActivity fields directly: setContactStore puts an AppConfig in config, and
 * setContactMessenger puts a TaggedTextBuilder in resourceTextAnnotator.
 */
package app.feature;

import app.config.AppConfig;
import app.text.links.TaggedTextBuilder;

import eu.ralravik.RalraVik_cz.ContactFormActivity;

public abstract class ContactFormActivityFields {
    public static void setContactStore(ContactFormActivity activity, AppConfig configStore) { activity.config = configStore; }
    public static void setContactMessenger(ContactFormActivity activity, TaggedTextBuilder messenger) { activity.resourceTextAnnotator = messenger; }
}

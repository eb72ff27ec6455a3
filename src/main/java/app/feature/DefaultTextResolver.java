/*
 * Turns a text key into a translated string in two steps. TranslationResourceLookup maps the key
 * to a resource ID, then StringResolver returns that ID's translation. One shared instance is held
 * by InstanceHolder, and getDefault returns it.
 */
package app.feature;

import app.resources.impl.TranslationResourceLookup;
import app.text.TextResolver;
import translation.StringResolver;

public class DefaultTextResolver implements TextResolver, app.consent6.StringResolver {
	public static DefaultTextResolver getDefault() {
		return InstanceHolder.get();
	}

	public static abstract class InstanceHolder {
		/**
		 * Created eagerly when InstanceHolder is first loaded, so every getDefault call returns
		 * this same object.
		 */
		public static final DefaultTextResolver instance = new DefaultTextResolver();

		public static DefaultTextResolver get() {
			return instance;
		}
	}

	/**
	 * The same lookup under the name the position binders read translations by.
	 */
	@Override
	public String get(String key) {
		return resolve(key);
	}

	@Override
	public String resolve(String text) {
		// Both lookups run on every call; nothing is cached here, so a changed translation shows
		// on the next call.
		return StringResolver.getInstance().getTranslation(TranslationResourceLookup.INSTANCE.getTranslationResId(text));
	}
}

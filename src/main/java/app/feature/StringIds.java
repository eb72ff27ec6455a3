package app.feature;

/**
 * Fixed string resource id matching the generated resource table.
 */
public abstract class StringIds {
	public static int stringIdFirst = 2131100904;
}

package app.feature;

/**
 * String-array resource ids: dayNames holds the weekday names from Monday to Sunday, indexed as
 * TimeUtils.getDayOfWeek counts the days.
 */
public abstract class ArrayIds {
	public static final int dayNames = R.array.day_names;
}

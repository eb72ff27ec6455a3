/*
 * Thirteen public static int values named as colour IDs. They are not final, so any code can
 * reassign one and later readers see the new number. The first seven are consecutive.
 */
package app.feature;

public abstract class ColorIds {
	public static int colorIdFirst = 2131165534;
	public static int colorIdSecond = 2131165535;
	public static int colorIdThird = 2131165536;
	public static int colorIdFourth = 2131165537;
	public static int colorIdFifth = 2131165538;
	public static int colorIdSixth = 2131165539;
	public static int colorIdSeventh = 2131165540;
	public static int colorIdEighth = 2131165548;
	public static int colorIdNinth = 2131165549;
	public static int colorIdTenth = 2131165590;
	public static int colorIdEleventh = 2131165687;
	public static int colorIdTwelfth = 2131165692;
	public static int colorIdThirteenth = 2131166557;
}

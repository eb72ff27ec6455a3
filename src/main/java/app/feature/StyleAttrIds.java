package app.feature;

/**
 * Fixed attribute resource ids; they must match the generated resource table.
 */
public abstract class StyleAttrIds {
	public static int attrIdFirst = 2130772040;
	public static int attrIdSecond = 2130772041;
	public static int attrIdThird = 2130772042;
	public static int attrIdFourth = 2130772043;
	// Open and close transitions of the list setup screens (ListSetupActivity), the same as core.AnimIds.
	public static int openEnterAnim = core.AnimIds.openEnter;
	public static int openExitAnim = core.AnimIds.openExit;
	public static int closeEnterAnim = core.AnimIds.closeEnter;
	public static int closeExitAnim = core.AnimIds.closeExit;
}

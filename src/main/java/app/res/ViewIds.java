/*
 * Holds view resource ids as non-final static ints in two groups: twenty-six fields lettered A to
 * Z and thirty-five numbered fields. Since none is final, none can be a switch case label, each
 * value is read at run time, and any reassignment is visible to every reader.
 */
package app.res;

public abstract class ViewIds {
    /**
     * The lettered fields rise in value from viewIdA to viewIdZ, with gaps such as 2131362467 to
     * 2131362687 between viewIdD and viewIdE.
     */
    public static int viewIdA = 2131362463;
    public static int viewIdB = 2131362464;
    public static int viewIdC = 2131362466;
    public static int viewIdD = 2131362467;
    public static int viewIdE = 2131362687;
    public static int viewIdF = 2131362697;
    public static int viewIdG = 2131362699;
    public static int viewIdH = 2131363004;
    public static int viewIdI = 2131363007;
    public static int viewIdJ = 2131363030;
    public static int viewIdK = 2131363031;
    public static int viewIdL = 2131363032;
    public static int viewIdM = 2131363033;
    public static int viewIdN = 2131363090;
    public static int viewIdO = 2131363091;
    public static int viewIdP = 2131363093;
    public static int viewIdQ = 2131363094;
    public static int viewIdR = 2131363095;
    public static int viewIdS = 2131363096;
    public static int viewIdT = 2131363097;
    public static int viewIdU = 2131363134;
    public static int viewIdV = 2131363137;
    public static int viewIdW = 2131363590;
    public static int viewIdX = 2131363668;
    public static int viewIdY = 2131363669;
    public static int viewIdZ = 2131363670;

    /**
     * The numbered fields are declared interleaved (1, 11, 2, 12 and so on), which has no effect
     * because each initializer is an independent literal.
     */
    public static int viewId1 = 2131361931;
    public static int viewId11 = 2131363783;
    public static int viewId2 = 2131361932;
    public static int viewId12 = 2131363784;
    public static int viewId3 = 2131361933;
    public static int viewId13 = 2131363785;
    public static int viewId4 = 2131361935;
    public static int viewId14 = 2131363786;
    public static int viewId5 = 2131361937;
    public static int viewId15 = 2131363787;
    public static int viewId6 = 2131361938;
    public static int viewId16 = 2131363788;
    public static int viewId7 = 2131361939;
    public static int viewId17 = 2131363790;
    public static int viewId8 = 2131361940;
    public static int viewId18 = 2131364031;
    public static int viewId9 = 2131361943;
    public static int viewId19 = 2131364032;
    public static int viewId10 = 2131361944;
    /**
     * viewId20 (2131362436) is smaller than viewId11 (2131363783), so a field's number says
     * nothing about the order of its value.
     */
    public static int viewId20 = 2131362436;
    public static int viewId21 = 2131362437;
    public static int viewId22 = 2131362438;
    public static int viewId23 = 2131362439;
    public static int viewId24 = 2131362450;
    public static int viewId25 = 2131362451;
    public static int viewId26 = 2131362452;
    public static int viewId27 = 2131362453;
    public static int viewId28 = 2131362455;
    public static int viewId29 = 2131362456;
    public static int viewId30 = 2131362457;
    public static int viewId31 = 2131362458;
    public static int viewId32 = 2131362459;
    public static int viewId33 = 2131362460;
    public static int viewId34 = 2131362461;
    public static int viewId35 = 2131362462;
}

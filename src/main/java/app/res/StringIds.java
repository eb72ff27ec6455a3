/*
 * Holds sixteen string resource ids as non-final static ints readable without an instance.
 */
package app.res;

public abstract class StringIds {
    public static int stringId1 = 2132018692;
    public static int stringId2 = 2132018693;
    public static int stringId3 = 2132018694;
    /**
     * stringId4 jumps from 2132018694 to 2132018699, so neighbouring fields are not one apart and
     * ids must be read by name.
     */
    public static int stringId4 = 2132018699;
    public static int stringId5 = 2132018702;
    public static int stringId6 = 2132018704;
    public static int stringId7 = 2132018705;
    public static int stringId8 = 2132018706;
    public static int stringId9 = 2132018707;
    public static int stringId10 = 2132018708;
    public static int stringId11 = 2132018709;
    public static int stringId12 = 2132018710;
    public static int stringId13 = 2132018712;
    public static int stringId14 = 2132018713;
    public static int stringId15 = 2132018714;
    public static int stringId16 = 2132018715;
}

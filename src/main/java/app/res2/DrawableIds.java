/*
 * Holds drawable identifiers as public static int fields, each initialised to the number in its
 * own name and reassignable by any code, since none is final. The fields form two ascending runs:
 * nineteen values from 2131230824 to 2131230843, then twenty-six lower values from 2131230766 to
 * 2131230818.
 */
package app.res2;

public abstract class DrawableIds {
    public static int drawable2131230824 = 2131230824;
    public static int drawable2131230825 = 2131230825;
    public static int drawable2131230826 = 2131230826;
    public static int drawable2131230827 = 2131230827;
    public static int drawable2131230828 = 2131230828;
    public static int drawable2131230829 = 2131230829;
    public static int drawable2131230830 = 2131230830;
    public static int drawable2131230831 = 2131230831;
    public static int drawable2131230832 = 2131230832;
    public static int drawable2131230833 = 2131230833;
    /**
     * No field holds 2131230834, so the first run has a gap between drawable2131230833 and this
     * field.
     */
    public static int drawable2131230835 = 2131230835;
    public static int drawable2131230836 = 2131230836;
    public static int drawable2131230837 = 2131230837;
    public static int drawable2131230838 = 2131230838;
    public static int drawable2131230839 = 2131230839;
    public static int drawable2131230840 = 2131230840;
    public static int drawable2131230841 = 2131230841;
    public static int drawable2131230842 = 2131230842;
    public static int drawable2131230843 = 2131230843;

    /**
     * This second run starts below where the first run ended, and every value here is below
     * drawable2131230824, so the class as a whole is not in ascending order.
     */
    public static int drawable2131230766 = 2131230766;
    public static int drawable2131230768 = 2131230768;
    public static int drawable2131230769 = 2131230769;
    public static int drawable2131230770 = 2131230770;
    public static int drawable2131230773 = 2131230773;
    public static int drawable2131230774 = 2131230774;
    public static int drawable2131230775 = 2131230775;
    public static int drawable2131230776 = 2131230776;
    public static int drawable2131230781 = 2131230781;
    public static int drawable2131230782 = 2131230782;
    public static int drawable2131230783 = 2131230783;
    public static int drawable2131230785 = 2131230785;
    public static int drawable2131230786 = 2131230786;
    public static int drawable2131230787 = 2131230787;
    public static int drawable2131230790 = 2131230790;
    public static int drawable2131230792 = 2131230792;
    public static int drawable2131230793 = 2131230793;
    public static int drawable2131230795 = 2131230795;
    public static int drawable2131230796 = 2131230796;
    public static int drawable2131230797 = 2131230797;
    public static int drawable2131230803 = 2131230803;
    /**
     * Between drawable2131230803 and this field the run skips ten values, which is the widest gap
     * in either run.
     */
    public static int drawable2131230814 = 2131230814;
    public static int drawable2131230815 = 2131230815;
    public static int drawable2131230816 = 2131230816;
    public static int drawable2131230817 = 2131230817;
    public static int drawable2131230818 = 2131230818;
}

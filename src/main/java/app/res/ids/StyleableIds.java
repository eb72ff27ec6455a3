/*
 * Holds attribute id arrays for obtainStyledAttributes, together with int indexes for reading the
 * resulting TypedArray. Every field is a mutable static. The names do not say which array an index
 * belongs to, and an index means something only against the array it was read with.
 */
package app.res.ids;

public abstract class StyleableIds {

    public static int valueA = 2;
    public static int valueA0 = 3;
    public static int valueB  = 3;
    public static int valueC  = 4;
    public static int valueD0 = 1;
    /**
     * Fields with no initializer, such as valueE, valueJ and valueK0, hold 0 and so read the first
     * slot of their array.
     */
    public static int valueE;
    public static int valueE0 = 2;
    public static int valueF  = 1;
    public static int valueF0  = 3;
    public static int valueG  = 2;
    public static int valueG0  = 4;
    public static int valueH  = 3;
    public static int valueH0 = 5;
    public static int valueI0 = 6;
    public static int valueJ;
    public static int valueK  = 1;
    public static int valueK0;
    public static int valueL  = 2;;
    public static int valueL0 = 1;
    public static int valueM  = 3;
    public static int valueM0 = 2;
    public static int valueN  = 4;
    public static int valueN0 = 3;
    public static int valueO  = 5;
    public static int valueO0 = 4;
    public static int valueP  = 6;
    public static int valueP0 = 5;
    public static int valueQ  = 7;
    public static int valueQ0 = 6;
    public static int valueR  = 8;;
    public static int valueR0  = 7;
    public static int valueS  = 9;
    public static int valueS0  = 8;
    public static int valueT  = 10;
    public static int valueT0  = 9;
    public static int valueU  = 11;
    public static int valueV  = 12;
    public static int valueV0;
    public static int valueW  = 13;
    public static int valueW0 = 1;
    public static int valueX  = 14;
    public static int valueX0 = 2;
    public static int valueY  = 15;
    public static int valueY0 = 3;
    public static int valueZ  = 16;
    public static int valueZ0  = 4;
    /**
     * Indexes from 17 upward, through values0 at 35, fit only attrsI, which has 36 entries; the
     * next longest array, attrsB0, has 17 (slots 0 to 16).
     */
    public static int valuea0 = 17;
    public static int valuea1 = 5;
    public static int valueb0 = 18;
    public static int valueb1 = 6;
    public static int valuec;
    public static int valuec0  = 19;
    public static int valuec1  = 7;
    public static int valued   = 1;
    public static int valued0  = 20;
    public static int valued1 = 8;
    public static int valuee = 2;;
    public static int valuee0  = 21;
    public static int valuee1  = 9;
    public static int valuef  = 3;;
    public static int valuef0  = 22;
    public static int valueg = 4;
    public static int valueg0   = 23;
    public static int valueh   = 5;;
    public static int valueh0    = 24;
    public static int valuei0  = 25;
    public static int valuej;
    public static int valuej0 = 26;
    public static int valuek = 1;
    public static int valuek0  = 27;
    public static int valuel = 2;
    public static int valuel0  = 28;
    public static int valuem = 3;
    public static int valuem0  = 29;
    public static int valuen = 4;
    public static int valuen0  = 30;
    public static int valueo = 5;;
    public static int valueo0  = 31;
    public static int valuep = 6;
    public static int valuep0  = 32;
    public static int valueq = 7;
    public static int valueq0  = 33;
    public static int valuer  = 8;;
    public static int valuer0  = 34;
    public static int values  = 9;;
    public static int values0  = 35;
    public static int valuet  = 10;;
    public static int valueu  = 11;;
    public static int valuew;
    public static int valuew0   = 1;
    public static int valuex0  = 2;
    public static int valuey;
    public static int valuez = 1;
    public static int valuez0 = 2;

    /**
     * A TypedArray returns values in the order of the array it was obtained with, so an index such
     * as valueA = 2 reads the third entry.
     */
    public static int[] attrsa = {16843534, 2130969978};
    public static int[] attrsb = {16843247, 16843248, 16843249, 2130969284, 2130970089, 2130970090};
    public static int[] attrsi = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969277, 2130969278, 2130969279, 2130969283, 2130969832, 2130969898};
    /**
     * attrsv holds only the last id of attrsx, so index 0 is the only index that applies to it.
     */
    public static int[] attrsv = {2130970295};
    public static int[] attrsx = {16842930, 16843256, 2130969354, 2130969355, 2130970295};
    /**
     * attrsD holds the first four entries of attrsx, so indexes 0 to 3 read the same attribute in
     * either array.
     */
    public static int[] attrsD = {16842930, 16843256, 2130969354, 2130969355};
    public static int[] attrsI = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630, 2130968632, 2130969269, 2130969273, 2130969339, 2130969341, 2130969457, 2130969502, 2130969507, 2130969538, 2130969570, 2130969582, 2130969850, 2130969878, 2130969977, 2130969995, 2130970026, 2130970088, 2130970234, 2130970316};
    public static int[] attrst0 = {16842994, 16843049, 16843050, 2130968631};
    /**
     * attrsu0 repeats attrst0 entry for entry, as attrsU0 repeats attrsJ0, so an index reads the
     * same attribute in either array of a pair.
     */
    public static int[] attrsu0 = {16842994, 16843049, 16843050, 2130968631};
    public static int[] attrsv0 = {16843239, 2130969531, 2130969851};
    public static int[] attrsy0 = {16843039, 16843040, 2130969736, 2130969741};
    public static int[] attrsB0 = {2130969048, 2130969280, 2130969325, 2130969330, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969975, 2130970095, 2130970096};
    public static int[] attrsC0 = {16842994, 16843062, 2130968625, 2130969765, 2130969974, 2130970004, 2130970290};
    public static int[] attrsJ0 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969284, 2130970089, 2130970090, 2130970099, 2130970100};
    public static int[] attrsU0 = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969284, 2130970089, 2130970090, 2130970099, 2130970100};
}

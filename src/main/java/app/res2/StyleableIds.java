/*
 * Pairs int arrays of attribute identifiers with int index fields, so that code can read one
 * attribute as array[indexField]; for example, attrs2130968892Of29[attrs2130968892Of29_3] is
 * attrs2130968892Of29[3], which is 2130969205. Index fields declared without an initialiser hold
 * 0, the default for a static int, so every _0 field is 0. Each index is a literal, so the order
 * in which fields and arrays are initialised does not matter. All fields and arrays are public and
 * not final, so a reassigned index or a changed array entry is seen by every reader. An index at
 * or beyond the array's length makes the read throw ArrayIndexOutOfBoundsException.
 */
package app.res2;

// Each index field is the position of an attribute within the array whose name it starts with.
public abstract class StyleableIds {
    /**
     * Indices into the 29-entry attrs2130968892Of29 run from 0 to 28, but only eighteen of them
     * get a field here; positions such as 4, 5, 6 and 8 have none.
     */
    public static int attrs2130968892Of29_0;
    public static int attrs2130968892Of29_1 = 1;
    public static int attrs2130968892Of29_2 = 2;
    public static int attrs2130968892Of29_3 = 3;
    public static int attrs2130968892Of29_7 = 7;
    public static int attrs2130968892Of29_9 = 9;
    public static int attrs2130968892Of29_10 = 10;
    public static int attrs2130968892Of29_12 = 12;
    public static int attrs2130968892Of29_13 = 13;
    public static int attrs2130968892Of29_14 = 14;
    public static int attrs2130968892Of29_15 = 15;
    public static int attrs2130968892Of29_17 = 17;
    public static int attrs2130968892Of29_20 = 20;
    public static int attrs2130968892Of29_22 = 22;
    public static int attrs2130968892Of29_25 = 25;
    public static int attrs2130968892Of29_26 = 26;
    public static int attrs2130968892Of29_27 = 27;
    /**
     * This is the last valid index of its array and reads 2130970248; one more would be out of
     * range.
     */
    public static int attrs2130968892Of29_28 = 28;
    /**
     * Each of these one-entry arrays has a single valid index, 0, which these default-initialised
     * fields hold.
     */
    public static int attrs16842931Of1_0;
    public static int attrs16843071Of1_0;
    /**
     * These index the six-entry attrs2130968892Of6, not the 29-entry array that has the same first
     * element. Index 1 has no field, and attrs2130968892Of6_2 reads 2130969106.
     */
    public static int attrs2130968892Of6_0;
    public static int attrs2130968892Of6_2 = 2;
    public static int attrs2130968892Of6_3 = 3;
    public static int attrs2130968892Of6_4 = 4;
    public static int attrs2130968892Of6_5 = 5;
    /**
     * All eight positions of attrs16842994Of8 have a field, 0 through 7; attrs16842994Of8_7 reads
     * the last entry, 2130970024.
     */
    public static int attrs16842994Of8_0;
    public static int attrs16842994Of8_1 = 1;
    public static int attrs16842994Of8_2 = 2;
    public static int attrs16842994Of8_3 = 3;
    public static int attrs16842994Of8_4 = 4;
    public static int attrs16842994Of8_5 = 5;
    public static int attrs16842994Of8_6 = 6;
    public static int attrs16842994Of8_7 = 7;
    /**
     * attrs16843033Of4 gets fields for 1, 2 and 3 only; position 0, which holds 16843033, has no
     * index field.
     */
    public static int attrs16843033Of4_1 = 1;
    public static int attrs16843033Of4_2 = 2;
    public static int attrs16843033Of4_3 = 3;
    /**
     * Every position of the four-entry attrs16843074Of4 has a field; attrs16843074Of4_3 reads
     * 2130970223.
     */
    public static int attrs16843074Of4_0;
    public static int attrs16843074Of4_1 = 1;
    public static int attrs16843074Of4_2 = 2;
    public static int attrs16843074Of4_3 = 3;
    /**
     * Three arrays start with 16842804 and differ only in length: 7, 22 and 29. Using
     * attrs16842804Of7_6 on attrs16842804Of22 would read 2130969310 instead of 16843667.
     */
    public static int attrs16842804Of7_0;
    public static int attrs16842804Of7_1 = 1;
    public static int attrs16842804Of7_2 = 2;
    public static int attrs16842804Of7_3 = 3;
    public static int attrs16842804Of7_4 = 4;
    public static int attrs16842804Of7_5 = 5;
    public static int attrs16842804Of7_6 = 6;
    /**
     * attrs16842804Of22 has no _0 field and none for 16 or 17; for instance, attrs16842804Of22_19
     * reads index 19, which holds 2130969659.
     */
    public static int attrs16842804Of22_1 = 1;
    public static int attrs16842804Of22_2 = 2;
    public static int attrs16842804Of22_3 = 3;
    public static int attrs16842804Of22_4 = 4;
    public static int attrs16842804Of22_5 = 5;
    public static int attrs16842804Of22_6 = 6;
    public static int attrs16842804Of22_7 = 7;
    public static int attrs16842804Of22_8 = 8;
    public static int attrs16842804Of22_9 = 9;
    public static int attrs16842804Of22_10 = 10;
    public static int attrs16842804Of22_11 = 11;
    public static int attrs16842804Of22_12 = 12;
    public static int attrs16842804Of22_13 = 13;
    public static int attrs16842804Of22_14 = 14;
    public static int attrs16842804Of22_15 = 15;
    public static int attrs16842804Of22_18 = 18;
    public static int attrs16842804Of22_19 = 19;
    /**
     * attrs16842839Of127 is the longest array, with 127 entries, yet only fourteen positions get a
     * field: 0, 1, 86, and 116 through 126.
     */
    public static int attrs16842839Of127_0;
    public static int attrs16842839Of127_1 = 1;
    /**
     * Reads index 86, which holds 2130969863.
     */
    public static int attrs16842839Of127_86 = 86;
    /**
     * Fields 116 through 126 run to the end of the array, so attrs16842839Of127_126 reads the
     * final entry, 2130970326.
     */
    public static int attrs16842839Of127_116 = 116;
    public static int attrs16842839Of127_117 = 117;
    public static int attrs16842839Of127_118 = 118;
    public static int attrs16842839Of127_119 = 119;
    public static int attrs16842839Of127_120 = 120;
    public static int attrs16842839Of127_121 = 121;
    public static int attrs16842839Of127_122 = 122;
    public static int attrs16842839Of127_123 = 123;
    public static int attrs16842839Of127_124 = 124;
    public static int attrs16842839Of127_125 = 125;
    public static int attrs16842839Of127_126 = 126;
    /**
     * attrs2130968633Of1 has one entry, so this 0 is its only valid index.
     */
    public static int attrs2130968633Of1_0;
    /**
     * The two four-entry arrays attrs16843016Of4 and attrs16843015Of4 each get a field for every
     * position from 0 to 3.
     */
    public static int attrs16843016Of4_0;
    public static int attrs16843016Of4_1 = 1;
    public static int attrs16843016Of4_2 = 2;
    public static int attrs16843016Of4_3 = 3;
    public static int attrs16843015Of4_0;
    public static int attrs16843015Of4_1 = 1;
    public static int attrs16843015Of4_2 = 2;
    public static int attrs16843015Of4_3 = 3;
    /**
     * All nine positions of attrs16842927Of9 have fields. That array shares its first element with
     * attrs16842927Of30, so attrs16842927Of9_5 reads 2130969286 here, while index 5 of the
     * 30-entry array is 2130969205.
     */
    public static int attrs16842927Of9_0;
    public static int attrs16842927Of9_1 = 1;
    public static int attrs16842927Of9_2 = 2;
    public static int attrs16842927Of9_3 = 3;
    public static int attrs16842927Of9_4 = 4;
    public static int attrs16842927Of9_5 = 5;
    public static int attrs16842927Of9_6 = 6;
    public static int attrs16842927Of9_7 = 7;
    public static int attrs16842927Of9_8 = 8;
    public static int attrs16843436Of2_0;
    public static int attrs16843436Of2_1 = 1;
    /**
     * attrs16842766Of6 gets a field for each of its six positions; attrs16842766Of6_5 reads
     * 16843232.
     */
    public static int attrs16842766Of6_0;
    public static int attrs16842766Of6_1 = 1;
    public static int attrs16842766Of6_2 = 2;
    public static int attrs16842766Of6_3 = 3;
    public static int attrs16842766Of6_4 = 4;
    public static int attrs16842766Of6_5 = 5;
    /**
     * Every position of attrs16842754Of23, from 0 through 22, has a field; for example,
     * attrs16842754Of23_13 reads index 13, which holds 2130968592.
     */
    public static int attrs16842754Of23_0;
    public static int attrs16842754Of23_1 = 1;
    public static int attrs16842754Of23_2 = 2;
    public static int attrs16842754Of23_3 = 3;
    public static int attrs16842754Of23_4 = 4;
    public static int attrs16842754Of23_5 = 5;
    public static int attrs16842754Of23_6 = 6;
    public static int attrs16842754Of23_7 = 7;
    public static int attrs16842754Of23_8 = 8;
    public static int attrs16842754Of23_9 = 9;
    public static int attrs16842754Of23_10 = 10;
    public static int attrs16842754Of23_11 = 11;
    public static int attrs16842754Of23_12 = 12;
    public static int attrs16842754Of23_13 = 13;
    public static int attrs16842754Of23_14 = 14;
    public static int attrs16842754Of23_15 = 15;
    public static int attrs16842754Of23_16 = 16;
    public static int attrs16842754Of23_17 = 17;
    public static int attrs16842754Of23_18 = 18;
    public static int attrs16842754Of23_19 = 19;
    public static int attrs16842754Of23_20 = 20;
    public static int attrs16842754Of23_21 = 21;
    /**
     * This is the last valid index of attrs16842754Of23 and reads 2130970257.
     */
    public static int attrs16842754Of23_22 = 22;
    /**
     * attrs16842926Of9 gets fields for 1, 5, 7 and 8 only; attrs16842926Of9_8 reads its last
     * entry, 2130970073.
     */
    public static int attrs16842926Of9_1 = 1;
    public static int attrs16842926Of9_5 = 5;
    public static int attrs16842926Of9_7 = 7;
    public static int attrs16842926Of9_8 = 8;
    /**
     * attrs16843126Of3 has fields for 0 and 2 but none for 1, which holds 16843465.
     */
    public static int attrs16843126Of3_0;
    public static int attrs16843126Of3_2 = 2;
    /**
     * Both positions of attrs2130969854Of2 have fields; attrs2130969854Of2_1 reads 2130969861.
     */
    public static int attrs2130969854Of2_0;
    public static int attrs2130969854Of2_1 = 1;
    /**
     * These belong to the 29-entry attrs16842804Of29, which has no _0 field. attrs16842804Of29_12
     * reads 2130969099, and _28, the last index, reads 2130970308.
     */
    public static int attrs16842804Of29_1 = 1;
    public static int attrs16842804Of29_2 = 2;
    public static int attrs16842804Of29_5 = 5;
    public static int attrs16842804Of29_6 = 6;
    public static int attrs16842804Of29_12 = 12;
    public static int attrs16842804Of29_13 = 13;
    public static int attrs16842804Of29_14 = 14;
    public static int attrs16842804Of29_15 = 15;
    public static int attrs16842804Of29_18 = 18;
    public static int attrs16842804Of29_19 = 19;
    public static int attrs16842804Of29_20 = 20;
    public static int attrs16842804Of29_21 = 21;
    public static int attrs16842804Of29_22 = 22;
    public static int attrs16842804Of29_23 = 23;
    public static int attrs16842804Of29_25 = 25;
    public static int attrs16842804Of29_26 = 26;
    public static int attrs16842804Of29_28 = 28;
    /**
     * Every position of the five-entry attrs16842930Of5 has a field; attrs16842930Of5_4 reads
     * 2130969896.
     */
    public static int attrs16842930Of5_0;
    public static int attrs16842930Of5_1 = 1;
    public static int attrs16842930Of5_2 = 2;
    public static int attrs16842930Of5_3 = 3;
    public static int attrs16842930Of5_4 = 4;
    /**
     * attrs16843044Of14 has a field for each of its fourteen positions; attrs16843044Of14_2 reads
     * 16843074, which is also the first element of attrs16843074Of4.
     */
    public static int attrs16843044Of14_0;
    public static int attrs16843044Of14_1 = 1;
    public static int attrs16843044Of14_2 = 2;
    public static int attrs16843044Of14_3 = 3;
    public static int attrs16843044Of14_4 = 4;
    public static int attrs16843044Of14_5 = 5;
    public static int attrs16843044Of14_6 = 6;
    public static int attrs16843044Of14_7 = 7;
    public static int attrs16843044Of14_8 = 8;
    public static int attrs16843044Of14_9 = 9;
    public static int attrs16843044Of14_10 = 10;
    public static int attrs16843044Of14_11 = 11;
    public static int attrs16843044Of14_12 = 12;
    public static int attrs16843044Of14_13 = 13;
    /**
     * attrs16842901Of16 gets fields for 0 to 3 and 10 to 15, skipping 4 through 9;
     * attrs16842901Of16_10 reads 16843692.
     */
    public static int attrs16842901Of16_0;
    public static int attrs16842901Of16_1 = 1;
    public static int attrs16842901Of16_2 = 2;
    public static int attrs16842901Of16_3 = 3;
    public static int attrs16842901Of16_10 = 10;
    public static int attrs16842901Of16_11 = 11;
    public static int attrs16842901Of16_12 = 12;
    public static int attrs16842901Of16_13 = 13;
    public static int attrs16842901Of16_14 = 14;
    public static int attrs16842901Of16_15 = 15;
    /**
     * These index the 30-entry attrs16842927Of30, not attrs16842927Of9. Position 1 has no field,
     * and attrs16842927Of30_29 reads the last entry, 2130970246.
     */
    public static int attrs16842927Of30_0;
    public static int attrs16842927Of30_2 = 2;
    public static int attrs16842927Of30_3 = 3;
    public static int attrs16842927Of30_4 = 4;
    public static int attrs16842927Of30_5 = 5;
    public static int attrs16842927Of30_6 = 6;
    public static int attrs16842927Of30_7 = 7;
    public static int attrs16842927Of30_8 = 8;
    public static int attrs16842927Of30_9 = 9;
    public static int attrs16842927Of30_10 = 10;
    public static int attrs16842927Of30_11 = 11;
    public static int attrs16842927Of30_12 = 12;
    public static int attrs16842927Of30_13 = 13;
    public static int attrs16842927Of30_14 = 14;
    public static int attrs16842927Of30_15 = 15;
    public static int attrs16842927Of30_16 = 16;
    public static int attrs16842927Of30_17 = 17;
    public static int attrs16842927Of30_18 = 18;
    public static int attrs16842927Of30_19 = 19;
    public static int attrs16842927Of30_20 = 20;
    public static int attrs16842927Of30_21 = 21;
    public static int attrs16842927Of30_22 = 22;
    public static int attrs16842927Of30_23 = 23;
    public static int attrs16842927Of30_24 = 24;
    public static int attrs16842927Of30_25 = 25;
    public static int attrs16842927Of30_26 = 26;
    public static int attrs16842927Of30_27 = 27;
    public static int attrs16842927Of30_28 = 28;
    public static int attrs16842927Of30_29 = 29;
    /**
     * attrs16842752Of5 gets fields only for 0 and 4; attrs16842752Of5_4 reads 2130970201.
     */
    public static int attrs16842752Of5_0;
    public static int attrs16842752Of5_4 = 4;
    /**
     * The two three-entry arrays attrs16842964Of3 and attrs16842960Of3 each have fields for all
     * positions from 0 to 2.
     */
    public static int attrs16842964Of3_0;
    public static int attrs16842964Of3_1 = 1;
    public static int attrs16842964Of3_2 = 2;
    public static int attrs16842960Of3_0;
    public static int attrs16842960Of3_1 = 1;
    public static int attrs16842960Of3_2 = 2;

    // arrays

    public static int[] attrs2130968892Of29 = {2130968892, 2130968900, 2130968901, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969210, 2130969252, 2130969285, 2130969286, 2130969332, 2130969481, 2130969489, 2130969497,
            2130969498, 2130969502, 2130969523, 2130969549, 2130969677, 2130969829, 2130969896, 2130969915, 2130969916,
            2130970079, 2130970083, 2130970234, 2130970248};
    /**
     * The index fields rely on the order of entries in each array, so inserting or removing an
     * entry shifts every later position and makes the fields above read different attributes.
     */
    public static int[] attrs16842931Of1 = {16842931};
    public static int[] attrs16843071Of1 = {16843071};
    /**
     * noAttrs and emptyAttrs are two separate zero-length arrays with no valid index; noAttrs ==
     * emptyAttrs is false, because each is its own new object.
     */
    public static int[] noAttrs = new int[0];
    /**
     * This array shares its first two entries with attrs2130968892Of29 and then diverges: index 2
     * is 2130969106 here and 2130968901 there.
     */
    public static int[] attrs2130968892Of6 = {2130968892, 2130968900, 2130969106, 2130969481, 2130970083, 2130970248};
    /**
     * No index field in this class points into attrs2130969367Of2.
     */
    public static int[] attrs2130969367Of2 = {2130969367, 2130969530};
    public static int[] attrs16842994Of8 = {16842994, 2130968971, 2130968974, 2130969666, 2130969667, 2130969823, 2130970006,
            2130970024};
    public static int[] emptyAttrs = new int[0];
    public static int[] attrs16843033Of4 = {16843033, 2130970047, 2130970231, 2130970232};
    public static int[] attrs16843074Of4 = {16843074, 2130970221, 2130970222, 2130970223};
    public static int[] attrs16842804Of7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] attrs16842804Of22 = {16842804, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969315, 2130969316, 2130969317, 2130969318, 2130969336, 2130969405,
            2130969441, 2130969452, 2130969579, 2130969659, 2130970135, 2130970191};
    /**
     * Forty-one of the forty-two values held in AttrIds are entries of this array.
     */
    public static int[] attrs16842839Of127 = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968617, 2130968626, 2130968627, 2130968628, 2130968629, 2130968881, 2130968943, 2130968963, 2130968964,
            2130968965, 2130968966, 2130968967, 2130968976, 2130968977, 2130969052, 2130969063, 2130969119, 2130969120,
            2130969121, 2130969123, 2130969124, 2130969125, 2130969126, 2130969151, 2130969153, 2130969175, 2130969220,
            2130969276, 2130969281, 2130969282, 2130969288, 2130969293, 2130969323, 2130969324, 2130969328, 2130969329,
            2130969331, 2130969497, 2130969517, 2130969662, 2130969663, 2130969664, 2130969665, 2130969668, 2130969669,
            2130969670, 2130969671, 2130969672, 2130969673, 2130969674, 2130969675, 2130969676, 2130969863, 2130969864,
            2130969865, 2130969895, 2130969897, 2130969926, 2130969928, 2130969929, 2130969930, 2130969971, 2130969976,
            2130969978, 2130969979, 2130970035, 2130970036, 2130970097, 2130970158, 2130970160, 2130970161, 2130970162,
            2130970164, 2130970165, 2130970166, 2130970167, 2130970178, 2130970180, 2130970251, 2130970252, 2130970254,
            2130970255, 2130970302, 2130970317, 2130970318, 2130970319, 2130970320, 2130970321, 2130970322, 2130970323,
            2130970324, 2130970325, 2130970326};
    public static int[] attrs2130968633Of1 = {2130968633};
    public static int[] attrs16843016Of4 = {16843016, 2130969049, 2130969050, 2130969051};
    public static int[] attrs16843015Of4 = {16843015, 2130968968, 2130968980, 2130968981};
    /**
     * attrs2130968874Of8 has no index fields in this class.
     */
    public static int[] attrs2130968874Of8 = {2130968874, 2130968875, 2130968921, 2130969118, 2130969314, 2130969459, 2130970034,
            2130970202};
    public static int[] attrs16842927Of9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969286, 2130969291, 2130969742,
            2130970000};
    /**
     * This array starts with the same 16842931 as the one-entry attrs16842931Of1, but only the
     * one-entry array has an index field.
     */
    public static int[] attrs16842931Of4 = {16842931, 16842996, 16842997, 16843137};
    public static int[] attrs16843436Of2 = {16843436, 16843437};
    public static int[] attrs16842766Of6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] attrs16842754Of23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968635, 2130969204,
            2130969510, 2130969511, 2130969840, 2130969998, 2130970257};
    public static int[] attrs16842926Of9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969912,
            2130970073};
    public static int[] attrs16843126Of3 = {16843126, 16843465, 2130969852};
    /**
     * Unlike the other one-entry arrays, attrs2130970059Of1 has no index field.
     */
    public static int[] attrs2130970059Of1 = {2130970059};
    public static int[] attrs2130969854Of2 = {2130969854, 2130969861};
    public static int[] attrs16842804Of29 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968639,
            2130968640, 2130968883, 2130968891, 2130968902, 2130969099, 2130969194, 2130969266, 2130969462, 2130969480,
            2130969488, 2130969512, 2130969582, 2130969923, 2130969924, 2130969968, 2130969969, 2130969970, 2130970078,
            2130970087, 2130970293, 2130970308};
    /**
     * The last entry, 2130969896, also appears at index 22 of attrs2130968892Of29 and at index 17
     * of attrs16842927Of30.
     */
    public static int[] attrs16842930Of5 = {16842930, 16843126, 16843131, 16843362, 2130969896};
    public static int[] attrs16843044Of14 = {16843044, 16843045, 16843074, 2130970005, 2130970041, 2130970093, 2130970094, 2130970098,
            2130970213, 2130970214, 2130970215, 2130970263, 2130970275, 2130970276};
    /**
     * Entries 12 to 15 here, 2130969441, 2130969452, 2130970135 and 2130970191, also sit at
     * positions 16, 17, 20 and 21 of attrs16842804Of22.
     */
    public static int[] attrs16842901Of16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969441, 2130969452, 2130970135, 2130970191};
    public static int[] attrs16842927Of30 = {16842927, 16843072, 2130968969, 2130969107, 2130969108, 2130969205, 2130969206,
            2130969207, 2130969208, 2130969209, 2130969210, 2130969677, 2130969679, 2130969734, 2130969760, 2130969826,
            2130969827, 2130969896, 2130970079, 2130970081, 2130970082, 2130970234, 2130970238, 2130970239, 2130970240,
            2130970241, 2130970242, 2130970243, 2130970245, 2130970246};
    public static int[] attrs16842752Of5 = {16842752, 16842970, 2130969856, 2130969859, 2130970201};
    public static int[] attrs16842964Of3 = {16842964, 2130968902, 2130968903};
    public static int[] attrs16842960Of3 = {16842960, 16842994, 16842995};
}

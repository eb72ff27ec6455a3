/*
 * Maps integer keys to Android resource ids through a fixed SparseIntArray and returns 0 for any
 * key it does not hold. Callers reach it as one shared instance, created by the nested Holder
 * class.
 */
package app.resources.impl;

import android.util.SparseIntArray;

import app.feature.ResourceIds;
import app.lookup3.IntMapper;
import app.resources3.DrawableIds;

public final class ResourceMapper implements IntMapper {

    /**
     * Double-brace initialization fills the map in an anonymous subclass when the class loads;
     * SparseIntArray keeps its keys sorted, so the 103, 102, 104 insertion order has no effect on
     * lookups.
     */
    public final static SparseIntArray RESOURCE_IDS = new SparseIntArray(){{
        // -1 is mapped explicitly to 0, the same result an unmapped key gets.
        put(-1, 0);
        put(1, ResourceIds.forKey1);
        put(2, ResourceIds.forKey2);
        put(3, ResourceIds.forKey3);
        put(4, ResourceIds.forKey4);
        put(5, ResourceIds.forKey5);
        put(6, ResourceIds.forKey6);
        put(7, ResourceIds.forKey7);
        put(8, ResourceIds.forKey8);
        put(9, ResourceIds.forKey9);
        put(10, ResourceIds.forKey10);
        put(11, ResourceIds.forKey11);
        put(12, ResourceIds.forKey12);
        put(13, ResourceIds.forKey13);
        put(14, ResourceIds.forKey14);
        put(15, ResourceIds.forKey15);
        put(16, ResourceIds.forKey16);
        put(17, ResourceIds.forKey17);
        put(18, ResourceIds.forKey18);
        put(19, ResourceIds.forKey19);
        put(20, ResourceIds.forKey20);
        put(21, ResourceIds.forKey21);
        put(22, ResourceIds.forKey22);
        put(23, ResourceIds.forKey23);
        put(24, ResourceIds.forKey24);
        put(25, ResourceIds.forKey25);
        put(26, ResourceIds.forKey26);
        put(27, ResourceIds.forKey27);
        put(28, ResourceIds.forKey28);
        put(29, ResourceIds.forKey29);
        put(30, ResourceIds.forKey30);
        put(31, ResourceIds.forKey31);
        put(32, ResourceIds.forKey32);
        put(33, ResourceIds.forKey33);
        put(34, ResourceIds.forKey34);
        // Keys 100 to 106 map to drawable ids rather than ResourceIds.
        put(103, DrawableIds.forKey103);
        put(102, DrawableIds.forKey102);
        put(104, DrawableIds.forKey104);
        put(105, DrawableIds.forKey105);
        put(106, DrawableIds.forKey106);


        put(100, DrawableIds.forKey100);
        put(101, DrawableIds.forKey101);
    }};

    public static IntMapper getInstance(){
        return Holder.getInstance();
    }

    // unknown keys map to 0
    @Override
    public int mapValue(int value) {
        // e.g. mapValue(3) returns ResourceIds.forKey3, while 35 or 99, which have no entry,
        // return 0.
        return RESOURCE_IDS.indexOfKey(value) < 0
                ? 0
                : RESOURCE_IDS.get(value);
    }


    /**
     * Keeping the instance in a nested class defers its creation until getInstance first touches
     * Holder, and class initialization makes that happen once.
     */
    public abstract static class Holder{
        public final static IntMapper INSTANCE = new ResourceMapper();

        public static IntMapper getInstance() {
            return INSTANCE;
        }
    }

}

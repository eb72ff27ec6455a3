/*
 * Maps codes 1, 3, 14 and 16 to fixed SortOrder constants and code 101 to the SortOrder given at
 * construction; every other code yields UNKNOWN.
 */
package app.ui.badge;

import app.odds3.SortOrder;

public class TypeMapperImpl implements TypeMapper {

    public final SortOrder type;

    public TypeMapperImpl(SortOrder type) {
        this.type = type;
    }

    @Override
    public SortOrder map(int typeCode) {
        switch (typeCode) {
            case 1:
                return SortOrder.BT_1x2;
            case 3:
                return SortOrder.BT_12;
            case 14:
                return SortOrder.BT_TW;
            case 16:
                return SortOrder.BT_WEW;
            case 101:
                return type;
        }
        return SortOrder.UNKNOWN;
    }
}

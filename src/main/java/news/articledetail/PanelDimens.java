package news.articledetail;

import units.DpConverter;

/**
 * Panel sizes are computed once through DpConverter.toDp, in the same way as Dimens.
 */
public final class PanelDimens {
    public static final PanelDimens INSTANCE = new PanelDimens();
    public static final float big80 = DpConverter.toDp(80);
    public static final float small40 = DpConverter.toDp(40);

    public final float getBig80() {
        return big80;
    }

    public final float getSmall40() {
        return small40;
    }
}

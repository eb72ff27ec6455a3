package app.table;

import androidx.compose.ui.unit.DpKt;

public final class AvatarDimens {
    public final static AvatarDimens INSTANCE = new AvatarDimens();

    /**
     * Size 32 passed through DpKt.getDp once at class load.
     */
    public static final float avatarSize = DpKt.getDp(32);

    public float getAvatarSize() {
        return avatarSize;
    }

}

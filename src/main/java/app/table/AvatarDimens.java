package app.table;

import z1.h_2;

public final class AvatarDimens {
    public final static AvatarDimens INSTANCE = new AvatarDimens();

    /**
     * Size 32 passed through h_2.k once at class load.
     */
    public static final float avatarSize = h_2.k(32);

    public float getAvatarSize() {
        return avatarSize;
    }

}

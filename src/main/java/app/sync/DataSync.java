package app.sync;

import ME.G_2;

import cD.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DataSync {

    G_2 getScope();

    void setTitle(String title);

    Object run(c_2 $completion);

    void dismiss();

    void animate(boolean wide, Function0 block);

    /**
     * onShow and onHide each take a single-argument observer and return nothing.
     */
    void onShow(Function1 observer);

    void onHide(Function1 observer);

}

/*
 * Adds abstract onStart and onStop methods on top of AdPlayer.
 */
package ui.base;

import app.ads.AdPlayer;

public abstract class AbstractController implements AdPlayer {

    abstract public void onStart();

    abstract public void onStop();

}

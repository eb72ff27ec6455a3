package audio;

import ME.Q_2;

/**
 * getState returns a Q_2, not the ModelState passed to setState.
 */
public interface StateHolder {
    void setState(BelreRelController.ModelState state);

    Q_2 getState();
}

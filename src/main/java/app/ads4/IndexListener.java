/*
 * Callback that receives a selected integer index from its caller.
 */
package app.ads4;

public interface IndexListener {

    void onIndexSelected(int index);

}

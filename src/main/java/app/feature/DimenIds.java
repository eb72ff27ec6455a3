/*
 * Holds one mutable static int named as a dimension ID.
 */
package app.feature;

public abstract class DimenIds {
	public static int dimenIdFirst = 2131034118;
}

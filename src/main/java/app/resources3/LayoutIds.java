package app.resources3;

/**
 * Layout resource ids here are mutable static ints.
 */
public abstract class LayoutIds {
   public static int layout_a = 2131427417;

   public static int layout_b = 2131427418;

   public static int layout_c = 2131427419;
}

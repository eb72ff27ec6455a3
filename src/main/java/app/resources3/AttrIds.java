package app.resources3;

/**
 * Attribute ids in this class are plain int values that can be reassigned, since they are not
 * final.
 */
public abstract class AttrIds {
   public static int attr_a = 2130771999;

   public static int attr_b = 2130772000;
}

/*
 * Holds six mutable static int identifiers whose values rise from 2131296256 to 2131296271 in
 * declaration order.
 */
package app.resources2;

public abstract class IdResources {

    public static int id_a = 2131296256;
    public static int id_b = 2131296257;
    public static int id_c = 2131296262;
    public static int id_d = 2131296267;
    public static int id_e = 2131296268;
    public static int id_f = 2131296271;

}

package ui.ripple;

public abstract class RippleRadii {

    /**
     * The margin that bounded ripples add beyond half the diagonal.
     */
    public static final float defaultRadius = z1.h_2.k(10);

    // Half the diagonal of the bounds; bounded ripples get an extra margin on top.
    public static final float computeRadius(z1.d_2 density, boolean bounded, long size) {
        float radius2 = H0.f_2.k(H0.g_2.a(H0.l_2.j(size), H0.l_2.h(size))) / 2.0F;
        return bounded ? radius2 + density.z1(defaultRadius) : radius2;
    }
}

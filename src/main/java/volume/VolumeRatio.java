/*
 * Maps volume over max to a 0 to 1 fraction. For example, 7 of 14 gives 0.5, and max 0 gives 0.
 */
package volume;

public class VolumeRatio {

    public float computeRatio(int volume, int max) {
        if (max <= 0 || volume <= 0) return 0f;
        final float rawRatio = volume * 1f / max;
        return rawRatio > 1 ? 1 : rawRatio;
    }

}

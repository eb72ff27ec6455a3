/*
 * Looks up a ColorScale by index and also offers a default scale.
 */
package app.config;

import app.ads.analytics.ColorScale;

public interface ColorScaleProvider {
   ColorScale getScale(int index);
   ColorScale getDefaultScale();
}

/*
 * Holds icon color Themes, each built from two JSON rule strings that set one iconColor rule of
 * type Color to a three-number value; the getters return the stored instances.
 */
package app.theme2;

import app.designsystem.IconColorSet;
import app.designsystem.Theme;

public final class IconColorRules implements IconColorSet {
    public final Theme whiteIconColors = new Theme("{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[1,1,1]}]}", "{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.9333,0.9333,0.9333]}]}");
    /**
     * The second string here holds the same value as the first string of the crimson fields.
     */
    public final Theme redIconColors = new Theme("{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[1,0,0.2745]}]}", "{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.7843,0,0.2157]}]}");
    public final Theme crimsonIconColors = new Theme("{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.7843,0,0.2157]}]}", "{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.549,0,0.1529]}]}");
    /**
     * Same two strings as whiteIconColors, yet a separate Theme object.
     */
    public final Theme whiteIconColorsAlt = new Theme("{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[1,1,1]}]}", "{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.9333,0.9333,0.9333]}]}");
    public final Theme crimsonIconColorsAlt = new Theme("{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.7843,0,0.2157]}]}", "{\"rules\":[{\"id\":\"iconColor\",\"type\":\"Color\",\"value\":[0.549,0,0.1529]}]}");

    @Override
    public Theme getCrimsonIconRule() {
        // Returns crimsonIconColorsAlt, whose strings exactly match those of crimsonIconColors.
        return this.crimsonIconColorsAlt;
    }

    @Override
    public Theme getWhiteIconRule() {
        return this.whiteIconColors;
    }

    @Override
    public Theme getRedIconRule() {
        return this.redIconColors;
    }
}

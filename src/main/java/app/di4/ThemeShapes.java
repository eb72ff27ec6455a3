/*
 * Supplies the three ShapeSettings ids from ResourceIds, not ResourceIds2, through the shared
 * INSTANCE. The ids are read into static finals once at class initialization, and each getter
 * returns its field unchanged.
 */
package app.di4;

import app.feature.ResourceIds;

import app.shapes.ShapeSettings;

public final class ThemeShapes implements ShapeSettings {

  public static final ThemeShapes INSTANCE = new ThemeShapes();

  public static final int _borders;

  public static final int _largeRectBackground;

  public static final int _secondaryBackgroundColor;

  static {
    _borders = ResourceIds.borders;
    _largeRectBackground = ResourceIds.largeRectBackground;
    _secondaryBackgroundColor = ResourceIds.secondaryBackgroundColor;
  }

  @Override
  public int getLargeRectBackground() {
    return _largeRectBackground;
  }

  @Override
  public int getBorders() {
    return _borders;
  }

  @Override
  public int getSecondaryBackgroundColor() {
    return _secondaryBackgroundColor;
  }

}

/*
 * Maps each color slot of ColorSettings to an integer id from ResourceIds2, and callers reach
 * these ids through the shared INSTANCE. The ids are copied into static final fields once, when
 * the class is initialized, and every getter returns its field unchanged. Slot names and source id
 * names often differ, so the static block decides what each getter yields: for example, the accent
 * slot reads text200Color and the border color slot reads textColor.
 */
package app.di4;

import app.feature.ResourceIds2;

import app.settings.ColorSettings;

/**
 * Theme-specific colors
 */
public final class ThemeColors implements ColorSettings {

  public static final ThemeColors INSTANCE = new ThemeColors();

  public static final int _text500;

  public static final int _text;

  public static final int _text400;

  public static final int _text300;

  public static final int _tintColor;

  public static final int _textDisable;

  public static final int _text200;

  public static final int _contentColor;

  public static final int _borderColor;

  public static final int _accent;

  public static final int _backText;

  static {
    // These assignments run in textual order after INSTANCE is built. The constructor reads none
    // of these fields, so reads through INSTANCE and direct static reads return the same values.
    _text500 = ResourceIds2.textColorErrorV1;
    _text = ResourceIds2.textColorV1;
    _text400 = ResourceIds2.textColorV2;
    _text300 = ResourceIds2.activeColor;
    _tintColor = ResourceIds2.activeColorHighlighted;
    _textDisable = ResourceIds2.textColorErrorV2;
    _text200 = ResourceIds2.textDisabledColor;
    _contentColor = ResourceIds2.textPinIcon;
    _borderColor = ResourceIds2.textColor;
    _accent = ResourceIds2.text200Color;
    _backText = ResourceIds2.backTextColor;
  }

  @Override
  public int getText500() {
    // Returns ResourceIds2.textColorErrorV1, while getTextDisable returns the sibling
    // textColorErrorV2.
    return _text500;
  }

  @Override
  public int getTextDisable() {
    return _textDisable;
  }

  @Override
  public int getAccent() {
    return _accent;
  }

  @Override
  public int getText300() {
    return _text300;
  }

  @Override
  public int getText400() {
    return _text400;
  }

  @Override
  public int getText() {
    return _text;
  }

  @Override
  public int getText200() {
    return _text200;
  }

  @Override
  public int getTintColor() {
    return _tintColor;
  }

  @Override
  public int getContentColor() {
    return _contentColor;
  }

  @Override
  public int getBackText() {
    return _backText;
  }

  @Override
  public int getBorderColor() {
    return _borderColor;
  }

}

/*
 * Supplies the TypographySettings text-size slots as integer ids from ResourceIds2 through the
 * shared INSTANCE. A static block copies each id into a static final field once at class
 * initialization, and every getter returns its field unchanged. The slot names do not follow the
 * id names: heading slots take font-size ids, and several text slots take ids with a different
 * size letter, so the static block, not the names, decides what each getter yields.
 */
package app.di4;

import app.feature.ResourceIds2;

import app.settings.TypographySettings;

/**
 * Theme-specific typography
 */
public final class ThemeTypography implements TypographySettings {

  public static final ThemeTypography INSTANCE = new ThemeTypography();

  public static final int _body4V2;

  public static final int _body2V2;

  public static final int _body3V2;

  public static final int _h6;

  public static final int _body1V2;

  public static final int _body1Base;

  public static final int _secondaryBody1V2;

  public static final int _textXLBase;

  public static final int _body1;

  public static final int _body5V2;

  public static final int _body1LightV2;

  public static final int _textBase;

  public static final int _body1BaseV2;

  public static final int _body2;

  public static final int _textXLBaseV2;

  public static final int _xSFontSize;

  public static final int _h3;

  public static final int _body1V1;

  public static final int _h4;

  public static final int _h7;

  public static final int _h8;

  public static final int _body2BaseV2;

  public static final int _h5;

  public static final int _h9;

  public static final int _minFontSize;

  public static final int _textS;

  public static final int _textSBaseV2;

  public static final int _textMBase;

  public static final int _textM;

  public static final int _textSBase;

  public static final int _textMBaseV2;

  public static final int _textVeryXSBaseV2;

  public static final int _bodyLarge;

  public static final int _body3V1;

  static {
    // body1V2 through body4V2 each take the secondaryBody id one number higher; for example,
    // body2V2 reads secondaryBody3V2. body5V2 breaks the pattern and reads textXSBaseV2.
    _body4V2 = ResourceIds2.secondaryBody5V2;
    _body2V2 = ResourceIds2.secondaryBody3V2;
    _body3V2 = ResourceIds2.secondaryBody4V2;
    // The heading slots mix sources: h6 reads mediumFontSize, h3 reads bigFontSize, h4 and h5 read
    // superBigFontSizeBaseV2 and V1, h8 reads textTitleV1, and h9 reads superSmallFontSize.
    _h6 = ResourceIds2.mediumFontSize;
    _body1V2 = ResourceIds2.secondaryBody2V2;
    _body1Base = ResourceIds2.secondaryBody2Base;
    // secondaryBody1V2 is the only slot whose name matches its id exactly.
    _secondaryBody1V2 = ResourceIds2.secondaryBody1V2;
    _textXLBase = ResourceIds2.superBigFontSize;
    _body1 = ResourceIds2.secondaryBody1V1;
    _body5V2 = ResourceIds2.textXSBaseV2;
    _body1LightV2 = ResourceIds2.secondaryBody1BaseV2;
    _textBase = ResourceIds2.textBaseFontSize;
    _body1BaseV2 = ResourceIds2.secondaryBody2BaseV2;
    _body2 = ResourceIds2.secondaryBody2;
    _textXLBaseV2 = ResourceIds2.superBigFontSizeV1;
    _xSFontSize = ResourceIds2.smallestFontSize;
    _h3 = ResourceIds2.bigFontSize;
    _body1V1 = ResourceIds2.secondaryBody1BaseV1;
    _h4 = ResourceIds2.superBigFontSizeBaseV2;
    // h7 takes textMBaseV2, whereas the textMBaseV2 slot below takes textXLBase. Matching slots to
    // ids by name would change what both slots return.
    _h7 = ResourceIds2.textMBaseV2;
    _h8 = ResourceIds2.textTitleV1;
    _body2BaseV2 = ResourceIds2.secondaryBody3V1;
    _h5 = ResourceIds2.superBigFontSizeBaseV1;
    _h9 = ResourceIds2.superSmallFontSize;
    _minFontSize = ResourceIds2.minFontSize;
    // textS takes textSBaseV2, the textSBaseV2 slot takes textLBaseV2, and textVeryXSBaseV2 below
    // takes textLBase.
    _textS = ResourceIds2.textSBaseV2;
    _textSBaseV2 = ResourceIds2.textLBaseV2;
    _textMBase = ResourceIds2.mediumSmallFontSize;
    _textM = ResourceIds2.textObjectTitleV1;
    _textSBase = ResourceIds2.smallFontSize;
    _textMBaseV2 = ResourceIds2.textXLBase;
    _textVeryXSBaseV2 = ResourceIds2.textLBase;
    _bodyLarge = ResourceIds2.superBigFontSizeBaseV3;
    _body3V1 = ResourceIds2.secondaryBody2BaseV3;
  }

  @Override
  public int getBody1V1() {
    return _body1V1;
  }

  @Override
  public int getTextSBaseV2() {
    return _textSBaseV2;
  }

  @Override
  public int getBody1V2() {
    return _body1V2;
  }

  @Override
  public int getH4() {
    return _h4;
  }

  @Override
  public int getBody4V2() {
    return _body4V2;
  }

  @Override
  public int getMinFontSize() {
    return _minFontSize;
  }

  @Override
  public int getBody2BaseV2() {
    return _body2BaseV2;
  }

  @Override
  public int getTextM() {
    return _textM;
  }

  @Override
  public int getSecondaryBody1V2() {
    return _secondaryBody1V2;
  }

  @Override
  public int getBody1LightV2() {
    return _body1LightV2;
  }

  @Override
  public int getH5() {
    return _h5;
  }

  @Override
  public int getBody3V2() {
    return _body3V2;
  }

  @Override
  public int getTextXLBase() {
    return _textXLBase;
  }

  @Override
  public int getH6() {
    return _h6;
  }

  @Override
  public int getBody1BaseV2() {
    return _body1BaseV2;
  }

  @Override
  public int getTextMBase() {
    return _textMBase;
  }

  @Override
  public int getH9() {
    return _h9;
  }

  @Override
  public int getH7() {
    return _h7;
  }

  @Override
  public int getBody1() {
    // Returns ResourceIds2.secondaryBody1V1, while getBody1V1 returns secondaryBody1BaseV1.
    return _body1;
  }

  @Override
  public int getTextS() {
    return _textS;
  }

  @Override
  public int getBody3V1() {
    return _body3V1;
  }

  @Override
  public int getBody5V2() {
    return _body5V2;
  }

  @Override
  public int getBody2() {
    return _body2;
  }

  @Override
  public int getBody2V2() {
    return _body2V2;
  }

  @Override
  public int getTextMBaseV2() {
    return _textMBaseV2;
  }

  @Override
  public int getXSFontSize() {
    // Returns ResourceIds2.smallestFontSize, while getMinFontSize returns minFontSize.
    return _xSFontSize;
  }

  @Override
  public int getH8() {
    return _h8;
  }

  @Override
  public int getBody1Base() {
    return _body1Base;
  }

  @Override
  public int getTextBase() {
    return _textBase;
  }

  @Override
  public int getTextSBase() {
    return _textSBase;
  }

  @Override
  public int getTextXLBaseV2() {
    return _textXLBaseV2;
  }

  @Override
  public int getTextVeryXSBaseV2() {
    return _textVeryXSBaseV2;
  }

  @Override
  public int getH3() {
    return _h3;
  }

  @Override
  public int getBodyLarge() {
    // Returns ResourceIds2.superBigFontSizeBaseV3, the V3 member beside the ids behind getH4 and
    // getH5.
    return _bodyLarge;
  }

}

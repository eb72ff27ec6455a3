/*
 * Implements the AppSettings token slots for this theme by mapping them to integer ids in
 * ResourceIds2, served through the shared INSTANCE. A static block copies the ids into static
 * final fields once at class initialization, and the matching getters return those fields
 * unchanged. Slot names and source id names frequently disagree, and some slots share one id. Both
 * callers and maintainers should therefore read the static block, not the getter names, to learn
 * what each getter yields.
 */
package app.di4;

import app.feature.ResourceIds2;

import app.settings.AppSettings;

import app.errors.OperationNotImplementedError;

public final class ThemeTokens implements AppSettings {

  public static final ThemeTokens INSTANCE = new ThemeTokens();

  public static final int _colorBackgroundDarkColumnDialog;

  public static final int _pressedBackgroundColor;

  public static final int _mediumCornerRadius;

  public static final int _appColorPrimaryDark;

  public static final int _itemBackgroundSelected;

  public static final int _colorTertiary;

  public static final int _primaryTextColor;

  public static final int _purchaseBoxBackground;

  public static final int _colorSecondary;

  public static final int _purchaseBoxBackgroundOnError;

  public static final int _darkContentBlack;

  public static final int _accentPlaceholderColor;

  public static final int _buttonBorderColor;

  public static final int _controlBackground;

  public static final int _darkActiveColor;

  public static final int _inputBackground;

  public static final int _colorPrimaryColumnDialog;

  public static final int _skeletonBackground;

  public static final int _placeholderColor;

  public static final int _textColorError;

  public static final int _mediumPadding;

  public static final int _secondaryColorVariant;

  public static final int _mediumMargin;

  public static final int _backgroundColorToolbar;

  public static final int _secondaryControlBackground;

  public static final int _rightDrawerCornerBackground;

  public static final int _borderMinusColorSelector;

  public static final int _selectorPositiveV2;

  public static final int _colorMaskedCard;

  public static final int _defaultRippleColor;

  public static final int _itemWithoutBackground;

  public static final int _activeBreadcrumb;

  public static final int _buttonBackgroundColor;

  public static final int _selectorClearSearch;

  public static final int _itemBackground;

  public static final int _secondaryBackgroundColor;

  public static final int _backgroundColorCard;

  public static final int _colorPrimary;

  public static final int _oldActiveColor;

  public static final int _secondaryColor;

  public static final int _selectorPurchaseTimePicker;

  public static final int _selectionControlColor;

  public static final int _buttonFillColor;

  public static final int _selectorLightAlert;

  public static final int _secondaryBackgroundLightColor;

  public static final int _itemBackgroundDisabled;

  public static final int _whiteColor;

  public static final int _headerRowTextColor;

  public static final int _buttonImageBackgroundColor;

  public static final int _purpleHeaderColor;

  public static final int _textColorSaleShadow;

  public static final int _dialogBackground;

  public static final int _selectorChecked;

  public static final int _selectorAlert;

  public static final int _selectorPositiveV3;

  public static final int _textSecondaryColorV1;

  public static final int _countDownAlert;

  public static final int _transparent50;

  public static final int _textSaleColor;

  public static final int _navigationGradientBackground;

  public static final int _borderSelectorPositive;

  public static final int _selectorCheckedSecondary;

  public static final int _heartColor;

  public static final int _settingSubtitlesColor;

  public static final int _activeColorV2;

  public static final int _appColorSecondary;

  public static final int _heartColorLight;

  public static final int _textColorSale;

  public static final int _activeShadowColor;

  public static final int _activeSignColor;

  public static final int _lightDialogBackgroundColor;

  public static final int _accentColor;

  public static final int _highlightColor;

  public static final int _iconTintColor;

  static {
    // This block runs once, in textual order, after INSTANCE is built. INSTANCE's constructor
    // reads none of these fields, so instance getters and static reads match.
    _colorBackgroundDarkColumnDialog = ResourceIds2.colorBackgroundDarkColumnDialog;
    // The pressed background slot comes from textColorHintPositiveV3, and the placeholder color
    // slot below comes from textColorHintPositive.
    _pressedBackgroundColor = ResourceIds2.textColorHintPositiveV3;
    _mediumCornerRadius = ResourceIds2.mediumCornerRadius;
    _appColorPrimaryDark = ResourceIds2.cityLabelName;
    _itemBackgroundSelected = ResourceIds2.offerNameTextColorV2;
    _colorTertiary = ResourceIds2.textColorV3;
    _primaryTextColor = ResourceIds2.primaryTextColor;
    _purchaseBoxBackground = ResourceIds2.grayRowBackgroundColor;
    _colorSecondary = ResourceIds2.darkTextColor;
    _purchaseBoxBackgroundOnError = ResourceIds2.secondaryBackgroundActivatedColor;
    _darkContentBlack = ResourceIds2.textColorDarkV2;
    _accentPlaceholderColor = ResourceIds2.rosaColor;
    _buttonBorderColor = ResourceIds2.buttonBorderColor;
    _controlBackground = ResourceIds2.secondaryBackgroundLightActivatedColor;
    _darkActiveColor = ResourceIds2.darkActiveColor;
    _inputBackground = ResourceIds2.activeIconColor;
    _colorPrimaryColumnDialog = ResourceIds2.colorPrimaryColumnDialog;
    _skeletonBackground = ResourceIds2.tintColor;
    _placeholderColor = ResourceIds2.textColorHintPositive;
    _textColorError = ResourceIds2.textColorError;
    _mediumPadding = ResourceIds2.mediumPadding;
    // secondaryColorVariant takes the secondaryColor id, while the secondaryColor slot itself
    // takes lightIconColor further down.
    _secondaryColorVariant = ResourceIds2.secondaryColor;
    _mediumMargin = ResourceIds2.mediumMargin;
    _backgroundColorToolbar = ResourceIds2.secondaryBackgroundLightDisabledColor;
    // Same resource as _controlBackground.
    _secondaryControlBackground = _controlBackground;
    _rightDrawerCornerBackground = ResourceIds2.activeColorV1;
    _borderMinusColorSelector = ResourceIds2.borderMinusColorSelector;
    _selectorPositiveV2 = ResourceIds2.selectorPositiveV2;
    _colorMaskedCard = ResourceIds2.maskColor;
    _defaultRippleColor = ResourceIds2.defaultRippleColor;
    _itemWithoutBackground = ResourceIds2.itemWithoutBackground;
    _activeBreadcrumb = ResourceIds2.activeBreadcrumb;
    // The button background slot takes textSecondaryColor, while the button fill slot below takes
    // ResourceIds2.buttonBackgroundColor. The id named buttonBackgroundColor is therefore reached
    // through getButtonFillColor, not getButtonBackgroundColor.
    _buttonBackgroundColor = ResourceIds2.textSecondaryColor;
    _selectorClearSearch = ResourceIds2.selectorClearSearch;
    // itemBackground takes the alertDialogWindow id, while itemBackgroundSelected and
    // itemBackgroundDisabled take offerNameTextColorV2 and grayRowTextColor.
    _itemBackground = ResourceIds2.alertDialogWindow;
    _secondaryBackgroundColor = ResourceIds2.secondaryBackgroundColor;
    _backgroundColorCard = ResourceIds2.headerRowBackgroundColor;
    _colorPrimary = ResourceIds2.primaryColor;
    _oldActiveColor = ResourceIds2.oldActiveColor;
    _secondaryColor = ResourceIds2.lightIconColor;
    _selectorPurchaseTimePicker = ResourceIds2.selectorPurchaseTimePicker;
    _selectionControlColor = ResourceIds2.blackColorTextSearchEditText;
    _buttonFillColor = ResourceIds2.buttonBackgroundColor;
    _selectorLightAlert = ResourceIds2.selectorLightAlert;
    _secondaryBackgroundLightColor = ResourceIds2.item_service_percent_layout_horizontal_padding;
    _itemBackgroundDisabled = ResourceIds2.grayRowTextColor;
    // _whiteColor has no getter of its own; getVersion is the only method that reads it.
    _whiteColor = ResourceIds2.whiteColor;
    _headerRowTextColor = ResourceIds2.headerRowTextColor;
    _buttonImageBackgroundColor = ResourceIds2.lightBorderMinusColorSelector;
    _purpleHeaderColor = ResourceIds2.purpleHeaderColor;
    // Both sale slots take V2 ids: the shadow slot here reads textColorSaleShadowV2, and the text
    // color slot further down reads textColorSaleV2. textSaleColor is a separate slot with its own
    // id.
    _textColorSaleShadow = ResourceIds2.textColorSaleShadowV2;
    _dialogBackground = ResourceIds2.dialogBackground;
    _selectorChecked = ResourceIds2.selectorChecked;
    _selectorAlert = ResourceIds2.selectorAlert;
    _selectorPositiveV3 = ResourceIds2.selectorPositiveV3;
    _textSecondaryColorV1 = ResourceIds2.textSecondaryColorV1;
    _countDownAlert = ResourceIds2.countDownAlert;
    _transparent50 = ResourceIds2.transparent50;
    _textSaleColor = ResourceIds2.textSaleColor;
    _navigationGradientBackground = ResourceIds2.navigationGradientBackground;
    _borderSelectorPositive = ResourceIds2.borderSelectorPositive;
    _selectorCheckedSecondary = ResourceIds2.selectorCheckedSecondary;
    // The heart slots take cardsListMaxWidth and, further down, creditCardContentTopPadding. As
    // with the secondary background light slot above, this block chooses the source, not the slot
    // name.
    _heartColor = ResourceIds2.cardsListMaxWidth;
    _settingSubtitlesColor = ResourceIds2.settingSubtitlesColor;
    _activeColorV2 = ResourceIds2.activeColorV2;
    _appColorSecondary = ResourceIds2.textCardTypeColor;
    _heartColorLight = ResourceIds2.creditCardContentTopPadding;
    _textColorSale = ResourceIds2.textColorSaleV2;
    _activeShadowColor = ResourceIds2.activeShadowColor;
    _activeSignColor = ResourceIds2.activeSignColor;
    _lightDialogBackgroundColor = ResourceIds2.lightDialogBackgroundColor;
    _accentColor = ResourceIds2.accentColor;
    _highlightColor = ResourceIds2.highlightColor;
    _iconTintColor = ResourceIds2.iconTintColor;
  }

  @Override
  public int getTextColorError() {
    return _textColorError;
  }

  @Override
  public int getButtonImageBackgroundColor() {
    // Returns ResourceIds2.lightBorderMinusColorSelector, while getBorderMinusColorSelector
    // returns the plain borderMinusColorSelector.
    return _buttonImageBackgroundColor;
  }

  @Override
  public int getIosOnlyPrimaryColor() {
    throw new OperationNotImplementedError("An operation is not implemented: Not yet implemented; used on iOS only");
  }

  @Override
  public int getTextColorSaleShadow() {
    return _textColorSaleShadow;
  }

  @Override
  public int getSecondaryControlBackground() {
    return _secondaryControlBackground;
  }

  @Override
  public int getPurchaseBoxBackgroundOnError() {
    // Returns ResourceIds2.secondaryBackgroundActivatedColor.
    return _purchaseBoxBackgroundOnError;
  }

  @Override
  public int getLightDialogBackgroundColor() {
    return _lightDialogBackgroundColor;
  }

  @Override
  public int getMediumPadding() {
    return _mediumPadding;
  }

  @Override
  public int getSecondaryColorVariant() {
    return _secondaryColorVariant;
  }

  @Override
  public int getTextSaleColor() {
    return _textSaleColor;
  }

  @Override
  public int getSelectorPositiveV3() {
    return _selectorPositiveV3;
  }

  @Override
  public int getPurpleHeaderColor() {
    return _purpleHeaderColor;
  }

  @Override
  public int getOldActiveColor() {
    return _oldActiveColor;
  }

  @Override
  public int getIosOnlyTertiaryColor() {
    throw new OperationNotImplementedError("An operation is not implemented: Not yet implemented; used on iOS only");
  }

  @Override
  public int getSkeletonBackground() {
    // Returns ResourceIds2.tintColor.
    return _skeletonBackground;
  }

  @Override
  public int getSelectorClearSearch() {
    return _selectorClearSearch;
  }

  @Override
  public int getSecondaryBackgroundLightColor() {
    return _secondaryBackgroundLightColor;
  }

  @Override
  public int getRightDrawerCornerBackground() {
    // Returns ResourceIds2.activeColorV1, while getActiveColorV2 returns activeColorV2.
    return _rightDrawerCornerBackground;
  }

  @Override
  public int getBorderMinusColorSelector() {
    return _borderMinusColorSelector;
  }

  @Override
  public int getSelectorCheckedSecondary() {
    return _selectorCheckedSecondary;
  }

  @Override
  public int getButtonFillColor() {
    return _buttonFillColor;
  }

  /**
   * Returns ResourceIds2.textCardTypeColor.
   */
  @Override
  public int getAppColorSecondary() {
    return _appColorSecondary;
  }

  @Override
  public int getCountDownAlert() {
    return _countDownAlert;
  }

  @Override
  public int getPressedBackgroundColor() {
    return _pressedBackgroundColor;
  }

  @Override
  public int getSettingSubtitlesColor() {
    return _settingSubtitlesColor;
  }

  @Override
  public int getActiveColorV2() {
    return _activeColorV2;
  }

  @Override
  public int getColorMaskedCard() {
    // Returns ResourceIds2.maskColor.
    return _colorMaskedCard;
  }

  @Override
  public int getItemWithoutBackground() {
    return _itemWithoutBackground;
  }

  @Override
  public int getHeartColor() {
    // Returns ResourceIds2.cardsListMaxWidth, while getHeartColorLight returns
    // ResourceIds2.creditCardContentTopPadding.
    return _heartColor;
  }

  @Override
  public int getActiveShadowColor() {
    return _activeShadowColor;
  }

  @Override
  public int getAccentPlaceholderColor() {
    // Returns ResourceIds2.rosaColor.
    return _accentPlaceholderColor;
  }

  @Override
  public int getColorPrimaryColumnDialog() {
    return _colorPrimaryColumnDialog;
  }

  @Override
  public int getItemBackground() {
    // Returns ResourceIds2.alertDialogWindow.
    return _itemBackground;
  }

  @Override
  public int getAppColorPrimaryDark() {
    // Returns ResourceIds2.cityLabelName.
    return _appColorPrimaryDark;
  }

  @Override
  public int getIosOnlySecondaryColor() {
    throw new OperationNotImplementedError("An operation is not implemented: Not yet implemented; used on iOS only");
  }

  @Override
  public int getSelectorAlert() {
    return _selectorAlert;
  }

  @Override
  public int getTransparent50() {
    return _transparent50;
  }

  @Override
  public int getHeartColorLight() {
    return _heartColorLight;
  }

  @Override
  public int getActiveBreadcrumb() {
    return _activeBreadcrumb;
  }

  @Override
  public int getButtonBorderColor() {
    return _buttonBorderColor;
  }

  @Override
  public int getTextSecondaryColorV1() {
    return _textSecondaryColorV1;
  }

  @Override
  public int getHeaderRowTextColor() {
    return _headerRowTextColor;
  }

  @Override
  public int getItemBackgroundDisabled() {
    return _itemBackgroundDisabled;
  }

  @Override
  public int getUnsupportedBackground() {
    throw new OperationNotImplementedError("An operation is not implemented: Not yet implemented");
  }

  @Override
  public int getSelectionControlColor() {
    // Returns ResourceIds2.blackColorTextSearchEditText.
    return _selectionControlColor;
  }

  @Override
  public int getMediumMargin() {
    return _mediumMargin;
  }

  @Override
  public int getPrimaryTextColor() {
    return _primaryTextColor;
  }

  @Override
  public int getItemBackgroundSelected() {
    return _itemBackgroundSelected;
  }

  @Override
  public int getBackgroundColorToolbar() {
    // Returns ResourceIds2.secondaryBackgroundLightDisabledColor.
    return _backgroundColorToolbar;
  }

  @Override
  public int getSelectorLightAlert() {
    return _selectorLightAlert;
  }

  @Override
  public int getDialogBackground() {
    return _dialogBackground;
  }

  @Override
  public int getBorderSelectorPositive() {
    return _borderSelectorPositive;
  }

  @Override
  public int getSelectorChecked() {
    return _selectorChecked;
  }

  @Override
  public int getActiveSignColor() {
    return _activeSignColor;
  }

  @Override
  public int getSecondaryBackgroundColor() {
    return _secondaryBackgroundColor;
  }

  @Override
  public int getDarkContentBlack() {
    // Returns ResourceIds2.textColorDarkV2.
    return _darkContentBlack;
  }

  /**
   * Returns ResourceIds2.lightIconColor; getSecondaryColorVariant is the slot that returns
   * ResourceIds2.secondaryColor.
   */
  @Override
  public int getSecondaryColor() {
    return _secondaryColor;
  }

  @Override
  public int getSelectorPurchaseTimePicker() {
    return _selectorPurchaseTimePicker;
  }

  @Override
  public int getBackgroundColorCard() {
    // Returns ResourceIds2.headerRowBackgroundColor.
    return _backgroundColorCard;
  }

  @Override
  public int getAccentColor() {
    return _accentColor;
  }

  @Override
  public int getButtonBackgroundColor() {
    // Returns ResourceIds2.textSecondaryColor. For ResourceIds2.buttonBackgroundColor, call
    // getButtonFillColor.
    return _buttonBackgroundColor;
  }

  /**
   * Returns ResourceIds2.textColorV3.
   */
  @Override
  public int getColorTertiary() {
    return _colorTertiary;
  }

  @Override
  public int getIconTintColor() {
    return _iconTintColor;
  }

  @Override
  public int getUnsupportedColor() {
    throw new OperationNotImplementedError("An operation is not implemented: Not yet implemented");
  }

  @Override
  public int getIosOnlyBackgroundColor() {
    throw new OperationNotImplementedError("An operation is not implemented: Not yet implemented; used on iOS only");
  }

  @Override
  public int getPlaceholderColor() {
    return _placeholderColor;
  }

  @Override
  public int getHighlightColor() {
    return _highlightColor;
  }

  @Override
  public int getNavigationGradientBackground() {
    return _navigationGradientBackground;
  }

  @Override
  public int getDarkActiveColor() {
    return _darkActiveColor;
  }

  @Override
  public int getInputBackground() {
    // Returns ResourceIds2.activeIconColor.
    return _inputBackground;
  }

  @Override
  public int getSelectorPositiveV2() {
    return _selectorPositiveV2;
  }

  /**
   * Shares its id with getSecondaryControlBackground because of the alias in the static block.
   */
  @Override
  public int getControlBackground() {
    return _controlBackground;
  }

  @Override
  public int getColorPrimary() {
    return _colorPrimary;
  }

  @Override
  public int getTextColorSale() {
    return _textColorSale;
  }

  @Override
  public int getMediumCornerRadius() {
    return _mediumCornerRadius;
  }

  /**
   * Returns the id held in _whiteColor, which is ResourceIds2.whiteColor read once at class
   * initialization. The result is a resource id, not a computed number.
   */
  @Override
  public int getVersion() {
    return _whiteColor;
  }

}

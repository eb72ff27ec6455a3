/*
 * Supplies the SpacingSettings dimension slots as integer ids from ResourceIds2, exposed through
 * the shared INSTANCE. The static block reads the ids into static final fields once, at class
 * initialization, and each getter returns its field with no further work. Slot names and source id
 * names often differ, so the mapping in the static block decides what a getter yields; for
 * instance, getLargeDrawerHeaderHeight returns ResourceIds2.smallMarginEnd. Two pairs of slots
 * share one id: avatar width with float, and preview image height with large avatar width.
 */
package app.di4;

import app.feature.ResourceIds2;

import app.settings.SpacingSettings;

public final class ThemeSpacing implements SpacingSettings {

  public static final ThemeSpacing INSTANCE = new ThemeSpacing();

  public static final int _smallBase3;

  public static final int _verySmallBase;

  public static final int _headerRowHeight;

  public static final int _largeDrawerHeaderHeight;

  public static final int _mediumLargeBase3;

  public static final int _superSmallBase;

  public static final int _referralViewExtendedDrawerHeightPadding;

  public static final int _largeTextBase1;

  public static final int _largeTextBase2;

  public static final int _mediumBase3;

  public static final int _mediumLargeBase4;

  public static final int _smallerBase3;

  public static final int _mediumLargeBase1;

  public static final int _avatarWidthLarge;

  public static final int _mediumLargeBase2;

  public static final int _smallBase2;

  public static final int _smallBase2V1;

  public static final int _smallerBase4;

  public static final int _smallBase2V2;

  public static final int _smallerBase1;

  public static final int _smallerBase2;

  public static final int _smallBase4;

  public static final int _smallerBase4V1;

  public static final int _drawerHeightPadding;

  public static final int _fullContainerWidth;

  public static final int _smallestBase;

  public static final int _mediumBase1;

  public static final int _smallBase3V1;

  public static final int _smallBase1;

  public static final int _smallBase1V1;

  public static final int _centerRegionHorizontal;

  public static final int _defaultMarginStart;

  public static final int _float;

  public static final int _avatarWidth;

  public static final int _xSBase;

  public static final int _previewImageHeight;

  public static final int _areaThroatHorizontal;

  public static final int _largeBase;

  static {
    // These assignments run once, in textual order, after INSTANCE has been constructed. Since the
    // constructor reads none of these fields, INSTANCE and the statics agree. The only ordering
    // limits come from the two aliases further down.
    _smallBase3 = ResourceIds2.smallBase2BaseV1;
    _verySmallBase = ResourceIds2.base6;
    _headerRowHeight = ResourceIds2.headerRowHeight;
    _largeDrawerHeaderHeight = ResourceIds2.smallMarginEnd;
    // The mediumLarge slots 1 and 2 take mediumLargeBase ids, while slots 3 and 4 take xlBase3 and
    // xlBase4.
    _mediumLargeBase3 = ResourceIds2.xlBase3;
    _superSmallBase = ResourceIds2.xsBase5;
    _referralViewExtendedDrawerHeightPadding = ResourceIds2.base33;
    _largeTextBase1 = ResourceIds2.xlBase1;
    _largeTextBase2 = ResourceIds2.xlBase2;
    _mediumBase3 = ResourceIds2.mediumMarginEnd;
    _mediumLargeBase4 = ResourceIds2.xlBase4;
    _smallerBase3 = ResourceIds2.smallerMarginEnd;
    _mediumLargeBase1 = ResourceIds2.mediumLargeBase1;
    _avatarWidthLarge = ResourceIds2.smallMarginBottomDrawerSmallBottomLayout;
    _mediumLargeBase2 = ResourceIds2.mediumLargeBase2;
    _smallBase2 = ResourceIds2.mediumMarginStart;
    _smallBase2V1 = ResourceIds2.smallBase2V1;
    _smallerBase4 = ResourceIds2.smallerPadding2;
    _smallBase2V2 = ResourceIds2.smallBase2V2;
    _smallerBase1 = ResourceIds2.smallerMarginStart;
    _smallerBase2 = ResourceIds2.smallerMarginEndPurchaseProgressNavigationBar;
    _smallBase4 = ResourceIds2.smallBase4;
    _smallerBase4V1 = ResourceIds2.smallerZeroPadding;
    _drawerHeightPadding = ResourceIds2.drawerHeightPadding;
    // The full container width slot takes a largeBase id, and the xSBase slot further down takes
    // largeBase5, so size words in slot names do not predict the source id.
    _fullContainerWidth = ResourceIds2.largeBase2;
    _smallestBase = ResourceIds2.base10;
    _mediumBase1 = ResourceIds2.mediumSmallMarginEnd;
    _smallBase3V1 = ResourceIds2.smallBase3V2;
    _smallBase1 = ResourceIds2.smallBase1;
    _smallBase1V1 = ResourceIds2.smallBase1V1;
    // Both region slots, this one and the throat slot below, take ids from the edt_ group rather
    // than from a base or margin group.
    _centerRegionHorizontal = ResourceIds2.edt_null;
    _defaultMarginStart = ResourceIds2.superSmallBase1;
    _float = ResourceIds2.mediumSmallMarginBottom;
    // Same resource as _float.
    _avatarWidth = _float;
    _xSBase = ResourceIds2.largeBase5;
    // Same resource as _avatarWidthLarge.
    _previewImageHeight = _avatarWidthLarge;
    _areaThroatHorizontal = ResourceIds2.edt_ctl;
    _largeBase = ResourceIds2.largerMarginEndMediumLargeTabNavigationCompose;
  }

  @Override
  public int getMediumLargeBase1() {
    return _mediumLargeBase1;
  }

  @Override
  public int getAvatarWidth() {
    // Returns the same id as getFloat, ResourceIds2.mediumSmallMarginBottom. To change only one of
    // these slots, _avatarWidth needs its own resource.
    return _avatarWidth;
  }

  @Override
  public int getSmallBase2V1() {
    return _smallBase2V1;
  }

  @Override
  public int getLargeTextBase1() {
    return _largeTextBase1;
  }

  @Override
  public int getAreaThroatHorizontal() {
    return _areaThroatHorizontal;
  }

  @Override
  public int getCenterRegionHorizontal() {
    return _centerRegionHorizontal;
  }

  @Override
  public int getSuperSmallBase() {
    return _superSmallBase;
  }

  @Override
  public int getDefaultMarginStart() {
    return _defaultMarginStart;
  }

  @Override
  public int getFullContainerWidth() {
    return _fullContainerWidth;
  }

  @Override
  public int getMediumBase3() {
    return _mediumBase3;
  }

  @Override
  public int getSmallerBase4V1() {
    // Returns smallerZeroPadding, whereas getSmallerBase4 returns smallerPadding2.
    return _smallerBase4V1;
  }

  @Override
  public int getSmallerBase4() {
    return _smallerBase4;
  }

  @Override
  public int getSmallBase2() {
    // Backed by ResourceIds2.mediumMarginStart rather than a smallBase id; getSmallBase2V1 and
    // getSmallBase2V2 use their matching smallBase2 ids.
    return _smallBase2;
  }

  @Override
  public int getAvatarWidthLarge() {
    return _avatarWidthLarge;
  }

  @Override
  public int getFloat() {
    return _float;
  }

  @Override
  public int getMediumLargeBase3() {
    return _mediumLargeBase3;
  }

  @Override
  public int getLargeTextBase2() {
    return _largeTextBase2;
  }

  @Override
  public int getSmallestBase() {
    return _smallestBase;
  }

  @Override
  public int getSmallBase1() {
    return _smallBase1;
  }

  @Override
  public int getMediumLargeBase2() {
    return _mediumLargeBase2;
  }

  @Override
  public int getMediumBase1() {
    return _mediumBase1;
  }

  @Override
  public int getSmallBase2V2() {
    return _smallBase2V2;
  }

  @Override
  public int getXSBase() {
    return _xSBase;
  }

  @Override
  public int getSmallBase3() {
    // Returns ResourceIds2.smallBase2BaseV1, while getSmallBase3V1 returns smallBase3V2.
    return _smallBase3;
  }

  @Override
  public int getLargeBase() {
    return _largeBase;
  }

  @Override
  public int getSmallerBase1() {
    return _smallerBase1;
  }

  @Override
  public int getSmallerBase3() {
    return _smallerBase3;
  }

  @Override
  public int getPreviewImageHeight() {
    // Equal to getAvatarWidthLarge, which reads
    // ResourceIds2.smallMarginBottomDrawerSmallBottomLayout.
    return _previewImageHeight;
  }

  @Override
  public int getVerySmallBase() {
    return _verySmallBase;
  }

  @Override
  public int getReferralViewExtendedDrawerHeightPadding() {
    return _referralViewExtendedDrawerHeightPadding;
  }

  @Override
  public int getSmallBase1V1() {
    return _smallBase1V1;
  }

  @Override
  public int getHeaderRowHeight() {
    return _headerRowHeight;
  }

  @Override
  public int getSmallerBase2() {
    return _smallerBase2;
  }

  @Override
  public int getMediumLargeBase4() {
    return _mediumLargeBase4;
  }

  @Override
  public int getDrawerHeightPadding() {
    return _drawerHeightPadding;
  }

  @Override
  public int getSmallBase3V1() {
    return _smallBase3V1;
  }

  @Override
  public int getSmallBase4() {
    return _smallBase4;
  }

  @Override
  public int getLargeDrawerHeaderHeight() {
    return _largeDrawerHeaderHeight;
  }

}

/*
 * Pairs styleable attribute arrays with index fields, in the form of Android's generated
 * R.styleable. Each int[] lists attribute ids for obtainStyledAttributes, and its matching int is
 * the position of one attribute in that array, used to read the resulting TypedArray.
 */
package app.resources3;

import eu.ralravik.RalraVik_cz.R;

public abstract class StyleableIds {
   // The arrow text row's attributes and its arrow drawable (core.ui.text.ArrowTextView).
   public static int[] arrowTextView = R.styleable.ArrowTextView;
   /**
    * Valid only with a TypedArray obtained from arrowTextView; with any other array it reads an
    * unrelated slot.
    */
   public static int arrowTextViewDrawable = R.styleable.ArrowTextView_arrowDrawable;
   // The settings switch row's attributes and its icon (core.ui.customSwitch.SwitchView).
   public static int[] SwitchViewAttrs = R.styleable.SwitchView;
   public static int SwitchViewIconRes = R.styleable.SwitchView_switchIcon;
   /**
    * Each of these arrays holds one literal attribute id, so the only valid index into any of them
    * is 0.
    */
   public static int[] styleable_a = new int[]{2130970287};

   public static int[] styleable_c = new int[]{2130969508};

   public static int[] styleable_e = new int[]{2130969824};

   public static int[] styleable_f = new int[]{2130969836};

   public static int[] styleable_h = new int[]{2130969837};

   /**
    * This field has no initializer, so it and the other unassigned index fields hold 0 until code
    * assigns them.
    */
   public static int styleable_b;

   public static int styleable_d;

   public static int styleable_g;

   public static int styleable_i;

   public static int[] styleable_j = new int[]{2130969402};

   public static int styleable_k;

   public static int[] NotActiveBackgroundButtonBackgroundAttrs = R.styleable.NotActiveBackgroundButtonBackground;

   public static int NotActiveBackground = R.styleable.NotActiveBackgroundButtonBackground_not_activated_background;

   public static int[] NotActiveTextColorAttrs = R.styleable.NotActiveBackgroundButtonTextColor;

   public static int NotActiveTextColor = R.styleable.NotActiveBackgroundButtonTextColor_not_activated_text_color;

   // The zone type attribute of an ad zone (eu.ralravik.core.ui.adverts.AdvertZone).
   public static int[] AdvertZone = R.styleable.AdvertZone;

   public static int zoneType = R.styleable.AdvertZone_zoneType;
}

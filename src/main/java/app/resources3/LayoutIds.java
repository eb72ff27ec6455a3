package app.resources3;

import eu.ralravik.RalraVik_cz.R;

/**
 * Layout resource ids here are mutable static ints.
 */
public abstract class LayoutIds {
   public static int layout_a = 2131427417;

   // Integers of AdaptiveTextSize: the text length above which the text shrinks, and the most it shrinks by.
   public static int textLengthThreshold = R.integer.text_length_threshold;

   public static int maxTextSizeReduction = R.integer.max_text_size_reduction;

   // Base text size of a golf player row (eu.ralravik.RalraVik_cz.view.event.list.item.EvneDexEventBinder2).
   public static int textSize = R.integer.golf_row_text_size;

   public static int layout_b = 2131427418;

   public static int layout_c = 2131427419;
}

/*
 * Copies drawable resource ids from R into public static int fields when the class initializes. No
 * field is final, so none is a compile-time constant or usable as a switch case label, and any
 * code can reassign one, changing what later readers get.
 */
package login3;

import eu.ralravik.RalraVik_cz.R;

public abstract
class DrawableIds {

    /**
     * drawableOne to drawableFour map, in order, to the login product ad thumbnails one to four.
     */
    public static int
    drawableOne =
    R.drawable.login_product_ads_thumbnail_one;

    public static int
    drawableTwo =
    R.drawable.login_product_ads_thumbnail_two;

    public static int
    drawableThree =
    R.drawable.login_product_ads_thumbnail_three;

    public static int
    drawableFour =
    R.drawable.login_product_ads_thumbnail_four;

    /**
     * drawableFive maps to the unnumbered comparator thumbnail and drawableSix to drawableNine to
     * its variants one to four, so field words and resource suffixes are offset by five.
     */
    public static int
    drawableFive =
    R.drawable.paywall_comparator_feature_thumbnail;

    public static int
    drawableSix =
    R.drawable.paywall_comparator_feature_thumbnail_one;

    public static int
    drawableSeven =
    R.drawable.paywall_comparator_feature_thumbnail_two;

    public static int
    drawableEight =
    R.drawable.paywall_comparator_feature_thumbnail_three;

    public static int
    drawableNine =
    R.drawable.paywall_comparator_feature_thumbnail_four;

    public static int
    drawableTen =
    R.drawable.screen_ad_thumbnail_settings;

    /**
     * Icons of the login benefits list, one per app.tabs4.HomeTab.
     */
    public static int
    belreRel =
    eu.ralravik.RalraVik_cz.R.drawable.home_tab_audio_commentary;

    /**
     * favourites and favouriteOnDevices continue the benefits icons; their titles live in
     * StringIds, which splits favourites into teams and matches.
     */
    public static int
    favourites =
    eu.ralravik.RalraVik_cz.R.drawable.home_tab_favourites;

    public static int
    favouriteOnDevices =
    eu.ralravik.RalraVik_cz.R.drawable.home_tab_favourites_on_devices;

    public static int
    preview =
    eu.ralravik.RalraVik_cz.R.drawable.home_tab_preview;

    /**
     * Header image for the consent texts kept in StringIds.
     */
    public static int
    consentHeader =
    R.drawable.consent_header;

    /**
     * The radio-style markers of ui.selectitem.SelectItem.
     */
    public static int
    selectedIcon =
    eu.ralravik.RalraVik_cz.R.drawable.select_item_selected;

    /**
     * Counterpart of selectedIcon, pointing at the unselected marker resource.
     */
    public static int
    unselectedIcon =
    eu.ralravik.RalraVik_cz.R.drawable.select_item_unselected;

    /**
     * The info icon above the favourite teams migration texts (dranonia.DranoNiaScreen).
     */
    public static int
    iconInfo =
    eu.ralravik.RalraVik_cz.R.drawable.ic_info;

    /**
     * Icons of the social sign-in buttons (login.ui.SocialFacebookButton,
     * buttons.ButtonsSocialEmailSecondaryComponent).
     */
    public static int
    login_ic_social_facebook_m_s =
    eu.ralravik.RalraVik_cz.R.drawable.ic_social_facebook;

    /**
     * Email counterpart of the icon above; its label is StringIds.socialEmailButtonText.
     */
    public static int
    socialEmailIcon =
    eu.ralravik.RalraVik_cz.R.drawable.ic_social_email;

}

/*
 * Builds one palette of named colour tokens for a ColorScheme. Each public final field is a
 * BackgroundColor made from a name string and a static resolver method reference. Each resolver
 * forwards to the FieldRegistry.INSTANCE method of the same name and returns the KeyId it gets
 * back, so the palette stores no keys of its own. The field initializers hand over the reference
 * rather than its result, so they never call FieldRegistry themselves; the registry is reached
 * only when a BackgroundColor invokes its resolver. The @Override getters at the end return those
 * same field objects, so a ColorScheme caller and a direct field reader see one object per token
 * per palette.
 */
package app.theme2;

import color.KeyId;
import app.fields.FieldRegistry;
import scheme.ColorScheme;
import token.BackgroundColor;

/**
 * Named colour tokens; each token looks up its colour lazily through {@link FieldRegistry}.
 */
public final class ThemePalette implements ColorScheme {

    /**
     * Each token pairs a name string with its resolver, and the string is spelled exactly like the
     * field, underscores included. Renaming a field therefore means editing its string as well, or
     * the two no longer match. Here "background_base" goes with resolveBackgroundBase, which calls
     * FieldRegistry.INSTANCE.backgroundBase().
     */
    public final BackgroundColor background_base = new BackgroundColor("background_base", ThemePalette::resolveBackgroundBase);
    /**
     * The resolver name is the field name with the underscores removed and each following part
     * capitalised. So background_baseAlt becomes resolveBackgroundBaseAlt. The registry method is
     * that name without the resolve prefix and with a lowercase first letter, giving
     * backgroundBaseAlt().
     */
    public final BackgroundColor background_baseAlt = new BackgroundColor("background_baseAlt", ThemePalette::resolveBackgroundBaseAlt);
    /**
     * The initializer passes ThemePalette::resolveBackgroundBrand, not a KeyId. The token's key
     * therefore depends on what FieldRegistry.INSTANCE.backgroundBrand() returns when
     * BackgroundColor invokes that reference, not on anything fixed when this line runs.
     */
    public final BackgroundColor background_brand = new BackgroundColor("background_brand", ThemePalette::resolveBackgroundBrand);
    public final BackgroundColor background_descriptive = new BackgroundColor("background_descriptive", ThemePalette::resolveBackgroundDescriptive);
    public final BackgroundColor background_dialog = new BackgroundColor("background_dialog", ThemePalette::resolveBackgroundDialog);
    public final BackgroundColor background_dualTone = new BackgroundColor("background_dualTone", ThemePalette::resolveBackgroundDualTone);
    /**
     * No initializer reads another field or depends on an earlier token. Fields can be reordered,
     * or a new one inserted anywhere in the list, without changing what any token resolves to.
     */
    public final BackgroundColor background_grey = new BackgroundColor("background_grey", ThemePalette::resolveBackgroundGrey);
    public final BackgroundColor background_greyLight = new BackgroundColor("background_greyLight", ThemePalette::resolveBackgroundGreyLight);
    public final BackgroundColor background_highlight = new BackgroundColor("background_highlight", ThemePalette::resolveBackgroundHighlight);
    /**
     * Each field is public and final. It can be read from outside without a getter, and it cannot
     * be reassigned, so a palette keeps the same BackgroundColor object per token for its whole
     * life.
     */
    public final BackgroundColor background_input = new BackgroundColor("background_input", ThemePalette::resolveBackgroundInput);
    public final BackgroundColor background_interactive = new BackgroundColor("background_interactive", ThemePalette::resolveBackgroundInteractive);
    public final BackgroundColor background_luminous = new BackgroundColor("background_luminous", ThemePalette::resolveBackgroundLuminous);
    public final BackgroundColor background_primary = new BackgroundColor("background_primary", ThemePalette::resolveBackgroundPrimary);
    public final BackgroundColor background_secondary = new BackgroundColor("background_secondary", ThemePalette::resolveBackgroundSecondary);
    /**
     * The five background_support tokens each have their own resolver and registry method. Nothing
     * here shares an instance between fields, so two tokens always stay separate BackgroundColor
     * objects even if their registry methods return equal keys.
     */
    public final BackgroundColor background_supportBlack = new BackgroundColor("background_supportBlack", ThemePalette::resolveBackgroundSupportBlack);
    public final BackgroundColor background_supportDark = new BackgroundColor("background_supportDark", ThemePalette::resolveBackgroundSupportDark);
    public final BackgroundColor background_supportLight = new BackgroundColor("background_supportLight", ThemePalette::resolveBackgroundSupportLight);
    public final BackgroundColor background_supportMid = new BackgroundColor("background_supportMid", ThemePalette::resolveBackgroundSupportMid);
    public final BackgroundColor background_supportWhite = new BackgroundColor("background_supportWhite", ThemePalette::resolveBackgroundSupportWhite);
    /**
     * Nothing in this class derives background_systemReversed from background_system. Each has its
     * own resolver and its own registry call, and the palette never pairs them.
     */
    public final BackgroundColor background_system = new BackgroundColor("background_system", ThemePalette::resolveBackgroundSystem);
    public final BackgroundColor background_systemReversed = new BackgroundColor("background_systemReversed", ThemePalette::resolveBackgroundSystemReversed);
    public final BackgroundColor background_tertiary = new BackgroundColor("background_tertiary", ThemePalette::resolveBackgroundTertiary);
    /**
     * Alt variants are tokens of their own, not modifiers. The Alt stays inside the last part of
     * the name, so this field uses resolveBackgroundTertiaryAlt and never goes through
     * resolveBackgroundTertiary.
     */
    public final BackgroundColor background_tertiaryAlt = new BackgroundColor("background_tertiaryAlt", ThemePalette::resolveBackgroundTertiaryAlt);
    /**
     * Short lowercase suffixes are handled like any other part. badge_currentGame_bb maps to
     * resolveBadgeCurrentGameBb and then to FieldRegistry.INSTANCE.badgeCurrentGameBb(), with only
     * the first letter raised. The camelCase inside currentGame is kept as it is.
     */
    public final BackgroundColor badge_currentGame_bb = new BackgroundColor("badge_currentGame_bb", ThemePalette::resolveBadgeCurrentGameBb);
    public final BackgroundColor badge_currentGame_lp = new BackgroundColor("badge_currentGame_lp", ThemePalette::resolveBadgeCurrentGameLp);
    public final BackgroundColor badge_currentGame_sp = new BackgroundColor("badge_currentGame_sp", ThemePalette::resolveBadgeCurrentGameSp);
    public final BackgroundColor badge_mediaSourceBg = new BackgroundColor("badge_mediaSourceBg", ThemePalette::resolveBadgeMediaSourceBg);
    /**
     * The abbreviation stays as written. badge_primaryBg maps to resolveBadgePrimaryBg and
     * badgePrimaryBg(), and badge_secondaryBg and badge_tertiaryBg follow the same pattern.
     */
    public final BackgroundColor badge_primaryBg = new BackgroundColor("badge_primaryBg", ThemePalette::resolveBadgePrimaryBg);
    /**
     * Tokens whose names say content or foreground still use the BackgroundColor type. The field
     * type carries no foreground/background distinction, and every token in the class is built
     * through the same constructor form.
     */
    public final BackgroundColor badge_primaryContent = new BackgroundColor("badge_primaryContent", ThemePalette::resolveBadgePrimaryContent);
    public final BackgroundColor badge_secondaryBg = new BackgroundColor("badge_secondaryBg", ThemePalette::resolveBadgeSecondaryBg);
    public final BackgroundColor badge_secondaryContent = new BackgroundColor("badge_secondaryContent", ThemePalette::resolveBadgeSecondaryContent);
    public final BackgroundColor badge_tableIncident_best_background = new BackgroundColor("badge_tableIncident_best_background", ThemePalette::resolveBadgeTableIncidentBestBackground);
    public final BackgroundColor badge_tableIncident_best_foreground = new BackgroundColor("badge_tableIncident_best_foreground", ThemePalette::resolveBadgeTableIncidentBestForeground);
    public final BackgroundColor badge_tableIncident_redCard_background = new BackgroundColor("badge_tableIncident_redCard_background", ThemePalette::resolveBadgeTableIncidentRedCardBackground);
    public final BackgroundColor badge_tableIncident_redCard_foreground = new BackgroundColor("badge_tableIncident_redCard_foreground", ThemePalette::resolveBadgeTableIncidentRedCardForeground);
    public final BackgroundColor badge_tertiaryBg = new BackgroundColor("badge_tertiaryBg", ThemePalette::resolveBadgeTertiaryBg);
    public final BackgroundColor badge_tertiaryContent = new BackgroundColor("badge_tertiaryContent", ThemePalette::resolveBadgeTertiaryContent);
    /**
     * There are eight borders tokens. Five of them (base, diagram, primary, secondary, subtle)
     * have getters below; altBase, live and tertiary are reached only as fields.
     */
    public final BackgroundColor borders_altBase = new BackgroundColor("borders_altBase", ThemePalette::resolveBordersAltBase);
    public final BackgroundColor borders_base = new BackgroundColor("borders_base", ThemePalette::resolveBordersBase);
    public final BackgroundColor borders_diagram = new BackgroundColor("borders_diagram", ThemePalette::resolveBordersDiagram);
    /**
     * A live token exists separately in borders, content and highlights: borders_live,
     * content_live and highlights_live. Each has its own resolver and its own registry method, so
     * changing one name leaves the other two as they are.
     */
    public final BackgroundColor borders_live = new BackgroundColor("borders_live", ThemePalette::resolveBordersLive);
    public final BackgroundColor borders_primary = new BackgroundColor("borders_primary", ThemePalette::resolveBordersPrimary);
    public final BackgroundColor borders_secondary = new BackgroundColor("borders_secondary", ThemePalette::resolveBordersSecondary);
    public final BackgroundColor borders_subtle = new BackgroundColor("borders_subtle", ThemePalette::resolveBordersSubtle);
    public final BackgroundColor borders_tertiary = new BackgroundColor("borders_tertiary", ThemePalette::resolveBordersTertiary);
    /**
     * Each provider's button block has four fields: primary and secondary, each with a
     * background_base and a foreground_base. Each field maps to its own resolver, for example
     * resolveButtonApplePrimaryBackgroundBase. The facebook and google blocks below follow the
     * same layout.
     */
    public final BackgroundColor button_apple_primary_background_base = new BackgroundColor("button_apple_primary_background_base", ThemePalette::resolveButtonApplePrimaryBackgroundBase);
    public final BackgroundColor button_apple_primary_foreground_base = new BackgroundColor("button_apple_primary_foreground_base", ThemePalette::resolveButtonApplePrimaryForegroundBase);
    public final BackgroundColor button_apple_secondary_background_base = new BackgroundColor("button_apple_secondary_background_base", ThemePalette::resolveButtonAppleSecondaryBackgroundBase);
    public final BackgroundColor button_apple_secondary_foreground_base = new BackgroundColor("button_apple_secondary_foreground_base", ThemePalette::resolveButtonAppleSecondaryForegroundBase);
    /**
     * button_brand has six tokens: background and foreground, each in the active, base and
     * disabled states. Adding a state takes a field, a resolver and a registry method kept in
     * step. It also takes a getter if the token is to be reachable through ColorScheme.
     */
    public final BackgroundColor button_brand_background_active = new BackgroundColor("button_brand_background_active", ThemePalette::resolveButtonBrandBackgroundActive);
    public final BackgroundColor button_brand_background_base = new BackgroundColor("button_brand_background_base", ThemePalette::resolveButtonBrandBackgroundBase);
    public final BackgroundColor button_brand_background_disabled = new BackgroundColor("button_brand_background_disabled", ThemePalette::resolveButtonBrandBackgroundDisabled);
    public final BackgroundColor button_brand_foreground_active = new BackgroundColor("button_brand_foreground_active", ThemePalette::resolveButtonBrandForegroundActive);
    public final BackgroundColor button_brand_foreground_base = new BackgroundColor("button_brand_foreground_base", ThemePalette::resolveButtonBrandForegroundBase);
    public final BackgroundColor button_brand_foreground_disabled = new BackgroundColor("button_brand_foreground_disabled", ThemePalette::resolveButtonBrandForegroundDisabled);
    public final BackgroundColor button_facebook_primary_background_base = new BackgroundColor("button_facebook_primary_background_base", ThemePalette::resolveButtonFacebookPrimaryBackgroundBase);
    public final BackgroundColor button_facebook_primary_foreground_base = new BackgroundColor("button_facebook_primary_foreground_base", ThemePalette::resolveButtonFacebookPrimaryForegroundBase);
    public final BackgroundColor button_facebook_secondary_background_base = new BackgroundColor("button_facebook_secondary_background_base", ThemePalette::resolveButtonFacebookSecondaryBackgroundBase);
    public final BackgroundColor button_facebook_secondary_foreground_base = new BackgroundColor("button_facebook_secondary_foreground_base", ThemePalette::resolveButtonFacebookSecondaryForegroundBase);
    public final BackgroundColor button_google_primary_background_base = new BackgroundColor("button_google_primary_background_base", ThemePalette::resolveButtonGooglePrimaryBackgroundBase);
    public final BackgroundColor button_google_primary_foreground_base = new BackgroundColor("button_google_primary_foreground_base", ThemePalette::resolveButtonGooglePrimaryForegroundBase);
    public final BackgroundColor button_google_secondary_background_base = new BackgroundColor("button_google_secondary_background_base", ThemePalette::resolveButtonGoogleSecondaryBackgroundBase);
    public final BackgroundColor button_google_secondary_foreground_base = new BackgroundColor("button_google_secondary_foreground_base", ThemePalette::resolveButtonGoogleSecondaryForegroundBase);
    /**
     * The two button_other tokens have only one word after "other". button_other_lose therefore
     * maps to resolveButtonOtherLose and buttonOtherLose().
     */
    public final BackgroundColor button_other_lose = new BackgroundColor("button_other_lose", ThemePalette::resolveButtonOtherLose);
    public final BackgroundColor button_other_unknown = new BackgroundColor("button_other_unknown", ThemePalette::resolveButtonOtherUnknown);
    /**
     * For button_primary, the base and disabled states of both background and foreground have
     * getters below. The two active tokens are reachable only as fields.
     */
    public final BackgroundColor button_primary_background_active = new BackgroundColor("button_primary_background_active", ThemePalette::resolveButtonPrimaryBackgroundActive);
    public final BackgroundColor button_primary_background_base = new BackgroundColor("button_primary_background_base", ThemePalette::resolveButtonPrimaryBackgroundBase);
    public final BackgroundColor button_primary_background_disabled = new BackgroundColor("button_primary_background_disabled", ThemePalette::resolveButtonPrimaryBackgroundDisabled);
    public final BackgroundColor button_primary_foreground_active = new BackgroundColor("button_primary_foreground_active", ThemePalette::resolveButtonPrimaryForegroundActive);
    public final BackgroundColor button_primary_foreground_base = new BackgroundColor("button_primary_foreground_base", ThemePalette::resolveButtonPrimaryForegroundBase);
    public final BackgroundColor button_primary_foreground_disabled = new BackgroundColor("button_primary_foreground_disabled", ThemePalette::resolveButtonPrimaryForegroundDisabled);
    /**
     * Of the six button_secondary tokens, only button_secondary_foreground_base has a getter in
     * this class, buttonSecondaryForegroundBase().
     */
    public final BackgroundColor button_secondary_background_active = new BackgroundColor("button_secondary_background_active", ThemePalette::resolveButtonSecondaryBackgroundActive);
    public final BackgroundColor button_secondary_background_base = new BackgroundColor("button_secondary_background_base", ThemePalette::resolveButtonSecondaryBackgroundBase);
    public final BackgroundColor button_secondary_background_disabled = new BackgroundColor("button_secondary_background_disabled", ThemePalette::resolveButtonSecondaryBackgroundDisabled);
    public final BackgroundColor button_secondary_foreground_active = new BackgroundColor("button_secondary_foreground_active", ThemePalette::resolveButtonSecondaryForegroundActive);
    public final BackgroundColor button_secondary_foreground_base = new BackgroundColor("button_secondary_foreground_base", ThemePalette::resolveButtonSecondaryForegroundBase);
    public final BackgroundColor button_secondary_foreground_disabled = new BackgroundColor("button_secondary_foreground_disabled", ThemePalette::resolveButtonSecondaryForegroundDisabled);
    /**
     * Here the first part is itself camelCase, so the field begins buttonHighlight_ and the
     * resolver is resolveButtonHighlightContentPrimary. This token is also returned by the
     * buttonHighlightContentPrimary() getter further down.
     */
    public final BackgroundColor buttonHighlight_contentPrimary = new BackgroundColor("buttonHighlight_contentPrimary", ThemePalette::resolveButtonHighlightContentPrimary);
    /**
     * The three parts collapse to contentBrandBalancer. That one name is used for the registry
     * method, for the getter, and (with the resolve prefix) for the resolver.
     */
    public final BackgroundColor content_brand_balancer = new BackgroundColor("content_brand_balancer", ThemePalette::resolveContentBrandBalancer);
    public final BackgroundColor content_grey = new BackgroundColor("content_grey", ThemePalette::resolveContentGrey);
    public final BackgroundColor content_live = new BackgroundColor("content_live", ThemePalette::resolveContentLive);
    public final BackgroundColor content_mildEmphasis = new BackgroundColor("content_mildEmphasis", ThemePalette::resolveContentMildEmphasis);
    public final BackgroundColor content_paragraph_link = new BackgroundColor("content_paragraph_link", ThemePalette::resolveContentParagraphLink);
    /**
     * content_primary, content_primaryAlt and content_primaryReversed are three independent
     * tokens. Only content_primary has a getter here.
     */
    public final BackgroundColor content_primary = new BackgroundColor("content_primary", ThemePalette::resolveContentPrimary);
    public final BackgroundColor content_primaryAlt = new BackgroundColor("content_primaryAlt", ThemePalette::resolveContentPrimaryAlt);
    public final BackgroundColor content_primaryReversed = new BackgroundColor("content_primaryReversed", ThemePalette::resolveContentPrimaryReversed);
    public final BackgroundColor content_secondary = new BackgroundColor("content_secondary", ThemePalette::resolveContentSecondary);
    public final BackgroundColor content_subNavigation = new BackgroundColor("content_subNavigation", ThemePalette::resolveContentSubNavigation);
    /**
     * Among the content_support tokens, only content_supportTertiary is returned by a getter in
     * this class. The primary and secondary ones are fields only.
     */
    public final BackgroundColor content_supportPrimary = new BackgroundColor("content_supportPrimary", ThemePalette::resolveContentSupportPrimary);
    public final BackgroundColor content_supportSecondary = new BackgroundColor("content_supportSecondary", ThemePalette::resolveContentSupportSecondary);
    public final BackgroundColor content_supportTertiary = new BackgroundColor("content_supportTertiary", ThemePalette::resolveContentSupportTertiary);
    public final BackgroundColor content_tertiary = new BackgroundColor("content_tertiary", ThemePalette::resolveContentTertiary);
    public final BackgroundColor content_white = new BackgroundColor("content_white", ThemePalette::resolveContentWhite);
    public final BackgroundColor dividers_gap = new BackgroundColor("dividers_gap", ThemePalette::resolveDividersGap);
    public final BackgroundColor dividers_primary = new BackgroundColor("dividers_primary", ThemePalette::resolveDividersPrimary);
    public final BackgroundColor dividers_secondary = new BackgroundColor("dividers_secondary", ThemePalette::resolveDividersSecondary);
    public final BackgroundColor dividers_tertiary = new BackgroundColor("dividers_tertiary", ThemePalette::resolveDividersTertiary);
    public final BackgroundColor functional_negative = new BackgroundColor("functional_negative", ThemePalette::resolveFunctionalNegative);
    public final BackgroundColor functional_positive = new BackgroundColor("functional_positive", ThemePalette::resolveFunctionalPositive);
    public final BackgroundColor functional_warning = new BackgroundColor("functional_warning", ThemePalette::resolveFunctionalWarning);
    /**
     * Gradient start and stop are separate tokens with separate resolvers. Nothing in this class
     * builds a gradient or ties a start to its stop.
     */
    public final BackgroundColor gradients_dark_secondary_start = new BackgroundColor("gradients_dark_secondary_start", ThemePalette::resolveGradientsDarkSecondaryStart);
    public final BackgroundColor gradients_dark_secondary_stop = new BackgroundColor("gradients_dark_secondary_stop", ThemePalette::resolveGradientsDarkSecondaryStop);
    public final BackgroundColor gradients_light_secondary_start = new BackgroundColor("gradients_light_secondary_start", ThemePalette::resolveGradientsLightSecondaryStart);
    public final BackgroundColor gradients_light_secondary_stop = new BackgroundColor("gradients_light_secondary_stop", ThemePalette::resolveGradientsLightSecondaryStop);
    /**
     * There are nine highlights tokens. Only highlights_favorite and highlights_live have getters;
     * the pressed variants and the rest are fields only.
     */
    public final BackgroundColor highlights_favorite = new BackgroundColor("highlights_favorite", ThemePalette::resolveHighlightsFavorite);
    public final BackgroundColor highlights_highlight = new BackgroundColor("highlights_highlight", ThemePalette::resolveHighlightsHighlight);
    public final BackgroundColor highlights_live = new BackgroundColor("highlights_live", ThemePalette::resolveHighlightsLive);
    public final BackgroundColor highlights_odds = new BackgroundColor("highlights_odds", ThemePalette::resolveHighlightsOdds);
    public final BackgroundColor highlights_pressedBase = new BackgroundColor("highlights_pressedBase", ThemePalette::resolveHighlightsPressedBase);
    public final BackgroundColor highlights_pressedOdds = new BackgroundColor("highlights_pressedOdds", ThemePalette::resolveHighlightsPressedOdds);
    public final BackgroundColor highlights_pressedPrimary = new BackgroundColor("highlights_pressedPrimary", ThemePalette::resolveHighlightsPressedPrimary);
    public final BackgroundColor highlights_pressedSecondary = new BackgroundColor("highlights_pressedSecondary", ThemePalette::resolveHighlightsPressedSecondary);
    public final BackgroundColor highlights_temporaryDraw = new BackgroundColor("highlights_temporaryDraw", ThemePalette::resolveHighlightsTemporaryDraw);
    /**
     * The three infoBox tokens differ only in their level word. infoBox_tertiaryBg becomes
     * resolveInfoBoxTertiaryBg and infoBoxTertiaryBg().
     */
    public final BackgroundColor infoBox_primaryBg = new BackgroundColor("infoBox_primaryBg", ThemePalette::resolveInfoBoxPrimaryBg);
    public final BackgroundColor infoBox_secondaryBg = new BackgroundColor("infoBox_secondaryBg", ThemePalette::resolveInfoBoxSecondaryBg);
    public final BackgroundColor infoBox_tertiaryBg = new BackgroundColor("infoBox_tertiaryBg", ThemePalette::resolveInfoBoxTertiaryBg);
    /**
     * Numeric suffixes stay as digits once the underscore is dropped. logo_beSoccer_color_1
     * becomes resolveLogoBeSoccerColor1 and logoBeSoccerColor1(), and logo_beSoccer_color_2 ends
     * in 2.
     */
    public final BackgroundColor logo_beSoccer_color_1 = new BackgroundColor("logo_beSoccer_color_1", ThemePalette::resolveLogoBeSoccerColor1);
    public final BackgroundColor logo_beSoccer_color_2 = new BackgroundColor("logo_beSoccer_color_2", ThemePalette::resolveLogoBeSoccerColor2);
    public final BackgroundColor logo_ef_color_1 = new BackgroundColor("logo_ef_color_1", ThemePalette::resolveLogoEfColor1);
    /**
     * Capitalisation inside a part is kept. logo_eFotbal_color_1 gives resolveLogoEFotbalColor1
     * with a capital F, while logo_ef_color_1 above gives resolveLogoEfColor1 with a lowercase f.
     */
    public final BackgroundColor logo_eFotbal_color_1 = new BackgroundColor("logo_eFotbal_color_1", ThemePalette::resolveLogoEFotbalColor1);
    public final BackgroundColor logo_fs_color_1 = new BackgroundColor("logo_fs_color_1", ThemePalette::resolveLogoFsColor1);
    public final BackgroundColor logo_fs_color_2 = new BackgroundColor("logo_fs_color_2", ThemePalette::resolveLogoFsColor2);
    public final BackgroundColor logo_tf_color_1 = new BackgroundColor("logo_tf_color_1", ThemePalette::resolveLogoTfColor1);
    public final BackgroundColor logo_tf_color_2 = new BackgroundColor("logo_tf_color_2", ThemePalette::resolveLogoTfColor2);
    public final BackgroundColor logo_tp_color_1 = new BackgroundColor("logo_tp_color_1", ThemePalette::resolveLogoTpColor1);
    public final BackgroundColor logo_tp_color_2 = new BackgroundColor("logo_tp_color_2", ThemePalette::resolveLogoTpColor2);
    /**
     * Of the three main tokens, only main_primary has a getter here (mainPrimary()).
     */
    public final BackgroundColor main_accent = new BackgroundColor("main_accent", ThemePalette::resolveMainAccent);
    public final BackgroundColor main_primary = new BackgroundColor("main_primary", ThemePalette::resolveMainPrimary);
    public final BackgroundColor main_secondary = new BackgroundColor("main_secondary", ThemePalette::resolveMainSecondary);
    /**
     * modalContent and navigationHeader are single camelCase parts. They collapse to
     * modalContentPrimary and navigationHeaderPrimary, and only the first has a getter.
     */
    public final BackgroundColor modalContent_primary = new BackgroundColor("modalContent_primary", ThemePalette::resolveModalContentPrimary);
    public final BackgroundColor navigationHeader_primary = new BackgroundColor("navigationHeader_primary", ThemePalette::resolveNavigationHeaderPrimary);
    /**
     * None of the three overlay tokens has a getter in this class, so callers reach them through
     * these public fields.
     */
    public final BackgroundColor overlay_button = new BackgroundColor("overlay_button", ThemePalette::resolveOverlayButton);
    public final BackgroundColor overlay_dialog = new BackgroundColor("overlay_dialog", ThemePalette::resolveOverlayDialog);
    public final BackgroundColor overlay_videoCover = new BackgroundColor("overlay_videoCover", ThemePalette::resolveOverlayVideoCover);
    /**
     * Single capital letters keep their case: rating_A maps to resolveRatingA and ratingA(). All
     * seven rating tokens have getters below.
     */
    public final BackgroundColor rating_A = new BackgroundColor("rating_A", ThemePalette::resolveRatingA);
    public final BackgroundColor rating_B = new BackgroundColor("rating_B", ThemePalette::resolveRatingB);
    /**
     * rating_best sits between rating_B and rating_C. The order has no effect, because each token
     * has its own resolver and no initializer depends on its position.
     */
    public final BackgroundColor rating_best = new BackgroundColor("rating_best", ThemePalette::resolveRatingBest);
    public final BackgroundColor rating_C = new BackgroundColor("rating_C", ThemePalette::resolveRatingC);
    public final BackgroundColor rating_D = new BackgroundColor("rating_D", ThemePalette::resolveRatingD);
    public final BackgroundColor rating_E = new BackgroundColor("rating_E", ThemePalette::resolveRatingE);
    /**
     * rating_nan raises only its first letter, giving resolveRatingNan and ratingNan().
     */
    public final BackgroundColor rating_nan = new BackgroundColor("rating_nan", ThemePalette::resolveRatingNan);
    /**
     * There are twenty selectionControls tokens: background and handle, times active and inactive,
     * times five states (base, disabled, focused, hovered, pressed). For example,
     * selectionControls_background_active_pressed maps to
     * resolveSelectionControlsBackgroundActivePressed.
     */
    public final BackgroundColor selectionControls_background_active_base = new BackgroundColor("selectionControls_background_active_base", ThemePalette::resolveSelectionControlsBackgroundActiveBase);
    public final BackgroundColor selectionControls_background_active_disabled = new BackgroundColor("selectionControls_background_active_disabled", ThemePalette::resolveSelectionControlsBackgroundActiveDisabled);
    /**
     * Only the base and disabled states of selectionControls have getters in this class. The
     * focused, hovered and pressed tokens, such as this one, are reachable only through their
     * fields.
     */
    public final BackgroundColor selectionControls_background_active_focused = new BackgroundColor("selectionControls_background_active_focused", ThemePalette::resolveSelectionControlsBackgroundActiveFocused);
    public final BackgroundColor selectionControls_background_active_hovered = new BackgroundColor("selectionControls_background_active_hovered", ThemePalette::resolveSelectionControlsBackgroundActiveHovered);
    public final BackgroundColor selectionControls_background_active_pressed = new BackgroundColor("selectionControls_background_active_pressed", ThemePalette::resolveSelectionControlsBackgroundActivePressed);
    public final BackgroundColor selectionControls_background_inactive_base = new BackgroundColor("selectionControls_background_inactive_base", ThemePalette::resolveSelectionControlsBackgroundInactiveBase);
    public final BackgroundColor selectionControls_background_inactive_disabled = new BackgroundColor("selectionControls_background_inactive_disabled", ThemePalette::resolveSelectionControlsBackgroundInactiveDisabled);
    public final BackgroundColor selectionControls_background_inactive_focused = new BackgroundColor("selectionControls_background_inactive_focused", ThemePalette::resolveSelectionControlsBackgroundInactiveFocused);
    public final BackgroundColor selectionControls_background_inactive_hovered = new BackgroundColor("selectionControls_background_inactive_hovered", ThemePalette::resolveSelectionControlsBackgroundInactiveHovered);
    public final BackgroundColor selectionControls_background_inactive_pressed = new BackgroundColor("selectionControls_background_inactive_pressed", ThemePalette::resolveSelectionControlsBackgroundInactivePressed);
    /**
     * The handle block mirrors the background block above, state for state.
     * selectionControls_handle_active_base maps to resolveSelectionControlsHandleActiveBase and
     * has a getter.
     */
    public final BackgroundColor selectionControls_handle_active_base = new BackgroundColor("selectionControls_handle_active_base", ThemePalette::resolveSelectionControlsHandleActiveBase);
    public final BackgroundColor selectionControls_handle_active_disabled = new BackgroundColor("selectionControls_handle_active_disabled", ThemePalette::resolveSelectionControlsHandleActiveDisabled);
    public final BackgroundColor selectionControls_handle_active_focused = new BackgroundColor("selectionControls_handle_active_focused", ThemePalette::resolveSelectionControlsHandleActiveFocused);
    public final BackgroundColor selectionControls_handle_active_hovered = new BackgroundColor("selectionControls_handle_active_hovered", ThemePalette::resolveSelectionControlsHandleActiveHovered);
    public final BackgroundColor selectionControls_handle_active_pressed = new BackgroundColor("selectionControls_handle_active_pressed", ThemePalette::resolveSelectionControlsHandleActivePressed);
    public final BackgroundColor selectionControls_handle_inactive_base = new BackgroundColor("selectionControls_handle_inactive_base", ThemePalette::resolveSelectionControlsHandleInactiveBase);
    public final BackgroundColor selectionControls_handle_inactive_disabled = new BackgroundColor("selectionControls_handle_inactive_disabled", ThemePalette::resolveSelectionControlsHandleInactiveDisabled);
    public final BackgroundColor selectionControls_handle_inactive_focused = new BackgroundColor("selectionControls_handle_inactive_focused", ThemePalette::resolveSelectionControlsHandleInactiveFocused);
    public final BackgroundColor selectionControls_handle_inactive_hovered = new BackgroundColor("selectionControls_handle_inactive_hovered", ThemePalette::resolveSelectionControlsHandleInactiveHovered);
    public final BackgroundColor selectionControls_handle_inactive_pressed = new BackgroundColor("selectionControls_handle_inactive_pressed", ThemePalette::resolveSelectionControlsHandleInactivePressed);
    /**
     * The word "on" becomes its own capitalised segment, giving resolveShadowOnSecondary and
     * shadowOnSecondary().
     */
    public final BackgroundColor shadow_onSecondary = new BackgroundColor("shadow_onSecondary", ThemePalette::resolveShadowOnSecondary);
    public final BackgroundColor shadow_tabBar = new BackgroundColor("shadow_tabBar", ThemePalette::resolveShadowTabBar);
    /**
     * Both skeleton shimmer tokens have getters below, skeletonShimmerPrimary() and
     * skeletonShimmerSecondary().
     */
    public final BackgroundColor skeleton_shimmerPrimary = new BackgroundColor("skeleton_shimmerPrimary", ThemePalette::resolveSkeletonShimmerPrimary);
    public final BackgroundColor skeleton_shimmerSecondary = new BackgroundColor("skeleton_shimmerSecondary", ThemePalette::resolveSkeletonShimmerSecondary);
    /**
     * snapshot_bg_1 becomes resolveSnapshotBg1. Because the digit follows an underscore that is
     * removed, a field named snapshot_bg1 would produce the same resolver name. Two names like
     * that cannot both have their own resolver.
     */
    public final BackgroundColor snapshot_bg_1 = new BackgroundColor("snapshot_bg_1", ThemePalette::resolveSnapshotBg1);
    public final BackgroundColor snapshot_bg_2 = new BackgroundColor("snapshot_bg_2", ThemePalette::resolveSnapshotBg2);
    public final BackgroundColor snapshot_fill_1 = new BackgroundColor("snapshot_fill_1", ThemePalette::resolveSnapshotFill1);
    public final BackgroundColor snapshot_fill_2 = new BackgroundColor("snapshot_fill_2", ThemePalette::resolveSnapshotFill2);
    /**
     * There is one token per sport, 33 fields from sport_americanFootball to sport_winterSports.
     * None has a getter in this class; each is read through its field or its static resolver.
     */
    public final BackgroundColor sport_americanFootball = new BackgroundColor("sport_americanFootball", ThemePalette::resolveSportAmericanFootball);
    public final BackgroundColor sport_aussieRules = new BackgroundColor("sport_aussieRules", ThemePalette::resolveSportAussieRules);
    public final BackgroundColor sport_badminton = new BackgroundColor("sport_badminton", ThemePalette::resolveSportBadminton);
    public final BackgroundColor sport_bandy = new BackgroundColor("sport_bandy", ThemePalette::resolveSportBandy);
    public final BackgroundColor sport_baseball = new BackgroundColor("sport_baseball", ThemePalette::resolveSportBaseball);
    public final BackgroundColor sport_basketball = new BackgroundColor("sport_basketball", ThemePalette::resolveSportBasketball);
    public final BackgroundColor sport_beachSoccer = new BackgroundColor("sport_beachSoccer", ThemePalette::resolveSportBeachSoccer);
    public final BackgroundColor sport_beachVolleyball = new BackgroundColor("sport_beachVolleyball", ThemePalette::resolveSportBeachVolleyball);
    public final BackgroundColor sport_boxing = new BackgroundColor("sport_boxing", ThemePalette::resolveSportBoxing);
    public final BackgroundColor sport_cricket = new BackgroundColor("sport_cricket", ThemePalette::resolveSportCricket);
    public final BackgroundColor sport_cycling = new BackgroundColor("sport_cycling", ThemePalette::resolveSportCycling);
    public final BackgroundColor sport_darts = new BackgroundColor("sport_darts", ThemePalette::resolveSportDarts);
    public final BackgroundColor sport_esports = new BackgroundColor("sport_esports", ThemePalette::resolveSportEsports);
    public final BackgroundColor sport_fieldHockey = new BackgroundColor("sport_fieldHockey", ThemePalette::resolveSportFieldHockey);
    public final BackgroundColor sport_floorball = new BackgroundColor("sport_floorball", ThemePalette::resolveSportFloorball);
    public final BackgroundColor sport_futsal = new BackgroundColor("sport_futsal", ThemePalette::resolveSportFutsal);
    public final BackgroundColor sport_golf = new BackgroundColor("sport_golf", ThemePalette::resolveSportGolf);
    public final BackgroundColor sport_handball = new BackgroundColor("sport_handball", ThemePalette::resolveSportHandball);
    public final BackgroundColor sport_hockey = new BackgroundColor("sport_hockey", ThemePalette::resolveSportHockey);
    public final BackgroundColor sport_horseRacing = new BackgroundColor("sport_horseRacing", ThemePalette::resolveSportHorseRacing);
    public final BackgroundColor sport_kabaddi = new BackgroundColor("sport_kabaddi", ThemePalette::resolveSportKabaddi);
    /**
     * Only the first letter of a lowercase part is raised. sport_mma therefore gives
     * resolveSportMma and sportMma(), not an all-caps form.
     */
    public final BackgroundColor sport_mma = new BackgroundColor("sport_mma", ThemePalette::resolveSportMma);
    public final BackgroundColor sport_motorsport = new BackgroundColor("sport_motorsport", ThemePalette::resolveSportMotorsport);
    public final BackgroundColor sport_netball = new BackgroundColor("sport_netball", ThemePalette::resolveSportNetball);
    public final BackgroundColor sport_pesapallo = new BackgroundColor("sport_pesapallo", ThemePalette::resolveSportPesapallo);
    public final BackgroundColor sport_rugyLeague = new BackgroundColor("sport_rugyLeague", ThemePalette::resolveSportRugyLeague);
    public final BackgroundColor sport_snooker = new BackgroundColor("sport_snooker", ThemePalette::resolveSportSnooker);
    public final BackgroundColor sport_soccer = new BackgroundColor("sport_soccer", ThemePalette::resolveSportSoccer);
    public final BackgroundColor sport_tableTennis = new BackgroundColor("sport_tableTennis", ThemePalette::resolveSportTableTennis);
    public final BackgroundColor sport_tennis = new BackgroundColor("sport_tennis", ThemePalette::resolveSportTennis);
    public final BackgroundColor sport_volleyball = new BackgroundColor("sport_volleyball", ThemePalette::resolveSportVolleyball);
    public final BackgroundColor sport_waterpolo = new BackgroundColor("sport_waterpolo", ThemePalette::resolveSportWaterpolo);
    public final BackgroundColor sport_winterSports = new BackgroundColor("sport_winterSports", ThemePalette::resolveSportWinterSports);
    public final BackgroundColor status_draw = new BackgroundColor("status_draw", ThemePalette::resolveStatusDraw);
    public final BackgroundColor status_lose = new BackgroundColor("status_lose", ThemePalette::resolveStatusLose);
    public final BackgroundColor status_unknown = new BackgroundColor("status_unknown", ThemePalette::resolveStatusUnknown);
    public final BackgroundColor status_win = new BackgroundColor("status_win", ThemePalette::resolveStatusWin);
    /**
     * The nine switch tokens are four backgrounds, one border and four knobs. Because
     * activeDisabled is one camelCase part, switch_background_activeDisabled and a field named
     * switch_background_active_disabled would both produce resolveSwitchBackgroundActiveDisabled.
     */
    public final BackgroundColor switch_background_active = new BackgroundColor("switch_background_active", ThemePalette::resolveSwitchBackgroundActive);
    public final BackgroundColor switch_background_activeDisabled = new BackgroundColor("switch_background_activeDisabled", ThemePalette::resolveSwitchBackgroundActiveDisabled);
    public final BackgroundColor switch_background_inactive = new BackgroundColor("switch_background_inactive", ThemePalette::resolveSwitchBackgroundInactive);
    public final BackgroundColor switch_background_inactiveDisabled = new BackgroundColor("switch_background_inactiveDisabled", ThemePalette::resolveSwitchBackgroundInactiveDisabled);
    /**
     * switch_border is a two-part name, so it maps directly to resolveSwitchBorder and
     * switchBorder().
     */
    public final BackgroundColor switch_border = new BackgroundColor("switch_border", ThemePalette::resolveSwitchBorder);
    public final BackgroundColor switch_knob_active = new BackgroundColor("switch_knob_active", ThemePalette::resolveSwitchKnobActive);
    public final BackgroundColor switch_knob_activeDisabled = new BackgroundColor("switch_knob_activeDisabled", ThemePalette::resolveSwitchKnobActiveDisabled);
    public final BackgroundColor switch_knob_inactive = new BackgroundColor("switch_knob_inactive", ThemePalette::resolveSwitchKnobInactive);
    public final BackgroundColor switch_knob_inactiveDisabled = new BackgroundColor("switch_knob_inactiveDisabled", ThemePalette::resolveSwitchKnobInactiveDisabled);
    /**
     * table_legend has seven colour tokens (blue, brown, darkBlue, grey, lightBlue, orange,
     * yellow), and none has a getter here.
     */
    public final BackgroundColor table_legend_blue = new BackgroundColor("table_legend_blue", ThemePalette::resolveTableLegendBlue);
    public final BackgroundColor table_legend_brown = new BackgroundColor("table_legend_brown", ThemePalette::resolveTableLegendBrown);
    public final BackgroundColor table_legend_darkBlue = new BackgroundColor("table_legend_darkBlue", ThemePalette::resolveTableLegendDarkBlue);
    public final BackgroundColor table_legend_grey = new BackgroundColor("table_legend_grey", ThemePalette::resolveTableLegendGrey);
    public final BackgroundColor table_legend_lightBlue = new BackgroundColor("table_legend_lightBlue", ThemePalette::resolveTableLegendLightBlue);
    public final BackgroundColor table_legend_orange = new BackgroundColor("table_legend_orange", ThemePalette::resolveTableLegendOrange);
    public final BackgroundColor table_legend_yellow = new BackgroundColor("table_legend_yellow", ThemePalette::resolveTableLegendYellow);
    /**
     * table_order has nine colour tokens. Its blue and darkBlue are separate from the table_legend
     * ones because the group prefix becomes part of every name, for example resolveTableOrderBlue
     * versus resolveTableLegendBlue.
     */
    public final BackgroundColor table_order_blue = new BackgroundColor("table_order_blue", ThemePalette::resolveTableOrderBlue);
    public final BackgroundColor table_order_coral = new BackgroundColor("table_order_coral", ThemePalette::resolveTableOrderCoral);
    public final BackgroundColor table_order_darkBlue = new BackgroundColor("table_order_darkBlue", ThemePalette::resolveTableOrderDarkBlue);
    public final BackgroundColor table_order_darkRed = new BackgroundColor("table_order_darkRed", ThemePalette::resolveTableOrderDarkRed);
    public final BackgroundColor table_order_darkYellow = new BackgroundColor("table_order_darkYellow", ThemePalette::resolveTableOrderDarkYellow);
    public final BackgroundColor table_order_green = new BackgroundColor("table_order_green", ThemePalette::resolveTableOrderGreen);
    public final BackgroundColor table_order_pink = new BackgroundColor("table_order_pink", ThemePalette::resolveTableOrderPink);
    public final BackgroundColor table_order_red = new BackgroundColor("table_order_red", ThemePalette::resolveTableOrderRed);
    /**
     * The class declares no constructor, so Java supplies a public no-argument one. Every field
     * above is set by its initializer each time a palette is created.
     */
    public final BackgroundColor table_order_yellow = new BackgroundColor("table_order_yellow", ThemePalette::resolveTableOrderYellow);

    /**
     * Each resolve method is a public static forwarder with no arguments.
     * ThemePalette::resolveBordersPrimary therefore captures no palette, and all palette instances
     * share the same resolvers. Marking a static method final only stops hiding, and the class is
     * already final.
     */
    public static final KeyId resolveBordersPrimary() {
        return FieldRegistry.INSTANCE.bordersPrimary();
    }

    /**
     * Nothing is cached here. Each call goes to FieldRegistry.INSTANCE.dividersGap() again, so the
     * KeyId is whatever the registry returns at that moment. It serves the dividers_gap field,
     * which the dividersGap() getter returns.
     */
    public static final KeyId resolveDividersGap() {
        return FieldRegistry.INSTANCE.dividersGap();
    }

    /**
     * Full trace for this token: the field selectionControls_background_active_pressed holds this
     * reference, and calling it invokes
     * FieldRegistry.INSTANCE.selectionControlsBackgroundActivePressed(). There is no getter in
     * between.
     */
    public static final KeyId resolveSelectionControlsBackgroundActivePressed() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundActivePressed();
    }

    /**
     * Because the method is public and static, ThemePalette.resolveSportTableTennis() can be
     * called without a palette. It takes the same registry path that the sport_tableTennis token
     * uses.
     */
    public static final KeyId resolveSportTableTennis() {
        return FieldRegistry.INSTANCE.sportTableTennis();
    }

    /**
     * No resolver catches anything. An exception thrown by the registry method reaches whoever
     * invoked the resolver unchanged.
     */
    public static final KeyId resolveBordersSecondary() {
        return FieldRegistry.INSTANCE.bordersSecondary();
    }

    /**
     * FieldRegistry.INSTANCE is read afresh on every call rather than captured when the field is
     * built. If it were null at that moment, this call would fail with NullPointerException.
     */
    public static final KeyId resolveDividersPrimary() {
        return FieldRegistry.INSTANCE.dividersPrimary();
    }

    public static final KeyId resolveSelectionControlsBackgroundInactiveBase() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundInactiveBase();
    }

    public static final KeyId resolveSportTennis() {
        return FieldRegistry.INSTANCE.sportTennis();
    }

    /**
     * The resolvers are laid out in an order unrelated to the field list; borders, dividers,
     * selectionControls and sport methods alternate. A method reference binds by name, so a
     * resolver's position in the file has no effect.
     */
    public static final KeyId resolveBordersSubtle() {
        return FieldRegistry.INSTANCE.bordersSubtle();
    }

    public static final KeyId resolveDividersSecondary() {
        return FieldRegistry.INSTANCE.dividersSecondary();
    }

    public static final KeyId resolveSelectionControlsBackgroundInactiveDisabled() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundInactiveDisabled();
    }

    public static final KeyId resolveSportVolleyball() {
        return FieldRegistry.INSTANCE.sportVolleyball();
    }

    /**
     * borders_tertiary is one of the borders tokens without a getter. This resolver is reached
     * only through that field or by a direct static call.
     */
    public static final KeyId resolveBordersTertiary() {
        return FieldRegistry.INSTANCE.bordersTertiary();
    }

    public static final KeyId resolveDividersTertiary() {
        return FieldRegistry.INSTANCE.dividersTertiary();
    }

    public static final KeyId resolveSelectionControlsBackgroundInactiveFocused() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundInactiveFocused();
    }

    public static final KeyId resolveSportWaterpolo() {
        return FieldRegistry.INSTANCE.sportWaterpolo();
    }

    /**
     * Trace: buttonHighlightContentPrimary() returns the buttonHighlight_contentPrimary field.
     * That field's resolver is this method, and it calls
     * FieldRegistry.INSTANCE.buttonHighlightContentPrimary().
     */
    public static final KeyId resolveButtonHighlightContentPrimary() {
        return FieldRegistry.INSTANCE.buttonHighlightContentPrimary();
    }

    public static final KeyId resolveFunctionalNegative() {
        return FieldRegistry.INSTANCE.functionalNegative();
    }

    public static final KeyId resolveSelectionControlsBackgroundInactiveHovered() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundInactiveHovered();
    }

    public static final KeyId resolveSportWinterSports() {
        return FieldRegistry.INSTANCE.sportWinterSports();
    }

    /**
     * The provider buttons keep all four name parts: button_apple_primary_background_base becomes
     * resolveButtonApplePrimaryBackgroundBase and then buttonApplePrimaryBackgroundBase().
     */
    public static final KeyId resolveButtonApplePrimaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonApplePrimaryBackgroundBase();
    }

    public static final KeyId resolveFunctionalPositive() {
        return FieldRegistry.INSTANCE.functionalPositive();
    }

    public static final KeyId resolveSelectionControlsBackgroundInactivePressed() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundInactivePressed();
    }

    /**
     * Trace: statusDraw() returns status_draw, which was built with this reference. Invoking the
     * reference calls FieldRegistry.INSTANCE.statusDraw() and yields a KeyId.
     */
    public static final KeyId resolveStatusDraw() {
        return FieldRegistry.INSTANCE.statusDraw();
    }

    public static final KeyId resolveButtonApplePrimaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonApplePrimaryForegroundBase();
    }

    public static final KeyId resolveFunctionalWarning() {
        return FieldRegistry.INSTANCE.functionalWarning();
    }

    public static final KeyId resolveSelectionControlsHandleActiveBase() {
        return FieldRegistry.INSTANCE.selectionControlsHandleActiveBase();
    }

    public static final KeyId resolveStatusLose() {
        return FieldRegistry.INSTANCE.statusLose();
    }

    public static final KeyId resolveButtonAppleSecondaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonAppleSecondaryBackgroundBase();
    }

    /**
     * The start and stop resolvers for a gradient are unrelated calls. Each asks the registry
     * separately, so nothing here makes their results correspond.
     */
    public static final KeyId resolveGradientsDarkSecondaryStart() {
        return FieldRegistry.INSTANCE.gradientsDarkSecondaryStart();
    }

    public static final KeyId resolveSelectionControlsHandleActiveDisabled() {
        return FieldRegistry.INSTANCE.selectionControlsHandleActiveDisabled();
    }

    public static final KeyId resolveStatusUnknown() {
        return FieldRegistry.INSTANCE.statusUnknown();
    }

    public static final KeyId resolveButtonAppleSecondaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonAppleSecondaryForegroundBase();
    }

    public static final KeyId resolveGradientsDarkSecondaryStop() {
        return FieldRegistry.INSTANCE.gradientsDarkSecondaryStop();
    }

    public static final KeyId resolveSelectionControlsHandleActiveFocused() {
        return FieldRegistry.INSTANCE.selectionControlsHandleActiveFocused();
    }

    public static final KeyId resolveStatusWin() {
        return FieldRegistry.INSTANCE.statusWin();
    }

    public static final KeyId resolveButtonBrandBackgroundActive() {
        return FieldRegistry.INSTANCE.buttonBrandBackgroundActive();
    }

    public static final KeyId resolveGradientsLightSecondaryStart() {
        return FieldRegistry.INSTANCE.gradientsLightSecondaryStart();
    }

    public static final KeyId resolveSelectionControlsHandleActiveHovered() {
        return FieldRegistry.INSTANCE.selectionControlsHandleActiveHovered();
    }

    /**
     * The switch resolvers follow the same pattern; resolveSwitchBackgroundActive serves
     * switch_background_active. No switch token has a getter in this class.
     */
    public static final KeyId resolveSwitchBackgroundActive() {
        return FieldRegistry.INSTANCE.switchBackgroundActive();
    }

    public static final KeyId resolveButtonBrandBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonBrandBackgroundBase();
    }

    public static final KeyId resolveGradientsLightSecondaryStop() {
        return FieldRegistry.INSTANCE.gradientsLightSecondaryStop();
    }

    public static final KeyId resolveSelectionControlsHandleActivePressed() {
        return FieldRegistry.INSTANCE.selectionControlsHandleActivePressed();
    }

    public static final KeyId resolveSwitchBackgroundActiveDisabled() {
        return FieldRegistry.INSTANCE.switchBackgroundActiveDisabled();
    }

    /**
     * Worked chain: palette.backgroundBase() returns background_base. Its resolver, this method,
     * returns FieldRegistry.INSTANCE.backgroundBase(), so the only place a key comes from is the
     * registry.
     */
    public static final KeyId resolveBackgroundBase() {
        return FieldRegistry.INSTANCE.backgroundBase();
    }

    public static final KeyId resolveButtonBrandBackgroundDisabled() {
        return FieldRegistry.INSTANCE.buttonBrandBackgroundDisabled();
    }

    public static final KeyId resolveHighlightsFavorite() {
        return FieldRegistry.INSTANCE.highlightsFavorite();
    }

    public static final KeyId resolveSelectionControlsHandleInactiveBase() {
        return FieldRegistry.INSTANCE.selectionControlsHandleInactiveBase();
    }

    public static final KeyId resolveSwitchBackgroundInactive() {
        return FieldRegistry.INSTANCE.switchBackgroundInactive();
    }

    /**
     * This resolver is used only by background_baseAlt. It does not call resolveBackgroundBase, so
     * the base and Alt tokens never depend on each other here.
     */
    public static final KeyId resolveBackgroundBaseAlt() {
        return FieldRegistry.INSTANCE.backgroundBaseAlt();
    }

    public static final KeyId resolveButtonBrandForegroundActive() {
        return FieldRegistry.INSTANCE.buttonBrandForegroundActive();
    }

    public static final KeyId resolveHighlightsHighlight() {
        return FieldRegistry.INSTANCE.highlightsHighlight();
    }

    public static final KeyId resolveSelectionControlsHandleInactiveDisabled() {
        return FieldRegistry.INSTANCE.selectionControlsHandleInactiveDisabled();
    }

    public static final KeyId resolveSwitchBackgroundInactiveDisabled() {
        return FieldRegistry.INSTANCE.switchBackgroundInactiveDisabled();
    }

    public static final KeyId resolveBackgroundBrand() {
        return FieldRegistry.INSTANCE.backgroundBrand();
    }

    public static final KeyId resolveButtonBrandForegroundBase() {
        return FieldRegistry.INSTANCE.buttonBrandForegroundBase();
    }

    /**
     * highlights_live uses this resolver and has a getter, highlightsLive(). The separate
     * borders_live and content_live tokens go through resolveBordersLive and resolveContentLive.
     */
    public static final KeyId resolveHighlightsLive() {
        return FieldRegistry.INSTANCE.highlightsLive();
    }

    public static final KeyId resolveSelectionControlsHandleInactiveFocused() {
        return FieldRegistry.INSTANCE.selectionControlsHandleInactiveFocused();
    }

    public static final KeyId resolveSwitchBorder() {
        return FieldRegistry.INSTANCE.switchBorder();
    }

    public static final KeyId resolveBackgroundDescriptive() {
        return FieldRegistry.INSTANCE.backgroundDescriptive();
    }

    public static final KeyId resolveButtonBrandForegroundDisabled() {
        return FieldRegistry.INSTANCE.buttonBrandForegroundDisabled();
    }

    public static final KeyId resolveHighlightsOdds() {
        return FieldRegistry.INSTANCE.highlightsOdds();
    }

    public static final KeyId resolveSelectionControlsHandleInactiveHovered() {
        return FieldRegistry.INSTANCE.selectionControlsHandleInactiveHovered();
    }

    /**
     * The knob resolvers match the four switch_knob fields one to one: active, activeDisabled,
     * inactive and inactiveDisabled.
     */
    public static final KeyId resolveSwitchKnobActive() {
        return FieldRegistry.INSTANCE.switchKnobActive();
    }

    public static final KeyId resolveBackgroundDialog() {
        return FieldRegistry.INSTANCE.backgroundDialog();
    }

    public static final KeyId resolveButtonFacebookPrimaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonFacebookPrimaryBackgroundBase();
    }

    public static final KeyId resolveHighlightsPressedBase() {
        return FieldRegistry.INSTANCE.highlightsPressedBase();
    }

    public static final KeyId resolveSelectionControlsHandleInactivePressed() {
        return FieldRegistry.INSTANCE.selectionControlsHandleInactivePressed();
    }

    public static final KeyId resolveSwitchKnobActiveDisabled() {
        return FieldRegistry.INSTANCE.switchKnobActiveDisabled();
    }

    public static final KeyId resolveBackgroundDualTone() {
        return FieldRegistry.INSTANCE.backgroundDualTone();
    }

    public static final KeyId resolveButtonFacebookPrimaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonFacebookPrimaryForegroundBase();
    }

    public static final KeyId resolveHighlightsPressedOdds() {
        return FieldRegistry.INSTANCE.highlightsPressedOdds();
    }

    /**
     * Returns FieldRegistry.INSTANCE.shadowOnSecondary() for the shadow_onSecondary field. Like
     * every resolver it takes no palette, so the result does not vary with which palette asked.
     */
    public static final KeyId resolveShadowOnSecondary() {
        return FieldRegistry.INSTANCE.shadowOnSecondary();
    }

    public static final KeyId resolveSwitchKnobInactive() {
        return FieldRegistry.INSTANCE.switchKnobInactive();
    }

    public static final KeyId resolveBackgroundGrey() {
        return FieldRegistry.INSTANCE.backgroundGrey();
    }

    public static final KeyId resolveButtonFacebookSecondaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonFacebookSecondaryBackgroundBase();
    }

    public static final KeyId resolveHighlightsPressedPrimary() {
        return FieldRegistry.INSTANCE.highlightsPressedPrimary();
    }

    public static final KeyId resolveShadowTabBar() {
        return FieldRegistry.INSTANCE.shadowTabBar();
    }

    public static final KeyId resolveSwitchKnobInactiveDisabled() {
        return FieldRegistry.INSTANCE.switchKnobInactiveDisabled();
    }

    public static final KeyId resolveBackgroundGreyLight() {
        return FieldRegistry.INSTANCE.backgroundGreyLight();
    }

    public static final KeyId resolveButtonFacebookSecondaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonFacebookSecondaryForegroundBase();
    }

    public static final KeyId resolveHighlightsPressedSecondary() {
        return FieldRegistry.INSTANCE.highlightsPressedSecondary();
    }

    /**
     * skeleton_shimmerPrimary resolves through here, and the skeletonShimmerPrimary() getter
     * returns that field, not this KeyId.
     */
    public static final KeyId resolveSkeletonShimmerPrimary() {
        return FieldRegistry.INSTANCE.skeletonShimmerPrimary();
    }

    public static final KeyId resolveTableLegendBlue() {
        return FieldRegistry.INSTANCE.tableLegendBlue();
    }

    public static final KeyId resolveBackgroundHighlight() {
        return FieldRegistry.INSTANCE.backgroundHighlight();
    }

    public static final KeyId resolveButtonGooglePrimaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonGooglePrimaryBackgroundBase();
    }

    public static final KeyId resolveHighlightsTemporaryDraw() {
        return FieldRegistry.INSTANCE.highlightsTemporaryDraw();
    }

    public static final KeyId resolveSkeletonShimmerSecondary() {
        return FieldRegistry.INSTANCE.skeletonShimmerSecondary();
    }

    public static final KeyId resolveTableLegendBrown() {
        return FieldRegistry.INSTANCE.tableLegendBrown();
    }

    public static final KeyId resolveBackgroundInput() {
        return FieldRegistry.INSTANCE.backgroundInput();
    }

    public static final KeyId resolveButtonGooglePrimaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonGooglePrimaryForegroundBase();
    }

    public static final KeyId resolveInfoBoxPrimaryBg() {
        return FieldRegistry.INSTANCE.infoBoxPrimaryBg();
    }

    /**
     * Digit suffix kept: snapshot_bg_1 leads here and on to FieldRegistry.INSTANCE.snapshotBg1().
     */
    public static final KeyId resolveSnapshotBg1() {
        return FieldRegistry.INSTANCE.snapshotBg1();
    }

    public static final KeyId resolveTableLegendDarkBlue() {
        return FieldRegistry.INSTANCE.tableLegendDarkBlue();
    }

    public static final KeyId resolveBackgroundInteractive() {
        return FieldRegistry.INSTANCE.backgroundInteractive();
    }

    public static final KeyId resolveButtonGoogleSecondaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonGoogleSecondaryBackgroundBase();
    }

    public static final KeyId resolveInfoBoxSecondaryBg() {
        return FieldRegistry.INSTANCE.infoBoxSecondaryBg();
    }

    public static final KeyId resolveSnapshotBg2() {
        return FieldRegistry.INSTANCE.snapshotBg2();
    }

    public static final KeyId resolveTableLegendGrey() {
        return FieldRegistry.INSTANCE.tableLegendGrey();
    }

    public static final KeyId resolveBackgroundLuminous() {
        return FieldRegistry.INSTANCE.backgroundLuminous();
    }

    public static final KeyId resolveButtonGoogleSecondaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonGoogleSecondaryForegroundBase();
    }

    public static final KeyId resolveInfoBoxTertiaryBg() {
        return FieldRegistry.INSTANCE.infoBoxTertiaryBg();
    }

    public static final KeyId resolveSnapshotFill1() {
        return FieldRegistry.INSTANCE.snapshotFill1();
    }

    public static final KeyId resolveTableLegendLightBlue() {
        return FieldRegistry.INSTANCE.tableLegendLightBlue();
    }

    public static final KeyId resolveBackgroundPrimary() {
        return FieldRegistry.INSTANCE.backgroundPrimary();
    }

    public static final KeyId resolveButtonOtherLose() {
        return FieldRegistry.INSTANCE.buttonOtherLose();
    }

    /**
     * For logo_beSoccer_color_1, the camelCase beSoccer becomes BeSoccer and the trailing 1 stays,
     * giving logoBeSoccerColor1().
     */
    public static final KeyId resolveLogoBeSoccerColor1() {
        return FieldRegistry.INSTANCE.logoBeSoccerColor1();
    }

    public static final KeyId resolveSnapshotFill2() {
        return FieldRegistry.INSTANCE.snapshotFill2();
    }

    public static final KeyId resolveTableLegendOrange() {
        return FieldRegistry.INSTANCE.tableLegendOrange();
    }

    public static final KeyId resolveBackgroundSecondary() {
        return FieldRegistry.INSTANCE.backgroundSecondary();
    }

    public static final KeyId resolveButtonOtherUnknown() {
        return FieldRegistry.INSTANCE.buttonOtherUnknown();
    }

    public static final KeyId resolveLogoBeSoccerColor2() {
        return FieldRegistry.INSTANCE.logoBeSoccerColor2();
    }

    public static final KeyId resolveSportAmericanFootball() {
        return FieldRegistry.INSTANCE.sportAmericanFootball();
    }

    public static final KeyId resolveTableLegendYellow() {
        return FieldRegistry.INSTANCE.tableLegendYellow();
    }

    public static final KeyId resolveBackgroundSupportBlack() {
        return FieldRegistry.INSTANCE.backgroundSupportBlack();
    }

    public static final KeyId resolveButtonPrimaryBackgroundActive() {
        return FieldRegistry.INSTANCE.buttonPrimaryBackgroundActive();
    }

    /**
     * Serves logo_eFotbal_color_1. The capital F inside the part is kept, so this is a different
     * method from resolveLogoEfColor1.
     */
    public static final KeyId resolveLogoEFotbalColor1() {
        return FieldRegistry.INSTANCE.logoEFotbalColor1();
    }

    public static final KeyId resolveSportAussieRules() {
        return FieldRegistry.INSTANCE.sportAussieRules();
    }

    public static final KeyId resolveTableOrderBlue() {
        return FieldRegistry.INSTANCE.tableOrderBlue();
    }

    public static final KeyId resolveBackgroundSupportDark() {
        return FieldRegistry.INSTANCE.backgroundSupportDark();
    }

    public static final KeyId resolveButtonPrimaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonPrimaryBackgroundBase();
    }

    /**
     * Serves logo_ef_color_1, with a lowercase f after the E. The registry method is
     * logoEfColor1().
     */
    public static final KeyId resolveLogoEfColor1() {
        return FieldRegistry.INSTANCE.logoEfColor1();
    }

    public static final KeyId resolveSportBadminton() {
        return FieldRegistry.INSTANCE.sportBadminton();
    }

    public static final KeyId resolveTableOrderCoral() {
        return FieldRegistry.INSTANCE.tableOrderCoral();
    }

    public static final KeyId resolveBackgroundSupportLight() {
        return FieldRegistry.INSTANCE.backgroundSupportLight();
    }

    public static final KeyId resolveButtonPrimaryBackgroundDisabled() {
        return FieldRegistry.INSTANCE.buttonPrimaryBackgroundDisabled();
    }

    public static final KeyId resolveLogoFsColor1() {
        return FieldRegistry.INSTANCE.logoFsColor1();
    }

    public static final KeyId resolveSportBandy() {
        return FieldRegistry.INSTANCE.sportBandy();
    }

    public static final KeyId resolveTableOrderDarkBlue() {
        return FieldRegistry.INSTANCE.tableOrderDarkBlue();
    }

    public static final KeyId resolveBackgroundSupportMid() {
        return FieldRegistry.INSTANCE.backgroundSupportMid();
    }

    public static final KeyId resolveButtonPrimaryForegroundActive() {
        return FieldRegistry.INSTANCE.buttonPrimaryForegroundActive();
    }

    public static final KeyId resolveLogoFsColor2() {
        return FieldRegistry.INSTANCE.logoFsColor2();
    }

    public static final KeyId resolveSportBaseball() {
        return FieldRegistry.INSTANCE.sportBaseball();
    }

    public static final KeyId resolveTableOrderDarkRed() {
        return FieldRegistry.INSTANCE.tableOrderDarkRed();
    }

    public static final KeyId resolveBackgroundSupportWhite() {
        return FieldRegistry.INSTANCE.backgroundSupportWhite();
    }

    public static final KeyId resolveButtonPrimaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonPrimaryForegroundBase();
    }

    public static final KeyId resolveLogoTfColor1() {
        return FieldRegistry.INSTANCE.logoTfColor1();
    }

    public static final KeyId resolveSportBasketball() {
        return FieldRegistry.INSTANCE.sportBasketball();
    }

    public static final KeyId resolveTableOrderDarkYellow() {
        return FieldRegistry.INSTANCE.tableOrderDarkYellow();
    }

    public static final KeyId resolveBackgroundSystem() {
        return FieldRegistry.INSTANCE.backgroundSystem();
    }

    public static final KeyId resolveButtonPrimaryForegroundDisabled() {
        return FieldRegistry.INSTANCE.buttonPrimaryForegroundDisabled();
    }

    public static final KeyId resolveLogoTfColor2() {
        return FieldRegistry.INSTANCE.logoTfColor2();
    }

    public static final KeyId resolveSportBeachSoccer() {
        return FieldRegistry.INSTANCE.sportBeachSoccer();
    }

    public static final KeyId resolveTableOrderGreen() {
        return FieldRegistry.INSTANCE.tableOrderGreen();
    }

    public static final KeyId resolveBackgroundSystemReversed() {
        return FieldRegistry.INSTANCE.backgroundSystemReversed();
    }

    public static final KeyId resolveButtonSecondaryBackgroundActive() {
        return FieldRegistry.INSTANCE.buttonSecondaryBackgroundActive();
    }

    public static final KeyId resolveLogoTpColor1() {
        return FieldRegistry.INSTANCE.logoTpColor1();
    }

    public static final KeyId resolveSportBeachVolleyball() {
        return FieldRegistry.INSTANCE.sportBeachVolleyball();
    }

    public static final KeyId resolveTableOrderPink() {
        return FieldRegistry.INSTANCE.tableOrderPink();
    }

    public static final KeyId resolveBackgroundTertiary() {
        return FieldRegistry.INSTANCE.backgroundTertiary();
    }

    public static final KeyId resolveButtonSecondaryBackgroundBase() {
        return FieldRegistry.INSTANCE.buttonSecondaryBackgroundBase();
    }

    public static final KeyId resolveLogoTpColor2() {
        return FieldRegistry.INSTANCE.logoTpColor2();
    }

    public static final KeyId resolveSportBoxing() {
        return FieldRegistry.INSTANCE.sportBoxing();
    }

    public static final KeyId resolveTableOrderRed() {
        return FieldRegistry.INSTANCE.tableOrderRed();
    }

    public static final KeyId resolveBackgroundTertiaryAlt() {
        return FieldRegistry.INSTANCE.backgroundTertiaryAlt();
    }

    public static final KeyId resolveButtonSecondaryBackgroundDisabled() {
        return FieldRegistry.INSTANCE.buttonSecondaryBackgroundDisabled();
    }

    /**
     * main_accent has no getter in this class, so this resolver is reached only through the field
     * or a direct static call.
     */
    public static final KeyId resolveMainAccent() {
        return FieldRegistry.INSTANCE.mainAccent();
    }

    public static final KeyId resolveSportCricket() {
        return FieldRegistry.INSTANCE.sportCricket();
    }

    public static final KeyId resolveTableOrderYellow() {
        return FieldRegistry.INSTANCE.tableOrderYellow();
    }

    /**
     * Serves badge_currentGame_bb. The suffix letters are used as they stand, with only the first
     * raised, giving badgeCurrentGameBb().
     */
    public static final KeyId resolveBadgeCurrentGameBb() {
        return FieldRegistry.INSTANCE.badgeCurrentGameBb();
    }

    public static final KeyId resolveButtonSecondaryForegroundActive() {
        return FieldRegistry.INSTANCE.buttonSecondaryForegroundActive();
    }

    public static final KeyId resolveMainPrimary() {
        return FieldRegistry.INSTANCE.mainPrimary();
    }

    public static final KeyId resolveSportCycling() {
        return FieldRegistry.INSTANCE.sportCycling();
    }

    public static final KeyId resolveBadgeCurrentGameLp() {
        return FieldRegistry.INSTANCE.badgeCurrentGameLp();
    }

    public static final KeyId resolveButtonSecondaryForegroundBase() {
        return FieldRegistry.INSTANCE.buttonSecondaryForegroundBase();
    }

    public static final KeyId resolveMainSecondary() {
        return FieldRegistry.INSTANCE.mainSecondary();
    }

    public static final KeyId resolveSportDarts() {
        return FieldRegistry.INSTANCE.sportDarts();
    }

    public static final KeyId resolveBadgeCurrentGameSp() {
        return FieldRegistry.INSTANCE.badgeCurrentGameSp();
    }

    public static final KeyId resolveButtonSecondaryForegroundDisabled() {
        return FieldRegistry.INSTANCE.buttonSecondaryForegroundDisabled();
    }

    public static final KeyId resolveModalContentPrimary() {
        return FieldRegistry.INSTANCE.modalContentPrimary();
    }

    public static final KeyId resolveSportEsports() {
        return FieldRegistry.INSTANCE.sportEsports();
    }

    public static final KeyId resolveBadgeMediaSourceBg() {
        return FieldRegistry.INSTANCE.badgeMediaSourceBg();
    }

    public static final KeyId resolveContentBrandBalancer() {
        return FieldRegistry.INSTANCE.contentBrandBalancer();
    }

    public static final KeyId resolveNavigationHeaderPrimary() {
        return FieldRegistry.INSTANCE.navigationHeaderPrimary();
    }

    public static final KeyId resolveSportFieldHockey() {
        return FieldRegistry.INSTANCE.sportFieldHockey();
    }

    /**
     * Serves badge_primaryBg. The Bg abbreviation is carried through unchanged to
     * badgePrimaryBg().
     */
    public static final KeyId resolveBadgePrimaryBg() {
        return FieldRegistry.INSTANCE.badgePrimaryBg();
    }

    public static final KeyId resolveContentGrey() {
        return FieldRegistry.INSTANCE.contentGrey();
    }

    public static final KeyId resolveOverlayButton() {
        return FieldRegistry.INSTANCE.overlayButton();
    }

    public static final KeyId resolveSportFloorball() {
        return FieldRegistry.INSTANCE.sportFloorball();
    }

    public static final KeyId resolveBadgePrimaryContent() {
        return FieldRegistry.INSTANCE.badgePrimaryContent();
    }

    public static final KeyId resolveContentLive() {
        return FieldRegistry.INSTANCE.contentLive();
    }

    public static final KeyId resolveOverlayDialog() {
        return FieldRegistry.INSTANCE.overlayDialog();
    }

    public static final KeyId resolveSportFutsal() {
        return FieldRegistry.INSTANCE.sportFutsal();
    }

    public static final KeyId resolveBadgeSecondaryBg() {
        return FieldRegistry.INSTANCE.badgeSecondaryBg();
    }

    public static final KeyId resolveContentMildEmphasis() {
        return FieldRegistry.INSTANCE.contentMildEmphasis();
    }

    public static final KeyId resolveOverlayVideoCover() {
        return FieldRegistry.INSTANCE.overlayVideoCover();
    }

    public static final KeyId resolveSportGolf() {
        return FieldRegistry.INSTANCE.sportGolf();
    }

    public static final KeyId resolveBadgeSecondaryContent() {
        return FieldRegistry.INSTANCE.badgeSecondaryContent();
    }

    public static final KeyId resolveContentParagraphLink() {
        return FieldRegistry.INSTANCE.contentParagraphLink();
    }

    /**
     * Serves rating_A. The capital letter after the underscore is kept, so the registry method is
     * ratingA().
     */
    public static final KeyId resolveRatingA() {
        return FieldRegistry.INSTANCE.ratingA();
    }

    public static final KeyId resolveSportHandball() {
        return FieldRegistry.INSTANCE.sportHandball();
    }

    /**
     * Serves badge_tableIncident_best_background, one of the two tableIncident tokens that also
     * has a getter.
     */
    public static final KeyId resolveBadgeTableIncidentBestBackground() {
        return FieldRegistry.INSTANCE.badgeTableIncidentBestBackground();
    }

    public static final KeyId resolveContentPrimary() {
        return FieldRegistry.INSTANCE.contentPrimary();
    }

    public static final KeyId resolveRatingB() {
        return FieldRegistry.INSTANCE.ratingB();
    }

    public static final KeyId resolveSportHockey() {
        return FieldRegistry.INSTANCE.sportHockey();
    }

    public static final KeyId resolveBadgeTableIncidentBestForeground() {
        return FieldRegistry.INSTANCE.badgeTableIncidentBestForeground();
    }

    public static final KeyId resolveContentPrimaryAlt() {
        return FieldRegistry.INSTANCE.contentPrimaryAlt();
    }

    public static final KeyId resolveRatingC() {
        return FieldRegistry.INSTANCE.ratingC();
    }

    public static final KeyId resolveSportHorseRacing() {
        return FieldRegistry.INSTANCE.sportHorseRacing();
    }

    public static final KeyId resolveBadgeTableIncidentRedCardBackground() {
        return FieldRegistry.INSTANCE.badgeTableIncidentRedCardBackground();
    }

    public static final KeyId resolveContentPrimaryReversed() {
        return FieldRegistry.INSTANCE.contentPrimaryReversed();
    }

    public static final KeyId resolveRatingD() {
        return FieldRegistry.INSTANCE.ratingD();
    }

    public static final KeyId resolveSportKabaddi() {
        return FieldRegistry.INSTANCE.sportKabaddi();
    }

    public static final KeyId resolveBadgeTableIncidentRedCardForeground() {
        return FieldRegistry.INSTANCE.badgeTableIncidentRedCardForeground();
    }

    public static final KeyId resolveContentSecondary() {
        return FieldRegistry.INSTANCE.contentSecondary();
    }

    public static final KeyId resolveRatingE() {
        return FieldRegistry.INSTANCE.ratingE();
    }

    /**
     * Serves sport_mma. The lowercase part gains a capital only on its first letter.
     */
    public static final KeyId resolveSportMma() {
        return FieldRegistry.INSTANCE.sportMma();
    }

    public static final KeyId resolveBadgeTertiaryBg() {
        return FieldRegistry.INSTANCE.badgeTertiaryBg();
    }

    public static final KeyId resolveContentSubNavigation() {
        return FieldRegistry.INSTANCE.contentSubNavigation();
    }

    public static final KeyId resolveRatingBest() {
        return FieldRegistry.INSTANCE.ratingBest();
    }

    public static final KeyId resolveSportMotorsport() {
        return FieldRegistry.INSTANCE.sportMotorsport();
    }

    public static final KeyId resolveBadgeTertiaryContent() {
        return FieldRegistry.INSTANCE.badgeTertiaryContent();
    }

    public static final KeyId resolveContentSupportPrimary() {
        return FieldRegistry.INSTANCE.contentSupportPrimary();
    }

    /**
     * Serves rating_nan. The getter ratingNan() returns the field, and the field invokes this
     * method.
     */
    public static final KeyId resolveRatingNan() {
        return FieldRegistry.INSTANCE.ratingNan();
    }

    public static final KeyId resolveSportNetball() {
        return FieldRegistry.INSTANCE.sportNetball();
    }

    public static final KeyId resolveBordersAltBase() {
        return FieldRegistry.INSTANCE.bordersAltBase();
    }

    public static final KeyId resolveContentSupportSecondary() {
        return FieldRegistry.INSTANCE.contentSupportSecondary();
    }

    /**
     * Serves selectionControls_background_active_base, which has a getter,
     * selectionControlsBackgroundActiveBase(), unlike its focused, hovered and pressed siblings.
     */
    public static final KeyId resolveSelectionControlsBackgroundActiveBase() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundActiveBase();
    }

    public static final KeyId resolveSportPesapallo() {
        return FieldRegistry.INSTANCE.sportPesapallo();
    }

    public static final KeyId resolveBordersBase() {
        return FieldRegistry.INSTANCE.bordersBase();
    }

    public static final KeyId resolveContentSupportTertiary() {
        return FieldRegistry.INSTANCE.contentSupportTertiary();
    }

    public static final KeyId resolveSelectionControlsBackgroundActiveDisabled() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundActiveDisabled();
    }

    public static final KeyId resolveSportRugyLeague() {
        return FieldRegistry.INSTANCE.sportRugyLeague();
    }

    public static final KeyId resolveBordersDiagram() {
        return FieldRegistry.INSTANCE.bordersDiagram();
    }

    public static final KeyId resolveContentTertiary() {
        return FieldRegistry.INSTANCE.contentTertiary();
    }

    public static final KeyId resolveSelectionControlsBackgroundActiveFocused() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundActiveFocused();
    }

    /**
     * Serves sport_snooker and returns FieldRegistry.INSTANCE.sportSnooker() on every call, with
     * no caching between calls.
     */
    public static final KeyId resolveSportSnooker() {
        return FieldRegistry.INSTANCE.sportSnooker();
    }

    public static final KeyId resolveBordersLive() {
        return FieldRegistry.INSTANCE.bordersLive();
    }

    public static final KeyId resolveContentWhite() {
        return FieldRegistry.INSTANCE.contentWhite();
    }

    public static final KeyId resolveSelectionControlsBackgroundActiveHovered() {
        return FieldRegistry.INSTANCE.selectionControlsBackgroundActiveHovered();
    }

    /**
     * This is the last resolver in the file. sport_soccer has no getter here, so it is read
     * through the field or by calling this method directly.
     */
    public static final KeyId resolveSportSoccer() {
        return FieldRegistry.INSTANCE.sportSoccer();
    }

    @Override
    public BackgroundColor ratingE() {
        return rating_E;
    }

    /**
     * The same name appears on three types with three roles: contentBrandBalancer() here returns
     * the token, ThemePalette.resolveContentBrandBalancer() returns its KeyId, and
     * FieldRegistry.INSTANCE.contentBrandBalancer() supplies that KeyId.
     */
    @Override
    public BackgroundColor contentBrandBalancer() {
        return content_brand_balancer;
    }

    /**
     * Returns dividers_primary. The field and this getter yield the same object, so a reference
     * equality check between them holds.
     */
    @Override
    public BackgroundColor dividersPrimary() {
        return dividers_primary;
    }

    @Override
    public BackgroundColor highlightsLive() {
        return highlights_live;
    }

    @Override
    public BackgroundColor backgroundTertiary() {
        return background_tertiary;
    }

    @Override
    public BackgroundColor ratingD() {
        return rating_D;
    }

    @Override
    public BackgroundColor skeletonShimmerSecondary() {
        return skeleton_shimmerSecondary;
    }

    /**
     * One of the eight selectionControls getters. Only base and disabled states appear among them,
     * and this one returns selectionControls_handle_inactive_disabled.
     */
    @Override
    public BackgroundColor selectionControlsHandleInactiveDisabled() {
        return selectionControls_handle_inactive_disabled;
    }

    @Override
    public BackgroundColor ratingNan() {
        return rating_nan;
    }

    @Override
    public BackgroundColor ratingC() {
        return rating_C;
    }

    /**
     * Returns button_primary_background_disabled. The matching active token has a field and a
     * resolver but no getter in this class.
     */
    @Override
    public BackgroundColor buttonPrimaryBackgroundDisabled() {
        return button_primary_background_disabled;
    }

    @Override
    public BackgroundColor buttonSecondaryForegroundBase() {
        return button_secondary_foreground_base;
    }

    @Override
    public BackgroundColor backgroundSecondary() {
        return background_secondary;
    }

    @Override
    public BackgroundColor contentWhite() {
        return content_white;
    }

    @Override
    public BackgroundColor contentPrimary() {
        return content_primary;
    }

    @Override
    public BackgroundColor buttonBrandBackgroundActive() {
        return button_brand_background_active;
    }

    @Override
    public BackgroundColor bordersSubtle() {
        return borders_subtle;
    }

    /**
     * Returns rating_best. The getters, like the resolvers, are arranged in no particular order,
     * and dispatch goes by name and signature.
     */
    @Override
    public BackgroundColor ratingBest() {
        return rating_best;
    }

    @Override
    public BackgroundColor selectionControlsHandleInactiveBase() {
        return selectionControls_handle_inactive_base;
    }

    @Override
    public BackgroundColor contentLive() {
        return content_live;
    }

    @Override
    public BackgroundColor highlightsFavorite() {
        return highlights_favorite;
    }

    @Override
    public BackgroundColor backgroundSupportMid() {
        return background_supportMid;
    }

    @Override
    public BackgroundColor dividersGap() {
        return dividers_gap;
    }

    /**
     * Returns status_win without touching FieldRegistry. Any lookup happens later, through the
     * resolver held inside the returned token.
     */
    @Override
    public BackgroundColor statusWin() {
        return status_win;
    }

    @Override
    public BackgroundColor backgroundSystem() {
        return background_system;
    }

    @Override
    public BackgroundColor buttonPrimaryForegroundBase() {
        return button_primary_foreground_base;
    }

    @Override
    public BackgroundColor statusDraw() {
        return status_draw;
    }

    @Override
    public BackgroundColor mainPrimary() {
        return main_primary;
    }

    /**
     * Returns badge_tableIncident_redCard_background. The getter name is the field name with the
     * underscores removed and the following letters raised, matching the resolver suffix.
     */
    @Override
    public BackgroundColor badgeTableIncidentRedCardBackground() {
        return badge_tableIncident_redCard_background;
    }

    @Override
    public BackgroundColor backgroundGrey() {
        return background_grey;
    }

    @Override
    public BackgroundColor functionalWarning() {
        return functional_warning;
    }

    /**
     * Returns background_base, the start of the worked chain noted at its resolver.
     */
    @Override
    public BackgroundColor backgroundBase() {
        return background_base;
    }

    @Override
    public BackgroundColor skeletonShimmerPrimary() {
        return skeleton_shimmerPrimary;
    }

    @Override
    public BackgroundColor statusLose() {
        return status_lose;
    }

    @Override
    public BackgroundColor ratingB() {
        return rating_B;
    }

    @Override
    public BackgroundColor dividersSecondary() {
        return dividers_secondary;
    }

    @Override
    public BackgroundColor contentTertiary() {
        return content_tertiary;
    }

    @Override
    public BackgroundColor backgroundHighlight() {
        return background_highlight;
    }

    @Override
    public BackgroundColor functionalNegative() {
        return functional_negative;
    }

    @Override
    public BackgroundColor bordersBase() {
        return borders_base;
    }

    /**
     * Returns modalContent_primary. The camelCase first part collapses to modalContentPrimary, the
     * same name the registry method uses.
     */
    @Override
    public BackgroundColor modalContentPrimary() {
        return modalContent_primary;
    }

    @Override
    public BackgroundColor contentGrey() {
        return content_grey;
    }

    @Override
    public BackgroundColor ratingA() {
        return rating_A;
    }

    @Override
    public BackgroundColor selectionControlsBackgroundActiveDisabled() {
        return selectionControls_background_active_disabled;
    }

    @Override
    public BackgroundColor dividersTertiary() {
        return dividers_tertiary;
    }

    @Override
    public BackgroundColor bordersDiagram() {
        return borders_diagram;
    }

    @Override
    public BackgroundColor buttonPrimaryForegroundDisabled() {
        return button_primary_foreground_disabled;
    }

    @Override
    public BackgroundColor badgeTableIncidentBestBackground() {
        return badge_tableIncident_best_background;
    }

    @Override
    public BackgroundColor backgroundPrimary() {
        return background_primary;
    }

    @Override
    public BackgroundColor selectionControlsBackgroundInactiveDisabled() {
        return selectionControls_background_inactive_disabled;
    }

    /**
     * Returns selectionControls_background_active_base. Together with the active disabled getter,
     * it covers the active background tokens this class exposes through ColorScheme.
     */
    @Override
    public BackgroundColor selectionControlsBackgroundActiveBase() {
        return selectionControls_background_active_base;
    }

    @Override
    public BackgroundColor contentSupportTertiary() {
        return content_supportTertiary;
    }

    @Override
    public BackgroundColor statusUnknown() {
        return status_unknown;
    }

    @Override
    public BackgroundColor selectionControlsBackgroundInactiveBase() {
        return selectionControls_background_inactive_base;
    }

    @Override
    public BackgroundColor buttonBrandBackgroundBase() {
        return button_brand_background_base;
    }

    @Override
    public BackgroundColor backgroundSupportBlack() {
        return background_supportBlack;
    }

    @Override
    public BackgroundColor contentSubNavigation() {
        return content_subNavigation;
    }

    @Override
    public BackgroundColor selectionControlsHandleActiveDisabled() {
        return selectionControls_handle_active_disabled;
    }

    @Override
    public BackgroundColor backgroundSupportWhite() {
        return background_supportWhite;
    }

    @Override
    public BackgroundColor functionalPositive() {
        return functional_positive;
    }

    @Override
    public BackgroundColor bordersSecondary() {
        return borders_secondary;
    }

    @Override
    public BackgroundColor bordersPrimary() {
        return borders_primary;
    }

    @Override
    public BackgroundColor buttonPrimaryBackgroundBase() {
        return button_primary_background_base;
    }

    /**
     * Returns buttonHighlight_contentPrimary, whose field name keeps the camelCase group prefix
     * before the underscore.
     */
    @Override
    public BackgroundColor buttonHighlightContentPrimary() {
        return buttonHighlight_contentPrimary;
    }

    @Override
    public BackgroundColor selectionControlsHandleActiveBase() {
        return selectionControls_handle_active_base;
    }

    /**
     * This is the last getter. Like the others it returns a public final field, so adding a token
     * to ColorScheme here only needs a method that returns the matching field.
     */
    @Override
    public BackgroundColor contentSecondary() {
        return content_secondary;
    }
}

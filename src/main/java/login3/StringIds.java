/*
 * Gathers string resource ids into public static int fields that other code reads by name. The
 * stringResUpper and stringResLower fields hold integer literals written out here, while the
 * fields from belreRel onward copy their values from R when the class initializes, so the literal
 * ones change only when edited in this file. No field is final: none is a compile-time constant,
 * so none can serve as a switch case label, and any code can reassign one, after which every later
 * reader sees the new value.
 */
package login3;

/**
 * Abstract and without instance members, so it is used only through its static fields.
 */
public abstract
class StringIds {

    /**
     * Values in the upper series rise with the letter, from 2132017872 for A to 2132018168 for Z,
     * with uneven gaps; no two literal fields in this class share a value.
     */
    public static int
    stringResUpperA =
    2132017872;

    public static int
    stringResUpperB =
    2132017873;

    public static int
    stringResUpperC =
    2132017903;

    public static int
    stringResUpperD =
    2132017958;

    public static int
    stringResUpperE =
    2132017959;

    public static int
    stringResUpperF =
    2132017988;

    public static int
    stringResUpperG =
    2132017989;

    public static int
    stringResUpperH =
    2132017991;

    public static int
    stringResUpperI =
    2132017992;

    public static int
    stringResUpperJ =
    2132017993;

    public static int
    stringResUpperK =
    2132018019;

    public static int
    stringResUpperL =
    2132018036;

    public static int
    stringResUpperM =
    2132018037;

    public static int
    stringResUpperN =
    2132018053;

    public static int
    stringResUpperO =
    2132018055;

    public static int
    stringResUpperP =
    2132018056;

    /**
     * stringResUpperQ to stringResUpperZ are ten consecutive values, 2132018159 through
     * 2132018168, one per letter.
     */
    public static int
    stringResUpperQ =
    2132018159;

    public static int
    stringResUpperR =
    2132018160;

    public static int
    stringResUpperS =
    2132018161;

    public static int
    stringResUpperT =
    2132018162;

    public static int
    stringResUpperU =
    2132018163;

    public static int
    stringResUpperV =
    2132018164;

    public static int
    stringResUpperW =
    2132018165;

    public static int
    stringResUpperX =
    2132018166;

    public static int
    stringResUpperY =
    2132018167;

    public static int
    stringResUpperZ =
    2132018168;

    /**
     * In the lower series, letters A to F each have a companion field with suffix 0 drawn from a
     * higher range; for example, stringResLowerA is 2132017216 while stringResLowerA0 is
     * 2132018173.
     */
    public static int
    stringResLowerA =
    2132017216;

    public static int
    stringResLowerA0 =
    2132018173;

    public static int
    stringResLowerB =
    2132017217;

    /**
     * The suffix 0 companions rise with the letter but are not adjacent: B0 is 2132018174, and C0
     * jumps to 2132018184.
     */
    public static int
    stringResLowerB0 =
    2132018174;

    public static int
    stringResLowerC =
    2132017407;

    public static int
    stringResLowerC0 =
    2132018184;

    public static int
    stringResLowerD =
    2132017416;

    public static int
    stringResLowerD0 =
    2132018185;

    public static int
    stringResLowerE =
    2132017701;

    public static int
    stringResLowerE0 =
    2132018187;

    public static int
    stringResLowerF =
    2132017702;

    public static int
    stringResLowerF0 =
    2132018189;

    public static int
    stringResLowerG =
    2132017703;

    public static int
    stringResLowerH =
    2132017704;

    public static int
    stringResLowerI =
    2132017705;

    /**
     * J and K sit together at 2132017712 and 2132017713, apart from I.
     */
    public static int
    stringResLowerJ =
    2132017712;

    public static int
    stringResLowerK =
    2132017713;

    /**
     * stringResLowerL through stringResLowerT run consecutively, 2132017776 to 2132017784.
     */
    public static int
    stringResLowerL =
    2132017776;

    public static int
    stringResLowerM =
    2132017777;

    public static int
    stringResLowerN =
    2132017778;

    public static int
    stringResLowerO =
    2132017779;

    public static int
    stringResLowerP =
    2132017780;

    public static int
    stringResLowerQ =
    2132017781;

    public static int
    stringResLowerR =
    2132017782;

    public static int
    stringResLowerS =
    2132017783;

    public static int
    stringResLowerT =
    2132017784;

    /**
     * stringResLowerU through stringResLowerZ run consecutively, 2132017808 to 2132017813.
     */
    public static int
    stringResLowerU =
    2132017808;

    public static int
    stringResLowerV =
    2132017809;

    public static int
    stringResLowerW =
    2132017810;

    public static int
    stringResLowerX =
    2132017811;

    public static int
    stringResLowerY =
    2132017812;

    public static int
    stringResLowerZ =
    2132017813;

    /**
     * Titles of the login benefits list, one per app.tabs4.HomeTab; read from R.
     */
    public static int
    belreRel =
    eu.ralravik.RalraVik_cz.R.string.home_tab_audio_commentary;

    /**
     * Favourites get two titles here, teams and matches, while DrawableIds has a single favourites
     * icon, so titles and icons do not pair one to one by field name.
     */
    public static int
    favouriteTeams =
    eu.ralravik.RalraVik_cz.R.string.home_tab_favourite_teams;

    public static int
    favouriteMatches =
    eu.ralravik.RalraVik_cz.R.string.home_tab_favourite_matches;

    /**
     * favouriteOnDevices and preview each have a DrawableIds field of the same name for their
     * icons.
     */
    public static int
    favouriteOnDevices =
    eu.ralravik.RalraVik_cz.R.string.home_tab_favourites_on_devices;

    public static int
    preview =
    eu.ralravik.RalraVik_cz.R.string.home_tab_preview;

    /**
     * The marketing consent screen's texts are read from R.
     */
    public static int
    consentTitle =
    eu.ralravik.RalraVik_cz.R.string.consent_title;

    /**
     * The header image for these texts is DrawableIds.consentHeader.
     */
    public static int
    consentHeadline =
    eu.ralravik.RalraVik_cz.R.string.consent_headline;

    public static int
    consentDescription =
    eu.ralravik.RalraVik_cz.R.string.consent_description;

    public static int
    consentAccept =
    eu.ralravik.RalraVik_cz.R.string.consent_accept;

    public static int
    consentDecline =
    eu.ralravik.RalraVik_cz.R.string.consent_decline;

    /**
     * consentAgreeAll, consentOwnMarketing and consentThirdParty are three separate resources, so
     * each label is edited on its own.
     */
    public static int
    consentAgreeAll =
    eu.ralravik.RalraVik_cz.R.string.consent_agree_all;

    public static int
    consentOwnMarketing =
    eu.ralravik.RalraVik_cz.R.string.consent_own_marketing;

    public static int
    consentThirdParty =
    eu.ralravik.RalraVik_cz.R.string.consent_third_party;

    public static int
    consentConfirm =
    eu.ralravik.RalraVik_cz.R.string.consent_confirm;

    /**
     * Titles and field texts of the login flow screens are read from R.
     */
    public static int
    landingTitle =
    eu.ralravik.RalraVik_cz.R.string.login_landing_title;

    /**
     * One title per login screen: current account, forgot password and new account follow
     * landingTitle.
     */
    public static int
    currentAccountTitle =
    eu.ralravik.RalraVik_cz.R.string.login_current_account_title;

    public static int
    forgotPasswordTitle =
    eu.ralravik.RalraVik_cz.R.string.login_forgot_password_title;

    public static int
    newAccountTitle =
    eu.ralravik.RalraVik_cz.R.string.login_new_account_title;

    /**
     * emailLabel reads login_form_email_label and emailFieldLabel reads login_email_field_label;
     * they are different resources, so changing one leaves the other as it is.
     */
    public static int
    emailLabel =
    eu.ralravik.RalraVik_cz.R.string.login_form_email_label;

    public static int
    emailSupport =
    eu.ralravik.RalraVik_cz.R.string.login_email_support;

    public static int
    passwordLabel =
    eu.ralravik.RalraVik_cz.R.string.login_form_password_label;

    /**
     * passwordSupport and verificationPasswordSupport point at different resources, as do the two
     * password labels.
     */
    public static int
    passwordSupport =
    eu.ralravik.RalraVik_cz.R.string.login_password_support;

    public static int
    verificationPasswordLabel =
    eu.ralravik.RalraVik_cz.R.string.login_verification_password_label;

    public static int
    verificationPasswordSupport =
    eu.ralravik.RalraVik_cz.R.string.login_verification_password_support;

    public static int
    createAccount =
    eu.ralravik.RalraVik_cz.R.string.login_create_account;

    public static int
    emailFieldLabel =
    eu.ralravik.RalraVik_cz.R.string.login_email_field_label;

    public static int
    emailFieldHint =
    eu.ralravik.RalraVik_cz.R.string.login_email_field_hint;

    public static int
    resetPasswordButton =
    eu.ralravik.RalraVik_cz.R.string.login_reset_password_button;

    /**
     * The reset password button text and the toast text are separate entries.
     */
    public static int
    resetPasswordToast =
    eu.ralravik.RalraVik_cz.R.string.login_reset_password_toast;

    public static int
    emailVerificationTitle =
    eu.ralravik.RalraVik_cz.R.string.email_verification_title;

    /**
     * emailVerificationMessage goes with the title above and the two button labels below.
     */
    public static int
    emailVerificationMessage =
    eu.ralravik.RalraVik_cz.R.string.email_verification_message;

    public static int
    emailVerificationPositiveButton =
    eu.ralravik.RalraVik_cz.R.string.email_verification_positive_button;

    public static int
    emailVerificationNegativeButton =
    eu.ralravik.RalraVik_cz.R.string.email_verification_negative_button;

    /**
     * Texts of the favourite teams migration screen (dranonia.DranoNiaScreen).
     */
    public static int
    dranoNiaConfirm =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_confirm;

    public static int
    dranoNiaNote =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_note;

    public static int
    dranoNiaTitle =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_title;

    public static int
    dranoNiaDescription =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_description;

    /**
     * dranoNiaLsid and dranoNiaLocal each hold a title and a description, four ids in all.
     */
    public static int
    dranoNiaLsidTitle =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_lsid_title;

    public static int
    dranoNiaLsidDescription =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_lsid_description;

    public static int
    dranoNiaLocalTitle =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_local_title;

    public static int
    dranoNiaLocalDescription =
    eu.ralravik.RalraVik_cz.R.string.drano_nia_local_description;

    /**
     * Labels of the social sign-in buttons (buttons.ButtonsSocialEmailSecondaryComponent,
     * login.ui.SocialFacebookButton).
     */
    public static int
    socialEmailButtonText =
    eu.ralravik.RalraVik_cz.R.string.login_with_email;

    /**
     * Its icon is DrawableIds.login_ic_social_facebook_m_s, and both fields keep this snake case
     * form, unlike the neighbouring fields.
     */
    public static int
    login_signin_button_facebook =
    eu.ralravik.RalraVik_cz.R.string.login_with_facebook;

}

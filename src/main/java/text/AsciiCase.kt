package text

/**
 * Lower-cases the ASCII letters A-Z only, so the result does not depend on the device locale;
 * other characters stay as they are. Null stays null.
 */
fun String?.toAsciiLowerCaseNullable(): String? =
    this?.map { c -> if (c in 'A'..'Z') c + ('a' - 'A') else c }?.joinToString("")

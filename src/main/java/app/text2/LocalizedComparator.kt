package app.text2

/**
 * Orders names by the rules of the user's locale.
 */
interface LocalizedComparator : Comparator<String>

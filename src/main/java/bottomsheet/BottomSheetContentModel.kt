package bottomsheet

/**
 * What a bottom sheet shows below its header; BottomSheet draws each known kind and nothing for
 * any other.
 */
interface BottomSheetContentModel

package Jd;

import eu.ralravik.RalraVik_cz.R;

/**
 * Texts of a highlight video's error snackbar: the retry action it offers for an error that is
 * neither an unavailable nor a geo-restricted video.
 */
public abstract class ResourceIds {
    public static int errorOther = R.string.retry;
}

/*
 * Returns false for null or empty input; otherwise the whole sequence must match Android's
 * EMAIL_ADDRESS pattern.
 */
package app.user;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;

public final class EmailValidator {
    public final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        Matcher matcher = Patterns.EMAIL_ADDRESS.matcher(target);
        return matcher.matches();
    }
}

/*
 * Stateless static helpers: a builder holding the text followed by the separator, a one-key
 * preference write whose apply commits in the background, and a field check that treats null text
 * as empty.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Small string and storage helpers.
 */
public class StringUtils {

    public static StringBuilder appendWith(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static void putString(PreferencesManager preferences, String key, String value) {
        preferences.getPreferences().edit().putString(key, value).apply();
    }

    public static boolean isFilled(EditText editText) {
        return !TextUtils.isEmpty(editText.getText());
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's general helpers: points formatting, label localisation and video thumbnails.
 */
public class PriceFormatter {

    /** True from process start until MainActivity has counted the session. */
    public static boolean isNewSession = true;

    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtube\\.com/(?:embed/|watch\\?v=)|youtu\\.be/)([\\w-]+)");

    public static NumberFormat getFormatter() {
        return NumberFormat.getInstance();
    }

    /** The label's string resource in the user's language when the label names one, else the label itself. */
    public static String format(Context context, String label) {
        if (label == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(label, "string", context.getPackageName());
        return id == 0 ? label : context.getString(id);
    }

    /** The still image of an embedded video frame, or the frame address itself when its provider is unknown. */
    public static String toThumb(String frameSrc) {
        Matcher matcher = YOUTUBE_ID.matcher(frameSrc);
        return matcher.find() ? "https://img.youtube.com/vi/" + matcher.group(1) + "/0.jpg" : frameSrc;
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** A date as the server writes it ("yyyy-MM-dd"), or null when it is not one. */
    public static Date parseDate(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}

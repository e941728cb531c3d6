package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.NumberFormat;
import java.util.ArrayList;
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

    /** The strings of a JSON array; empty when there is none. */
    public static ArrayList<String> jsonToStringList(String json, Gson gson) {
        ArrayList<String> list = json == null ? null : gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void hideKeyboard(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}

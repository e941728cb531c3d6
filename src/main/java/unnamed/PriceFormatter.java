/*
 * Static helpers used across screens: number formatting, string lookup by resource name, video
 * address handling, JSON id lists, keyboard show and hide, server date parsing, file icons and
 * web-address checks. The only state is the public isNewSession flag and the compiled video
 * pattern. parseDate feeds formatDate, and the one video pattern serves both toThumb and
 * getVideoProvider, so they agree on which addresses count as YouTube.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brabenex.mylinknewrest.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

    /**
     * Group 1 takes only letters, digits, underscores and hyphens, so the id stops at "&" or "?":
     * a watch address ending "v=abc_1-X&t=5" yields "abc_1-X".
     */
    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:youtube\\.com/(?:embed/|watch\\?v=)|youtu\\.be/)([\\w-]+)");

    /**
     * Uses the device's default locale, so 1234.5 shows as "1,234.5" in a US locale and with other
     * separators elsewhere; a new instance is returned on every call.
     */
    public static NumberFormat getFormatter() {
        return NumberFormat.getInstance();
    }

    /** The label's string resource in the user's language when the label names one, else the label itself. */
    public static String format(Context context, String label) {
        if (label == null) {
            return null;
        }
        // getIdentifier returns 0 when no string resource has that name, and in that case the
        // label itself is shown unchanged.
        int id = context.getResources().getIdentifier(label, "string", context.getPackageName());
        return id == 0 ? label : context.getString(id);
    }

    /** The still image of an embedded video frame, or the frame address itself when its provider is unknown. */
    public static String toThumb(String frameSrc) {
        Matcher matcher = YOUTUBE_ID.matcher(frameSrc);
        // find() matches anywhere in the address, so embed, watch and short-link forms all work
        // even with a scheme or extra parameters around them.
        return matcher.find() ? "https://img.youtube.com/vi/" + matcher.group(1) + "/0.jpg" : frameSrc;
    }

    /** The ids of a JSON list such as ["12","7"] or [12,7]; empty when there are none. */
    public static ArrayList<String> jsonToStringList(String json, Gson gson) {
        ArrayList<String> ids = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
        // A null result from Gson becomes an empty list, so callers can iterate without a null
        // check.
        return ids == null ? new ArrayList<>() : ids;
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of any view attached to the window, not necessarily the
        // focused field.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as a soft request; the view should normally hold
        // focus for it to appear.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** A server date ("2024-05-02 14:05:00", or a day such as a birthday "1990-04-12"), or null when it cannot be read. */
    public static Date parseDate(String date) {
        // The full date-time pattern is tried first, because the day-only pattern would also
        // accept a date-time string and drop its time. A day-only value fails the first pattern at
        // the missing time and then parses with the second.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                // A new formatter is built on each pass because SimpleDateFormat holds mutable
                // state. Locale.US fixes the digits and separators regardless of the device
                // language. A null input throws NullPointerException, which is caught so the
                // method ends by returning null.
                return new SimpleDateFormat(pattern, Locale.US).parse(date);
            } catch (ParseException | NullPointerException e) {
                // try the next pattern
            }
        }
        return null;
    }

    /** A server date in the given format; the text itself when it cannot be read. */
    public static String formatDate(Context context, String date, SimpleDateFormat format) {
        Date parsed = parseDate(date);
        // Uses the same fallback as parseDate: text that no pattern reads is returned as it came.
        return parsed == null ? date : format.format(parsed);
    }

    /** "youtube", "vimeo" or "other", from the video's address. */
    public static String getVideoProvider(String url) {
        // YouTube is checked first, so an address matching the YouTube pattern is never reported
        // as "vimeo". A null address gives "other".
        if (url != null && YOUTUBE_ID.matcher(url).find()) {
            return "youtube";
        }
        return url != null && url.contains("vimeo.com") ? "vimeo" : "other";
    }

    /** The icon of a file type, from its extension. */
    public static int getFileIcon(String extension) {
        // The extension is lower-cased with the root locale, so "PDF" and "Pdf" map to the same
        // icon on any device language.
        switch (extension.toLowerCase(Locale.ROOT)) {
            case "pdf":
                return R.mipmap.ic_file_pdf;
            case "doc":
            case "docx":
                return R.mipmap.ic_file_doc;
            case "xls":
            case "xlsx":
            case "csv":
                return R.mipmap.ic_file_xls;
            case "ppt":
            case "pptx":
                return R.mipmap.ic_file_ppt;
            default:
                return R.mipmap.ic_file;
        }
    }

    /** The address when the text is a web address, else null. */
    public static String parseUrl(String text) {
        // matches() must cover the whole text, so a web address inside a sentence gives null.
        return Patterns.WEB_URL.matcher(text).matches() ? text : null;
    }
}

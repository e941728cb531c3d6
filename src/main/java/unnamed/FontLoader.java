/*
 * Caches typefaces by asset path in a static map, so each font file is read from the assets only
 * once per process.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts from the assets, each once.
 */
public class FontLoader {

    private static final Map<String, Typeface> FONTS = new HashMap<>();

    /**
     * Synchronized so that two threads asking for the same path at once create it only once. The
     * cache is never cleared.
     */
    public static synchronized Typeface load(Context context, String path) {
        Typeface typeface = FONTS.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), path);
            FONTS.put(path, typeface);
        }
        return typeface;
    }
}

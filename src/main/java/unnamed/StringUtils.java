package unnamed;

/**
 * Small string and storage helpers.
 */
public class StringUtils {

    public static StringBuilder appendWith(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }
}

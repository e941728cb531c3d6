/*
 * Wraps a list of PhotoEntry items, keeping the list reference exactly as passed.
 */
package unnamed;

import java.util.List;

/**
 * The device's pictures, newest first.
 */
public class PhotoResult {

    public final List<PhotoEntry> items;

    public PhotoResult(List<PhotoEntry> items) {
        this.items = items;
    }
}

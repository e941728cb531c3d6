/*
 * Holds one picture's file path in a public field that callers may reassign.
 */
package unnamed;

/**
 * A picture on the device.
 */
public class PhotoEntry {

    public String path;

    public PhotoEntry(String path) {
        this.path = path;
    }
}

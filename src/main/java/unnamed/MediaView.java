package unnamed;

/**
 * The create screen as a media chooser. Its media callbacks are PostView's and the GIF picker's, so
 * nothing else is declared here.
 */
public interface MediaView {
}

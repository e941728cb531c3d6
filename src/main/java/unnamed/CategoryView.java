package unnamed;

/**
 * The create screen as a category chooser. Its category callbacks are PostView's, so nothing else is
 * declared here.
 */
public interface CategoryView {
}

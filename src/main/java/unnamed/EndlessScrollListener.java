/*
 * Counts pages for a list laid out by a LinearLayoutManager. On each scroll it compares the item
 * count with the last count seen. When no load is pending and the last visible row is within
 * VISIBLE_THRESHOLD of the end, it asks the subclass for the next page.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end, once per growth of the list.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 4;

    public int currentPage = 0;
    public boolean loading = true;
    private int previousTotal = 0;
    private final LinearLayoutManager layoutManager;
    /**
     * Handed back unchanged with every onLoadMore.
     */
    private final String cursor;

    public EndlessScrollListener(LinearLayoutManager layoutManager, String cursor) {
        this.layoutManager = layoutManager;
        this.cursor = cursor;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        // A list that shrank, as after a refresh, restarts the page count from zero.
        if (total < previousTotal) {
            currentPage = 0;
            previousTotal = total;
        }
        // Growth ends the pending load; e.g. going from 20 to 40 items clears loading and records
        // 40.
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        // E.g. with 40 items, seeing row 36 asks for the next page, since 36 + 4 >= 40.
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= total) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, cursor);
        }
        // Subclasses get every scroll, whether or not a page was requested.
        onScroll(recyclerView, dx, dy);
    }

    /** Starts over, for a list loaded anew. */
    public void reset() {
        currentPage = 0;
        previousTotal = 0;
        loading = true;
    }

    public abstract void onLoadMore(int page, String cursor);

    public abstract void onScroll(RecyclerView recyclerView, int dx, int dy);
}

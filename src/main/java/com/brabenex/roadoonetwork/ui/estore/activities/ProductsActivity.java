/*
 * Shows a paged two-column grid of store products, optionally limited to one category, with price
 * sorting, filters, text search and the user's points total. onCreate reads the category from
 * saved state or the launching intent, wires the filter and sort buttons, and asks the presenter
 * to refresh; the presenter calls back through the ProductsView methods here. Every list request
 * goes through requestProducts, which stores the pending call on the presenter so loadProducts and
 * the sort toggle can cancel it before starting over. showProducts handles each response: a LOAD
 * replaces the list and rebuilds the grid, while a LOAD_MORE, started by the paging listener after
 * it appends a placeholder row, swaps that row for the next page.
 */
package com.brabenex.roadoonetwork.ui.estore.activities;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.ItemTypeEnum;
import com.brabenex.roadoonetwork.models.LoadMoreItem;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.CountriesData;
import com.brabenex.roadoonetwork.models.estore.Manufacturer;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrandsClickListener;
import unnamed.CategoriesCallback;
import unnamed.CategoriesClickListener;
import unnamed.EndlessScrollListener;
import unnamed.FilterClickListener;
import unnamed.MainApplication;
import unnamed.PricesClickListener;
import unnamed.PriceFormatter;
import unnamed.ProductListener;
import unnamed.ProductsAdapter;
import unnamed.ProductsCallback;
import unnamed.ProductsPresenter;
import unnamed.ProductsView;
import unnamed.SortByPriceAscClickListener;
import unnamed.SortByPriceDescClickListener;

/**
 * Acts both as the presenter's view and as the adapter's product listener, so load results and
 * product taps all arrive in this class.
 */
public class ProductsActivity extends ToolBarActivity implements ProductsView, ProductListener
{
    /**
     * Created in performInjection, which also points the presenter's view back at this activity;
     * onCreate reads it, so it must already be set when that code runs.
     */
    public ProductsPresenter         presenter;
    public RecyclerView              productsRecycler;
    public LinearLayout              productsContainer;
    public FrameLayout               loaderLayout;
    public ROTextView                noDataText;
    public ROTextView                brandsText;
    public ROTextView                categoriesText;
    public ROTextView                pricesText;
    public ROTextView                sortByPriceAscText;
    public ROTextView                sortByPriceDescText;
    public ROTextView                moneyText;
    public LinearLayout              bottomNavigation;
    public GridLayoutManager          layoutManager;
    public ProductsAdapter           adapter;
    /**
     * Backing list shared by the adapter and the span lookup. It holds products plus, while a next
     * page is loading, one trailing load-more item. It stays null until the first successful LOAD.
     */
    public List<ItemType>            items;

    /**
     * Created on each successful LOAD that returns products and null before that, so callers check
     * it before resetting or changing it.
     */
    public ProductsPagingListener    pagingListener;
    public ArrayList<Manufacturer>   manufacturers;
    public ArrayList<Category>       categories;

    /**
     * Empty means no category is chosen; onCreate then makes no sort toggle and no categories
     * request.
     */
    public String                    categoryId            = "";
    public String                    categoryName          = "";

    /**
     * Only "" and "DESC" are set in this class; toggleSortByPrice flips between them, pairing
     * "DESC" with sortField "price" and "" with "date_add".
     */
    public String                    sortOrder             = "";
    public String                    sortField             = "date_add";
    /**
     * Both bounds are sent as strings with every first-page and next-page request, starting at
     * "0".
     */
    public String                    minPrice              = "0";
    public String                    maxPrice              = "0";
    public String                    searchQuery           = "";
    /**
     * Serialized by presenter.filterHelper into the filters parameter each time a request is
     * built, so changes here apply on the next load.
     */
    public ArrayList<String>         selectedFilters       = new ArrayList<>();
    /**
     * Holds the last count passed to updatePriceFilterHighlight.
     */
    public int                       priceFilterCount      = 0;
    /**
     * True when the screen was opened through openSubCategory; such a screen hides its categories
     * button and skips the categories request.
     */
    public boolean                   isSubCategory         = false;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        productsRecycler = findViewById(R.id.rvProducts);
        productsContainer = findViewById(R.id.llProducts);
        loaderLayout = findViewById(R.id.flLoader);
        noDataText = findViewById(R.id.tvNoData);
        categoriesText = findViewById(R.id.tvCategories);
        brandsText = findViewById(R.id.tvBrands);
        pricesText = findViewById(R.id.tvPrices);
        sortByPriceAscText = findViewById(R.id.tvSortByPriceASC);
        sortByPriceDescText = findViewById(R.id.tvSortByPriceDESC);
        moneyText = findViewById(R.id.tvMoney);
        bottomNavigation = findViewById(R.id.bottomNavigation);

        findViewById(R.id.rlRightButton).setOnClickListener(new FilterClickListener(this));
        pricesText.setOnClickListener(new PricesClickListener(this));
        brandsText.setOnClickListener(new BrandsClickListener(this));
        categoriesText.setOnClickListener(new CategoriesClickListener(this));
        sortByPriceAscText.setOnClickListener(new SortByPriceAscClickListener(this));
        sortByPriceDescText.setOnClickListener(new SortByPriceDescClickListener(this));

        // Saved state wins over the intent, so a recreated activity keeps the category it was
        // showing. Both sources use the same three keys, which onSaveInstanceState and
        // openSubCategory write.
        if(savedInstanceState != null)
        {
            categoryId = savedInstanceState.getString("category_id_extra");
            categoryName = savedInstanceState.getString("category_name_extra");
            isSubCategory = savedInstanceState.getBoolean("is_sub_category_extra");
        }
        else if(getIntent() != null && getIntent().getExtras() != null)
        {
            categoryId = getIntent().getStringExtra("category_id_extra");
            categoryName = getIntent().getStringExtra("category_name_extra");
            // A missing flag defaults to false, so a screen started without it is treated as a
            // top-level category.
            isSubCategory = getIntent().getBooleanExtra("is_sub_category_extra", false);
        }

        // With an empty or null name the title is left unchanged.
        if(!TextUtils.isEmpty(categoryName))
        {
            setTitle(categoryName);
        }

        // Both sort buttons start in the neutral style; when a category is set, toggleSortByPrice
        // restyles them right after this.
        sortByPriceAscText.setBackground(this.getDrawable(R.drawable.estore_sort_by_selector));
        sortByPriceAscText.setTextColor(ContextCompat.getColorStateList(this, R.color.estore_sort_by_text_selector));
        sortByPriceDescText.setBackground(this.getDrawable(R.drawable.estore_sort_by_selector));
        sortByPriceDescText.setTextColor(ContextCompat.getColorStateList(this, R.color.estore_sort_by_text_selector));

        // The bottom bar with the points total shows only when the user data holds the exact
        // string "1" for allowing coins. A null user, a null flag or any other value hides the
        // whole bar.
        if(presenter.getUserData() != null && presenter.getUserData().getAllowDisplayCoins() != null && presenter.getUserData().getAllowDisplayCoins().equals("1"))
        {
            moneyText.setText(PriceFormatter.getFormatter().format(presenter.getUserData().getUserGlobalPoints()));
            bottomNavigation.setVisibility(View.VISIBLE);
        }
        else
        {
            bottomNavigation.setVisibility(View.GONE);
        }

        // With a category, toggleSortByPrice runs once from the start state where sortOrder is "",
        // so the first list load goes through loadProducts sorted by "price" in "DESC" order.
        if(!TextUtils.isEmpty(this.categoryId))
        {
            toggleSortByPrice();

            // A top-level category asks for its categories, passing the stored id_action_extra
            // preference (default ""), and CategoriesCallback takes the reply. A subcategory
            // screen hides the button instead.
            if(!isSubCategory)
            {
                presenter.apiService.getCategories(this.categoryId, presenter.preferencesManager.getPreferences().getString("id_action_extra", ""))
                        .enqueue(new CategoriesCallback(presenter, presenter.context));
            }
            else
            {
                categoriesText.setVisibility(View.GONE);
            }
        }

        // Runs in every case, even with no category set, and onResume calls it again.
        presenter.refresh(false, null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.toolbar_estore_menu, menu);

        // searchItem and searchView come from the same menu item: the item gets the expand and
        // collapse listener, its action view gets the query listener.
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        final SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit leaves searchQuery and the list as they are; a non-empty one
                // replaces searchQuery and reloads from the first page, keeping all other filters.
                if (!query.isEmpty()) {
                    searchQuery = query;
                    loadProducts();
                }
                searchView.clearFocus();
                // Returning false lets the SearchView also run its default submit handling, using
                // the searchable info set above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                return false;
            }
        });

        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem)
            {
                // Expanding clears any earlier text and opens the field with focus, so each search
                // starts blank.
                searchView.setQuery("",false);
                searchView.setIconified(false);
                searchView.requestFocus();
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem)
            {
                // Collapsing drops the search text and reloads the first page without it; sort and
                // filter fields are kept.
                searchQuery = "";
                loadProducts();
                searchView.clearFocus();
                return true;
            }
        });
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refreshes on each return to the screen, which also happens right after onCreate on first
        // start.
        presenter.refresh(false, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Writes the same three keys that onCreate reads back from savedInstanceState.
        outState.putString("category_id_extra", this.categoryId);
        outState.putString("category_name_extra", this.categoryName);
        outState.putBoolean("is_sub_category_extra", this.isSubCategory);
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_estore_products;
    }

    @Override
    public BaseActivity getFragmentActivity()
    {
        return this;
    }

    @Override
    public void showBrands(List<Manufacturer> manufacturers)
    {
        // Keeps its own list so later changes to the caller's list do not touch it. A null
        // argument stores an empty list and hides the brands button, so the field is non-null
        // after any call.
        if(manufacturers != null)
        {
            this.manufacturers = new ArrayList<>(manufacturers);
            this.brandsText.setVisibility(View.VISIBLE);
        }
        else
        {
            this.manufacturers = new ArrayList<>();
            this.brandsText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubCategories(List<Category> categories)
    {

    }

    @Override
    public void performInjection()
    {
        presenter = new ProductsPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public void showProductDetail(ProductDetailData product)
    {

    }

    @Override
    public void showCategories(List<Category> categories)
    {
        // Same handling as showBrands, for the categories list and button.
        if(categories != null)
        {
            this.categories = new ArrayList<>(categories);
            this.categoriesText.setVisibility(View.VISIBLE);
        }
        else
        {
            this.categories = new ArrayList<>();
            this.categoriesText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String message)
    {

    }

    @Override
    public void showCountries(List<CountriesData> countries)
    {

    }

    @Override
    public void onProductClick(int position)
    {
        // Only positions inside items open details; the item there is cast to ProductData and its
        // id is sent to ProductDetailsActivity as product_id_extra.
        if(position > -1 && items.size() > position)
        {
            Intent i = new Intent(this, ProductDetailsActivity.class);
            i.putExtra("product_id_extra", ((ProductData) items.get(position)).getId());
            startActivity(i);
        }
    }

    @Override
    public void onSortChanged()
    {

    }

    @Override
    public void onNetworkError()
    {

    }

    @Override
    public void onLoadFinished()
    {

    }

    @Override
    public void onLoadStarted()
    {

    }

    @Override
    public void onDetailError()
    {

    }

    @Override
    public void onRefresh()
    {

    }

    @Override
    public void onCartSummaryLoaded(CartSummaryData cart)
    {

    }

    @Override
    public void showUserPoints(double userPoints) {
        // Uses the same PriceFormatter as the total shown in onCreate.
        moneyText.setText(PriceFormatter.getFormatter().format(userPoints));
    }

    @Override
    public void onEmptyResult()
    {

    }

    @Override
    public void updateCartBadge(int numberOfItems)
    {
        setNumberOfItems(numberOfItems);
    }

    public void cancelProductsRequest()
    {
        // productsCall is the call most recently stored by requestProducts and is null before any
        // request, hence the check.
        if(this.presenter.productsCall != null)
            this.presenter.productsCall.cancel();
    }

    /**
     * Starts one product list request. limit and offset go as strings, the search text is wrapped
     * in a small JSON object, and the id_action_extra preference (default "") is sent too. The
     * call is stored on the presenter before it is enqueued, so cancelProductsRequest can reach
     * it, and ProductsCallback is built with the request type so LOAD and LOAD_MORE answers arrive
     * at showProducts told apart.
     */
    public void requestProducts(String categoryId,
                                int limit,
                                int offset,
                                String sortField,
                                String sortOrder,
                                String minPrice,
                                String maxPrice,
                                String filters,
                                String searchQuery,
                                RequestTypeEnum type)
    {
        // the search text is escaped so that it stays a valid JSON string
        String escapedQuery = searchQuery == null ? null : searchQuery.replace("\\", "\\\\").replace("\"", "\\\"");
        // Example: the query a"b gives {"string":"a\"b"}, and each backslash in the query becomes
        // two.
        String searchJson = "{\"string\":\"" + escapedQuery + "\"}";
        (presenter.productsCall = presenter.apiService.getProduct(categoryId,
                presenter.preferencesManager.getPreferences().getString("id_action_extra", ""),
                String.valueOf(limit),
                String.valueOf(offset),
                sortField,
                sortOrder,
                minPrice,
                maxPrice,
                filters,
                searchJson))
                .enqueue(new ProductsCallback(presenter, presenter.context, type));
    }

    @Override
    public void showProducts(List<ProductData> productsData, RequestTypeEnum requestType, ResponseTypeEnum responseType)
    {
        // CANCELLED and FAILURE show the no-data text, and only SUCCESS carries products.
        switch(responseType)
        {
            case FAILURE:
            {
                // A failed load-more request appended a load-more item last, so it is removed and
                // paging is reset before the empty view shows.
                if(pagingListener != null && requestType == RequestTypeEnum.LOAD_MORE)
                {
                    // Example: 21 items with the load-more row last; removing index 20 leaves 20,
                    // so notifyItemRemoved(20) names the position that was removed.
                    items.remove(items.size() - 1);
                    adapter.notifyItemRemoved(items.size());
                    pagingListener.currentPage = 0;
                    pagingListener.loading = true;
                }

                productsContainer.setVisibility(View.VISIBLE);
                loaderLayout.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                productsRecycler.setVisibility(View.GONE);
                break;
            }
            case CANCELLED:
            {
                // Same screen state as FAILURE, but the list and paging are left untouched.
                productsContainer.setVisibility(View.VISIBLE);
                loaderLayout.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                productsRecycler.setVisibility(View.GONE);
                break;
            }
            case SUCCESS:
            {
                // LOAD rebuilds the layout manager, paging listener and adapter around the new
                // list. LOAD_MORE appends a page to the existing ones.
                switch(requestType)
                {
                    case LOAD:
                    {
                        // The loader is hidden whether or not any products came back.
                        loaderLayout.setVisibility(View.GONE);

                        // The list object is reused after the first load; clearing and refilling
                        // keeps the one instance that the new adapter and the span lookup both
                        // read.
                        if(items == null)
                            items = new ArrayList<>();

                        items.clear();
                        items.addAll(productsData);

                        if(items != null && items.size() > 0)
                        {
                            productsRecycler.setHasFixedSize(true);
                            // Two columns. The span lookup gives 2, a full row, to the load-more
                            // item and to positions past the end of the list.
                            layoutManager = new GridLayoutManager(this, 2);
                            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
                            {
                                @Override
                                public int getSpanSize(int position) {
                                    // Example: with 21 items whose last is the load-more row,
                                    // position 3 takes 1 span and sits in a column, while position
                                    // 20 takes 2 and fills the row.
                                    return (items != null && items.size() - 1 >= position &&
                                            items.get(position).getItemType() != ItemTypeEnum.LOAD_MORE) ? 1 : 2;
                                }
                            });
                            productsRecycler.setLayoutManager(layoutManager);
                            // A new paging listener is attached on each LOAD that returns
                            // products, tied to the layout manager built just above.
                            pagingListener = new ProductsPagingListener(layoutManager, this);
                            productsRecycler.addOnScrollListener(pagingListener);
                            // The adapter is given items itself, so every later add or remove on
                            // items must be followed by a matching adapter notify call, as the
                            // LOAD_MORE branch does.
                            adapter = new ProductsAdapter(this, items, this);
                            productsRecycler.setAdapter(adapter);
                            productsContainer.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.GONE);
                            productsRecycler.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            // With no products the empty text shows inside the container and the
                            // grid stays hidden.
                            productsContainer.setVisibility(View.VISIBLE);
                            noDataText.setVisibility(View.VISIBLE);
                            productsRecycler.setVisibility(View.GONE);
                        }
                        break;
                    }
                    case LOAD_MORE:
                    {
                        // Expects the last item to be the load-more row that onLoadMore appended.
                        // Example: 21 items become 20, position 20 is reported removed, then a
                        // page of 20 brings the list to 40.
                        items.remove(items.size() - 1);
                        adapter.notifyItemRemoved(items.size());

                        // An empty or null page leaves the list as it was before the load-more row
                        // was added, with no further change.
                        if(productsData != null && productsData.size() > 0)
                        {
                            items.addAll(productsData);
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Turns scrolling into next-page requests; the base class decides when onLoadMore is called,
     * and this subclass supplies the request.
     */
    public class ProductsPagingListener extends EndlessScrollListener
    {
        public ProductsPagingListener(LinearLayoutManager layoutManager, Context context)
        {
            super(layoutManager, null);
        }

        @Override
        public void onLoadMore(int current_page, String cursor)
        {
            // A next page is requested only when the list holds exactly presenter.totalCount
            // items, and that count is also the offset. Example: 20 items and totalCount 20 append
            // the load-more row, making 21, and request limit 20 at offset 20. While the row is
            // present the size no longer matches, so a repeat call starts no second request unless
            // totalCount changes.
            if(items.size() == presenter.totalCount)
            {
                LoadMoreItem loadMore = new LoadMoreItem();
                items.add(loadMore);
                // The insert notice is posted so it runs after the current scroll callback
                // returns, since RecyclerView does not accept adapter changes while it is
                // scrolling or laying out.
                productsRecycler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        adapter.notifyItemInserted(items.size());
                    }
                });

                // Uses the same category, sort, price, filter and search fields as loadProducts,
                // so the next page continues the same query.
                String filters = presenter.filterHelper.serialize(selectedFilters);
                requestProducts(categoryId, 20, presenter.totalCount, sortField, sortOrder, minPrice, maxPrice, filters, searchQuery, RequestTypeEnum.LOAD_MORE);
            }
        }

        @Override
        public void onScroll(RecyclerView recyclerView, int dx, int dy)
        {

        }
    }

    /**
     * Opens a new copy of this screen for the given category with the subcategory flag set, so the
     * new screen hides its categories button and skips the categories request.
     */
    public void openSubCategory(String categoryId, String categoryName)
    {
        Intent i = new Intent(getFragmentActivity(), ProductsActivity.class);
        i.putExtra("category_id_extra", categoryId);
        i.putExtra("category_name_extra", categoryName);
        i.putExtra("is_sub_category_extra", true);
        startActivity(i);
    }

    /**
     * Two states. From any sortOrder other than "DESC" it switches to price descending and marks
     * the descending button (rounded, white text); from "DESC" it goes back to "" and "date_add"
     * with both buttons neutral. Each switch resets paging when a listener exists and reloads the
     * first page. Example: start "" gives "DESC"/"price"; the next call gives ""/"date_add".
     */
    public void toggleSortByPrice()
    {
        if(!sortOrder.equals("DESC"))
        {
            sortByPriceAscText.setBackground(getDrawable(R.drawable.estore_sort_by_selector));
            sortByPriceAscText.setTextColor(ContextCompat.getColorStateList(this, R.color.estore_sort_by_text_selector));
            sortByPriceDescText.setBackground(getDrawable(R.drawable.estore_button_rounded));
            sortByPriceDescText.setTextColor(ContextCompat.getColor(this, android.R.color.white));

            sortOrder = "DESC";
            sortField = "price";

            if(this.pagingListener != null)
            {
                this.pagingListener.reset();
            }

            cancelProductsRequest();
            loadProducts();
        }
        else if(sortOrder.equals("DESC"))
        {
            sortByPriceAscText.setBackground(getDrawable(R.drawable.estore_sort_by_selector));
            sortByPriceAscText.setTextColor(ContextCompat.getColorStateList(this, R.color.estore_sort_by_text_selector));
            sortByPriceDescText.setBackground(getDrawable(R.drawable.estore_sort_by_selector));
            sortByPriceDescText.setTextColor(ContextCompat.getColorStateList(this, R.color.estore_sort_by_text_selector));

            sortOrder = "";
            sortField = "date_add";

            if(this.pagingListener != null)
            {
                this.pagingListener.reset();
            }

            cancelProductsRequest();
            loadProducts();
        }
    }

    /**
     * Always requests the first 20 items, cancelling a request still pending. The loader stays
     * visible and the list and empty text stay hidden until showProducts handles the response.
     */
    public void loadProducts()
    {
        cancelProductsRequest();
        loaderLayout.setVisibility(View.VISIBLE);
        productsContainer.setVisibility(View.GONE);
        noDataText.setVisibility(View.GONE);

        // Filters are serialized at call time, so a change to selectedFilters takes effect on the
        // next load.
        String filters = presenter.filterHelper.serialize(selectedFilters);
        requestProducts(categoryId, 20, 0, sortField, sortOrder, minPrice, maxPrice, filters, searchQuery, RequestTypeEnum.LOAD);
    }

    /**
     * Any count above zero marks the price button in the primary color on the normal background;
     * zero or a negative count greys it. The count is stored afterwards for later reads.
     */
    public void updatePriceFilterHighlight(int priceFilterCount)
    {
        if(priceFilterCount > 0)
        {
            pricesText.setBackgroundResource(R.drawable.estore_sort_by_selector);
            pricesText.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            pricesText.setBackgroundResource(R.drawable.estore_sort_by_selector_grey);
            pricesText.setTextColor(getResources().getColor(R.color.colorGrey));
        }

        this.priceFilterCount = priceFilterCount;
    }
}

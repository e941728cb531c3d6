/*
 * Displays one store product. onCreate binds the views, reads the product id from saved state or
 * the launching intent, and requests that product through the presenter's API service.
 * showProductDetails then fills the price, name, description, image pager and up to three option
 * spinners. Each spinner's listener calls updateCombinations, which narrows the other spinners to
 * values found in some combination, recomputes the shown price and scrolls the pager to that
 * combination's image. The lists in optionAttributes are shared by updateCombinations and the
 * spinner adapters, so editing a list and notifying its adapter is how the choices on screen
 * change; add-to-cart results arrive through showAddedToCart or onError, which both close the
 * progress dialog built in onCreate.
 */
package com.brabenex.roadoonetwork.ui.estore.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.ResponseTypeEnum;
import com.brabenex.roadoonetwork.models.challenges.Category;
import com.brabenex.roadoonetwork.models.estore.Attributes;
import com.brabenex.roadoonetwork.models.estore.CartSummaryData;
import com.brabenex.roadoonetwork.models.estore.Combinations;
import com.brabenex.roadoonetwork.models.estore.CountriesData;
import com.brabenex.roadoonetwork.models.estore.Groups;
import com.brabenex.roadoonetwork.models.estore.Images;
import com.brabenex.roadoonetwork.models.estore.Manufacturer;
import com.brabenex.roadoonetwork.models.estore.ProductData;
import com.brabenex.roadoonetwork.models.estore.ProductDetailData;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AddToCartListener;
import unnamed.DateFromClickListener;
import unnamed.DateToClickListener;
import unnamed.DatePickerCallbacks;
import unnamed.RightButtonClickListener;
import unnamed.ProductImagesAdapter;
import unnamed.MainApplication;
import unnamed.ProductSubscriber;
import unnamed.PriceFormatter;
import unnamed.ProductsView;
import unnamed.ProductsPresenter;

public class ProductDetailsActivity extends ToolBarActivity
        implements ProductsView {

    /**
     * Created in performInjection, which also points the presenter's view back at this activity;
     * every API call and user or cart lookup in this class goes through it.
     */
    public ProductsPresenter presenter;
    public TextView productNameView;
    /**
     * Re-enabled by enableAddToCartButton after either add-to-cart result.
     */
    public Button addToCartButton;
    public TextView descriptionView;
    public TextView moneyView;
    public LinearLayout bottomNavigation;
    public ViewPager imagePager;
    public TextView priceView;
    public RelativeLayout optionOneLayout, optionTwoLayout, optionThreeLayout, dateFromLayout, dateToLayout, bigBuyInfoLayout;
    public TextView optionOneLabel, optionTwoLabel, optionThreeLabel, dateFromValue, dateToValue;
    public Spinner optionOneSpinner, optionTwoSpinner, optionThreeSpinner;
    public FrameLayout loaderView;
    /**
     * Id of the product to load; kept across recreation under "product_id_extra" and left at 0
     * when neither saved state nor the intent supplies one.
     */
    public int productId;
    /**
     * Set by showProductDetails; updateCombinations does nothing while it is null.
     */
    public ProductDetailData productDetail;
    /**
     * Images taken from the product; scrollToCombinationImage uses an image's index in this list
     * as the pager position.
     */
    public List<Images> productImages = new ArrayList<Images>();
    public ProductImagesAdapter productImagesAdapter;
    public NestedScrollView contentView;
    public ProgressDialog progressDialog;
    /**
     * Slot i holds the attribute list behind spinner i. Each adapter keeps the same list object,
     * so clearing or refilling a slot changes that spinner's choices once notifyDataSetChanged is
     * called.
     */
    public List<List<Attributes>> optionAttributes = new ArrayList<List<Attributes>>();
    public ArrayAdapter<Attributes> optionOneAdapter, optionTwoAdapter, optionThreeAdapter;
    /**
     * Each flag turns true after its spinner's first selection event, so the group's default value
     * is applied only once per spinner.
     */
    public boolean optionOneInitialized, optionTwoInitialized, optionThreeInitialized;
    /**
     * Formats picked dates as day number, full month name and four-digit year in the device
     * locale; selectedDateFrom and selectedDateTo hold its output.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    /**
     * Set to an empty string whenever a new single From date is picked, until a To date is chosen
     * again.
     */
    public String selectedDateFrom;
    public String selectedDateTo;
    /**
     * Created at the end of onCreate.
     */
    public DatePickerCallbacks.DateSetListener dateRangeListener;
    /**
     * Tells a single-day pick in dateRangeListener to fill the To row instead of the From row.
     */
    public boolean isSelectingEndDate = false;

    /**
     * Left empty, like the other list and status callbacks below; product lists do not change this
     * screen.
     */
    @Override
    public void showProducts(List<ProductData> productDataList, RequestTypeEnum requestType, ResponseTypeEnum responseType) {

    }

    @Override
    public void showProductDetails(ProductDetailData detailProduct) {
        // Stored first because the spinner listeners registered below read productDetail when they
        // fire.
        productDetail = detailProduct;
        // Swaps the loading frame for the scrollable content.
        loaderView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // Base price with two decimals in the device locale, e.g. 19.5 becomes 19.50;
        // updateCombinations later replaces it with a combination price.
        priceView.setText(String.format(Locale.getDefault(), "%.2f", detailProduct.getFinalPrice()));
        productNameView.setText(detailProduct.getName());
        if (detailProduct.getDescription() != null) {
            descriptionView.setText(detailProduct.getDescription().trim());
        }

        // The info layout is shown only when getBbProductId() is positive.
        if (detailProduct.getBbProductId() > 0) {
            bigBuyInfoLayout.setVisibility(View.VISIBLE);
        } else {
            bigBuyInfoLayout.setVisibility(View.GONE);
        }

        // Appends to the list that scrollToCombinationImage searches; the pager adapter itself is
        // built from detailProduct.
        if (detailProduct.getImages() != null) {
            productImages.addAll(detailProduct.getImages());
        }
        productImagesAdapter = new ProductImagesAdapter(getSupportFragmentManager(), detailProduct);
        imagePager.setAdapter(productImagesAdapter);
        // With clipping off and a 44-pixel page margin, neighbouring images can show beside the
        // current one; three pages on each side stay created.
        imagePager.setClipToPadding(false);
        imagePager.setPageMargin(44);
        imagePager.setOffscreenPageLimit(3);
        imagePager.setCurrentItem(0);
        // Listeners are set before the adapters. A spinner reports its first selection once it has
        // an adapter and is laid out, which starts the first updateCombinations and default
        // selection.
        optionOneSpinner.setOnItemSelectedListener(new OptionOneSelectionListener());
        optionTwoSpinner.setOnItemSelectedListener(new OptionTwoSelectionListener());
        optionThreeSpinner.setOnItemSelectedListener(new OptionThreeSelectionListener());

        // Date rows appear only for travel products.
        if (detailProduct.isTravel()) {
            dateFromLayout.setVisibility(View.VISIBLE);
            dateToLayout.setVisibility(View.VISIBLE);
        } else {
            dateFromLayout.setVisibility(View.GONE);
            dateToLayout.setVisibility(View.GONE);
        }

        // Groups map to spinners by order: group 0 to option one, group 1 to two, group 2 to
        // three. Groups after the third get no spinner, and each size check adds one row only when
        // its group exists.
        if (detailProduct.getGroupsList() != null && detailProduct.getGroupsList().size() > 0) {
            if (detailProduct.getGroupsList().size() >= 1) {
                // The group's attribute list itself becomes slot 0, so later clearing in
                // updateCombinations acts on that list.
                optionAttributes.add(0, detailProduct.getGroupsList().get(0).getAttributesList());
                optionOneAdapter = new ArrayAdapter<Attributes>(this, R.layout.row_estore_combination, optionAttributes.get(0));
                optionOneSpinner.setAdapter(optionOneAdapter);
                optionOneLabel.setText(detailProduct.getGroupsList().get(0).getName());
                optionOneLayout.setVisibility(View.VISIBLE);
            }

            if (detailProduct.getGroupsList().size() >= 2) {
                optionAttributes.add(1, detailProduct.getGroupsList().get(1).getAttributesList());
                optionTwoAdapter = new ArrayAdapter<Attributes>(this, R.layout.row_estore_combination, optionAttributes.get(1));
                optionTwoSpinner.setAdapter(optionTwoAdapter);
                optionTwoLabel.setText(detailProduct.getGroupsList().get(1).getName());
                optionTwoLayout.setVisibility(View.VISIBLE);
            }

            if (detailProduct.getGroupsList().size() >= 3) {
                optionAttributes.add(2, detailProduct.getGroupsList().get(2).getAttributesList());
                optionThreeAdapter = new ArrayAdapter<Attributes>(this, R.layout.row_estore_combination, optionAttributes.get(2));
                optionThreeSpinner.setAdapter(optionThreeAdapter);
                optionThreeLabel.setText(detailProduct.getGroupsList().get(2).getName());
                optionThreeLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Selects the first attribute whose id equals the group's default value. A null group, an
     * empty list, no match or a null spinner leaves the selection unchanged.
     */
    public void selectDefaultValue(Spinner optionSpinner, Groups group) {
        if (group != null && group.getAttributesList() != null && group.getAttributesList().size() > 0) {
            for (int i = 0; i < group.getAttributesList().size(); i++) {
                if (group.getAttributesList().get(i).getId() == group.getDefaultValue()) {
                    if (optionSpinner != null) {
                        optionSpinner.setSelection(i);
                    }
                    return;
                }
            }
        }
    }

    /**
     * selectedOptionIndex is the spinner that changed (0, 1 or 2). Each combination's attribute
     * list must be ordered like the groups, since attribute k is compared with slot k. With one
     * group only the price step runs; with two or three, the other spinners are narrowed first.
     */
    public void updateCombinations(int selectedOptionIndex) {
        if (productDetail != null &&
                productDetail.getCombinationsList() != null &&
                productDetail.getCombinationsList().size() > 0) {
            if (selectedOptionIndex > -1 && productDetail.getGroupsList().size() > 1) {

                // Example with Size {S, M}, Color {Red, Blue} and combinations (S, Red), (S,
                // Blue), (M, Red): picking M rebuilds Color as just Red, and picking S gives Red
                // and Blue again.
                if (productDetail.getGroupsList().size() == 2) {
                    //2 combination options
                    int otherOptionIndex = selectedOptionIndex == 0 ? 1 : 0;
                    Spinner otherOptionSpinner = selectedOptionIndex == 0 ? optionTwoSpinner : optionOneSpinner;
                    int optionToUpdateIndex  = otherOptionSpinner.getSelectedItemPosition();
                    // The other spinner's current id is read before its list is cleared, because
                    // afterwards that position points into an emptied list; the id is used below
                    // to reselect the same value.
                    int optionToUpdateId = optionAttributes.get(otherOptionIndex).get(optionToUpdateIndex).getId();
                    ArrayAdapter optionToUpdateAdapter = selectedOptionIndex == 0 ? optionTwoAdapter : optionOneAdapter;
                    Spinner optionToUpdateSpinner = selectedOptionIndex == 0 ? optionTwoSpinner : optionOneSpinner;

                    int currentOptionIndex  = selectedOptionIndex == 0 ? optionOneSpinner.getSelectedItemPosition() : optionTwoSpinner.getSelectedItemPosition();

                    // Rebuilt only from combinations whose attribute at the changed index equals
                    // the value now selected there.
                    optionAttributes.get(otherOptionIndex).clear();
                    for (Combinations combinations : productDetail.getCombinationsList()) {
                        if (combinations.getAttributesList().get(selectedOptionIndex).getId() ==
                                optionAttributes.get(selectedOptionIndex).get(currentOptionIndex).getId()) {
                            optionAttributes.get(otherOptionIndex).add(combinations.getAttributesList().get(otherOptionIndex));
                        }
                    }
                    // Several combinations can share a value, so the presenter's removeDuplicates
                    // trims the list before the adapter is refreshed.
                    presenter.removeDuplicates(optionAttributes.get(otherOptionIndex));
                    optionToUpdateAdapter.notifyDataSetChanged();

                    // Restores the earlier choice if it survived the narrowing; if it did not, no
                    // selection call is made.
                    for (int j = 0; j < optionAttributes.get(otherOptionIndex).size(); j++) {
                        if (optionAttributes.get(otherOptionIndex).get(j).getId() == optionToUpdateId) {
                            optionToUpdateSpinner.setSelection(j);
                            break;
                        }
                    }
                }
//                3 combination options
                if (productDetail.getGroupsList().size() == 3) {
                    // Index 0 and 1 of these arrays describe the two spinners other than the
                    // changed one: their slot numbers, their selected positions and, once read,
                    // their selected ids.
                    int[] optionIndexToUpdate = new int[2];
                    int[] optionIndexId = new int[2];
                    int[] optionIndexPosition = new int[2];
                    ArrayAdapter firstOptionAdapter, secondOptionAdapter;
                    Spinner firstOptionSpinner, secondOptionSpinner;
                    int selectedOptionPosition;

                    if(selectedOptionIndex == 0) {
                        optionIndexToUpdate[0] = 1;
                        optionIndexToUpdate[1] = 2;
                        optionIndexPosition[0] = optionTwoSpinner.getSelectedItemPosition();
                        optionIndexPosition[1] = optionThreeSpinner.getSelectedItemPosition();
                        firstOptionAdapter = optionTwoAdapter;
                        secondOptionAdapter = optionThreeAdapter;
                        firstOptionSpinner = optionTwoSpinner;
                        selectedOptionPosition = optionOneSpinner.getSelectedItemPosition();
                        secondOptionSpinner = optionThreeSpinner;
                    } else if (selectedOptionIndex == 1) {
                        optionIndexToUpdate[0] = 0;
                        optionIndexToUpdate[1] = 2;
                        optionIndexPosition[0] = optionOneSpinner.getSelectedItemPosition();
                        optionIndexPosition[1] = optionThreeSpinner.getSelectedItemPosition();
                        firstOptionAdapter = optionOneAdapter;
                        secondOptionAdapter = optionThreeAdapter;
                        firstOptionSpinner = optionOneSpinner;
                        secondOptionSpinner = optionThreeSpinner;
                        selectedOptionPosition = optionTwoSpinner.getSelectedItemPosition();
                    } else {
                        optionIndexToUpdate[0] = 0;
                        optionIndexToUpdate[1] = 1;
                        optionIndexPosition[0] = optionOneSpinner.getSelectedItemPosition();
                        optionIndexPosition[1] = optionTwoSpinner.getSelectedItemPosition();
                        firstOptionAdapter = optionOneAdapter;
                        secondOptionAdapter = optionTwoAdapter;
                        firstOptionSpinner = optionOneSpinner;
                        secondOptionSpinner = optionTwoSpinner;
                        selectedOptionPosition = optionThreeSpinner.getSelectedItemPosition();
                    }

                    // Both ids are captured before either list is cleared, since both filter loops
                    // below still need them.
                    optionIndexId[0] = optionAttributes.get(optionIndexToUpdate[0]).get(optionIndexPosition[0]).getId();
                    optionIndexId[1] = optionAttributes.get(optionIndexToUpdate[1]).get(optionIndexPosition[1]).getId();
                    optionAttributes.get(optionIndexToUpdate[0]).clear();
                    optionAttributes.get(optionIndexToUpdate[1]).clear();
                    // The second other list keeps values that pair with the changed choice and the
                    // first other choice; the next loop does the same the other way round.
                    // Example: with S, Red and Cotton selected and Size changed, Material lists
                    // materials of (S, Red, *) combinations and Color lists colours of (S, *,
                    // Cotton).
                    for (Combinations combinations : productDetail.getCombinationsList()) {
                        if (combinations.getAttributesList().get(selectedOptionIndex).getId() ==
                                optionAttributes.get(selectedOptionIndex).get(selectedOptionPosition).getId() &&
                                combinations.getAttributesList().get(optionIndexToUpdate[0]).getId() == optionIndexId[0]) {
                            optionAttributes.get(optionIndexToUpdate[1]).add(combinations.getAttributesList().get(optionIndexToUpdate[1]));
                        }
                    }
                    for (Combinations combinations : productDetail.getCombinationsList()) {
                        if (combinations.getAttributesList().get(selectedOptionIndex).getId() ==
                                optionAttributes.get(selectedOptionIndex).get(selectedOptionPosition).getId() &&
                                combinations.getAttributesList().get(optionIndexToUpdate[1]).getId() == optionIndexId[1]) {
                            optionAttributes.get(optionIndexToUpdate[0]).add(combinations.getAttributesList().get(optionIndexToUpdate[0]));
                        }
                    }
                    presenter.removeDuplicates(optionAttributes.get(optionIndexToUpdate[0]));
                    presenter.removeDuplicates(optionAttributes.get(optionIndexToUpdate[1]));
                    firstOptionAdapter.notifyDataSetChanged();
                    secondOptionAdapter.notifyDataSetChanged();

                    // Each other spinner is set back to its previous id wherever that id is still
                    // listed.
                    for (int j = 0; j < optionAttributes.get(optionIndexToUpdate[0]).size(); j++) {
                        if (optionAttributes.get(optionIndexToUpdate[0]).get(j).getId() == optionIndexId[0]) {
                            firstOptionSpinner.setSelection(j);
                            break;
                        }
                    }
                    for (int j = 0; j < optionAttributes.get(optionIndexToUpdate[1]).size(); j++) {
                        if (optionAttributes.get(optionIndexToUpdate[1]).get(j).getId() == optionIndexId[1]) {
                            secondOptionSpinner.setSelection(j);
                            break;
                        }
                    }
                }
            }
            // Sets the price from each combination whose attributes match all current selections;
            // if several match, the last one's price stays on screen.
            for (Combinations combinations : productDetail.getCombinationsList()) {
//                    check selected option 1,2,3
                if (optionAttributes == null || optionAttributes.size() <= 0) {
                    continue;
                }

                // The number of filled slots, one per shown group, decides how many attributes
                // must match.
                switch (optionAttributes.size()) {
                    case 3:
                        if (optionAttributes.get(0).get(optionOneSpinner.getSelectedItemPosition()).getId() == combinations.getAttributesList().get(0).getId() &&
                                optionAttributes.get(1).get(optionTwoSpinner.getSelectedItemPosition()).getId() == combinations.getAttributesList().get(1).getId() &&
                                optionAttributes.get(2).get(optionThreeSpinner.getSelectedItemPosition()).getId() == combinations.getAttributesList().get(2).getId()) {
                            // Shown price is the combination's price added to the product's final
                            // price, e.g. 5.5 + 20 shows 25.50; the pager then moves to that
                            // combination's image.
                            priceView.setText(String.format(Locale.getDefault(), "%.2f", combinations.getPrice() + productDetail.getFinalPrice()));
                            scrollToCombinationImage(combinations);
                        }
                        break;
                    case 2:
                        if (optionAttributes.get(0).get(optionOneSpinner.getSelectedItemPosition()).getId() == combinations.getAttributesList().get(0).getId() &&
                                optionAttributes.get(1).get(optionTwoSpinner.getSelectedItemPosition()).getId() == combinations.getAttributesList().get(1).getId()) {
                            priceView.setText(String.format(Locale.getDefault(), "%.2f", combinations.getPrice() + productDetail.getFinalPrice()));
                            scrollToCombinationImage(combinations);
                        }
                        break;
                    case 1:
                        if (optionAttributes.get(0).get(optionOneSpinner.getSelectedItemPosition()).getId() == combinations.getAttributesList().get(0).getId()) {
                            priceView.setText(String.format(Locale.getDefault(), "%.2f", combinations.getPrice() + productDetail.getFinalPrice()));
                            scrollToCombinationImage(combinations);
                        }
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Takes the last image in the combination's list and moves the pager to the position of the
     * product image with the same id; with no matching id the pager stays where it is.
     */
    public void scrollToCombinationImage(Combinations combinations) {
        if (combinations.getImagesList() != null && !combinations.getImagesList().isEmpty()) {
            Images selectedCombinationImage = combinations.getImagesList().get(combinations.getImagesList().size() - 1);

            for (Images productImage : productImages) {
                if (productImage.getIdImage().equals(selectedCombinationImage.getIdImage())) {
                    imagePager.setCurrentItem(productImages.indexOf(productImage));
                    break;
                }
            }
        }
    }

    @Override
    public void showTotalPrice(double price) {
        // Overwrites the points amount set from user data in onCreate.
        moneyView.setText(PriceFormatter.getFormatter().format(price));
    }

    @Override
    public void showAddedToCart() {
        Toast.makeText(this, R.string.estore_successfully_added, Toast.LENGTH_SHORT).show();
        progressDialog.dismiss();
        enableAddToCartButton();
    }

    @Override
    public void showCountries(List<CountriesData> countriesDataList) {

    }

    @Override
    public void showManufacturers(List<Manufacturer> manufacturerList) {

    }

    @Override
    public void showCategories(List<Category> categories) {

    }

    @Override
    public void showSubcategories(List<Category> categories) {

    }

    @Override
    public void showCartSummary(CartSummaryData cartSummaryData) {

    }

    @Override
    public void onError(String errorMessage) {
        // Only this exact stock message gets its own text; null, empty or any other message shows
        // the generic error toast.
        if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("No enough stock available for the selected quantity")) {
            Toast.makeText(this, R.string.error_code_617, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, R.string.estore_successfully_error, Toast.LENGTH_SHORT).show();
        }
        // Like showAddedToCart, ends the wait by dismissing the dialog and re-enabling the button.
        progressDialog.dismiss();
        enableAddToCartButton();
    }

    /**
     * Restores the enabled state and normal background; does nothing when the button is already
     * enabled.
     */
    public void enableAddToCartButton() {
        if (!addToCartButton.isEnabled()) {
            addToCartButton.setEnabled(true);
            addToCartButton.setBackgroundResource(R.drawable.button);
        }
    }

    @Override
    public void showNoInternet() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void performInjection() {
        // Builds the presenter from the application component and sets its view to this activity
        // before onCreate uses it.
        presenter = new ProductsPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
        setTitle(getString(R.string.estore_product_detail));
        productNameView = (TextView) findViewById(R.id.tvProductName);
        addToCartButton = (Button) findViewById(R.id.btnAddToCart);
        descriptionView = (TextView) findViewById(R.id.tvDescription);
        moneyView = (TextView) findViewById(R.id.tvMoney);
        bottomNavigation = (LinearLayout) findViewById(R.id.bottomNavigation);
        imagePager = (ViewPager) findViewById(R.id.pagerProductImage);
        priceView = (TextView) findViewById(R.id.tvPrice);
        optionOneLayout = (RelativeLayout) findViewById(R.id.rlOptionOne);
        optionTwoLayout = (RelativeLayout) findViewById(R.id.rlOptionTwo);
        optionThreeLayout = (RelativeLayout) findViewById(R.id.rlOptionThree);
        optionOneLabel = (TextView) findViewById(R.id.tvOptionOne);
        optionTwoLabel = (TextView) findViewById(R.id.tvOptionTwo);
        optionThreeLabel = (TextView) findViewById(R.id.tvOptionThree);
        optionOneSpinner = (Spinner) findViewById(R.id.spinnerOptionOne);
        optionTwoSpinner = (Spinner) findViewById(R.id.spinnerOptionTwo);
        optionThreeSpinner = (Spinner) findViewById(R.id.spinnerOptionThree);
        loaderView = (FrameLayout) findViewById(R.id.flLoader);
        contentView = (NestedScrollView) findViewById(R.id.svContent);
        dateFromLayout = (RelativeLayout) findViewById(R.id.rlDateFrom);
        dateToLayout = (RelativeLayout) findViewById(R.id.rlDateTo);
        dateFromValue = (TextView) findViewById(R.id.tvDateFromValue);
        dateToValue = (TextView) findViewById(R.id.tvDateToValue);
        bigBuyInfoLayout = (RelativeLayout) findViewById(R.id.rlBigBuyInfos);
        dateFromValue.setOnClickListener(new DateFromClickListener(this));
        dateToValue.setOnClickListener(new DateToClickListener(this));
        findViewById(R.id.rlRightButton).setOnClickListener(new RightButtonClickListener(this));
        addToCartButton.setOnClickListener(new AddToCartListener(this));

        // Relies on the presenter set in performInjection; onResume calls this again.
        presenter.refresh(false, null);

        // The points total and bottom bar appear only when the user data flags coin display as
        // "1"; otherwise the bar is hidden and the amount reads 0.
        if (presenter.getUserData() != null &&
                presenter.getUserData().getAllowDisplayCoins() != null &&
                presenter.getUserData().getAllowDisplayCoins().equals("1")) {
            moneyView.setText(PriceFormatter.getFormatter().format(presenter.getUserData().getUserGlobalPoints()));
            bottomNavigation.setVisibility(View.VISIBLE);
        } else {
            moneyView.setText("0");
            bottomNavigation.setVisibility(View.GONE);
        }

        // Saved state takes priority over the intent, so a recreated screen keeps the id written
        // in onSaveInstanceState; both lookups default to 0 when the key is absent.
        if (savedInstanceState != null) {
            productId = savedInstanceState.getInt("product_id_extra", 0);
        } else {
            if (getIntent() != null && getIntent().getExtras() != null) {
                productId = getIntent().getIntExtra("product_id_extra", 0);
            }
        }

        // Requests the product with the stored "id_action_extra" preference, or an empty string
        // when unset, plus productId; ProductSubscriber receives the response along with the
        // presenter and its error handler.
        presenter.apiService.getProduct(presenter.preferencesManager.getPreferences().getString("id_action_extra", ""), productId)
                .enqueue(new ProductSubscriber(presenter, presenter.errorHandler));
        // Not shown here; showAddedToCart and onError dismiss it, and because it is not cancelable
        // the back key cannot close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.estore_adding_to_cart));
        progressDialog.setMessage(getString(R.string.estore_please_wait));

        // Equal start and end times mean one day was picked and fill a single row; otherwise the
        // range fills both rows.
        dateRangeListener = new DatePickerCallbacks.DateSetListener() {
            @Override
            public void onCancelled() {

            }

            @Override
            public void onDateSet(SelectedDate selectedDateRange, int hourOfDayStart, int hourOfDayEnd, SublimeRecurrencePicker.RecurrenceOption rrule, String recurrenceOption) {
                //handle response
                // One date picked fills the row that was tapped: From (and clears To), or To.
                if (selectedDateRange.getStartDate().getTimeInMillis() == selectedDateRange.getEndDate().getTimeInMillis()) {
                    if (!isSelectingEndDate) {
                        // A new From date drops any earlier To date, so the To row returns to its
                        // prompt text and selectedDateTo becomes empty.
                        selectedDateFrom = dateFormat.format(new Date(selectedDateRange.getFirstDate().getTimeInMillis()));
                        dateFromValue.setText(selectedDateFrom);
                        dateToValue.setText(getString(R.string.estore_select_date));
                        selectedDateTo = "";
                    } else {
                        selectedDateTo = dateFormat.format(new Date(selectedDateRange.getFirstDate().getTimeInMillis()));
                        dateToValue.setText(selectedDateTo);
                    }
                } else {
                    selectedDateFrom = dateFormat.format(new Date(selectedDateRange.getStartDate().getTimeInMillis()));
                    selectedDateTo = dateFormat.format(new Date(selectedDateRange.getEndDate().getTimeInMillis()));
                    dateFromValue.setText(selectedDateFrom);
                    dateToValue.setText(selectedDateTo);
                }
            }
        };
    }

    /**
     * Handles option one; the try block sends any exception to Crashlytics instead of letting it
     * end the activity.
     */
    public class OptionOneSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // Narrowing runs on every selection, including the first event after the adapter
                // is set; the default value is applied once afterwards, and its setSelection can
                // fire this listener again.
                updateCombinations(0);
                if (!optionOneInitialized) {
                    selectDefaultValue(optionOneSpinner, productDetail.getGroupsList().get(0));
                    optionOneInitialized = true;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


    /**
     * Same flow as option one, for slot 1 and group 1.
     */
    public class OptionTwoSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                updateCombinations(1);
                if (!optionTwoInitialized) {
                    selectDefaultValue(optionTwoSpinner, productDetail.getGroupsList().get(1));
                    optionTwoInitialized = true;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Same flow as option one, for slot 2 and group 2.
     */
    public class OptionThreeSelectionListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                updateCombinations(2);
                if (!optionThreeInitialized) {
                    selectDefaultValue(optionThreeSpinner, productDetail.getGroupsList().get(2));
                    optionThreeInitialized = true;
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes presenter state each time the screen returns to the foreground, in addition to
        // the call in onCreate.
        presenter.refresh(false, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate reads back on recreation.
        outState.putInt("product_id_extra", productId);
    }

    @Override
    public void setCartCount(int count) {
        setNumberOfItems(count);
    }
}

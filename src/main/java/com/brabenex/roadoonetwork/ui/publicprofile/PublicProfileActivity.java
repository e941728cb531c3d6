/*
 * Shows one user's profile, whose id comes from the launching intent or from saved state, and lets
 * the logged-in user switch the same screen into an edit form and submit changes. loadProfile
 * reads per-field settings from the presenter's current action into userFields, starts the profile
 * request, and for one's own profile prepares a fresh userProfile payload. The ProfileView methods
 * below then fill the screen: showUser fills the rows, applyFieldSettings copies display and edit
 * flags, and showCustomFields feeds the extra fields to the FieldAdapter. The options menu exists
 * only for one's own profile and toggles editMode. updateFieldVisibility swaps each row between
 * its text view and its edit field according to those flags. Update copies the form, the picked
 * birthday and image paths, and the custom field values into ProfileUpdateTask, and
 * onProfileUpdated reloads the profile and leaves edit mode.
 */
package com.brabenex.roadoonetwork.ui.publicprofile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.Field;
import com.brabenex.roadoonetwork.models.init.UserFields;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.models.login.UserProfile;
import com.brabenex.roadoonetwork.models.login.UserProfileResponse;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.post.activities.PhotoGalleryActivity;
import com.brabenex.roadoonetwork.util.ROEditText;
import com.brabenex.roadoonetwork.util.ROTextView;
import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.realm.RealmList;
import retrofit2.Call;

import unnamed.BannerClickListener;
import unnamed.BirthdayClickListener;
import unnamed.DatePickerCallbacks;
import unnamed.EmailClickListener;
import unnamed.FieldAdapter;
import unnamed.MainApplication;
import unnamed.PhoneClickListener;
import unnamed.PriceFormatter;
import unnamed.ProductListener;
import unnamed.ProfileCallback;
import unnamed.ProfilePictureClickListener;
import unnamed.ProfilePresenter;
import unnamed.ProfileUpdateTask;
import unnamed.ProfileView;
import unnamed.RecyclerTouchListener;
import unnamed.ScrollTouchListener;

/**
 * Public profile screen activity that shows an user's present user information.
 */
public class PublicProfileActivity extends ToolBarActivity implements DatePickerCallbacks.DateSetListener, ProductListener, ProfileView {

    // Profile picture view
    public CircleImageView profilePicture;
    // Banner image view
    public ImageView bannerImage;
    /**
     * First and last name are filled and shown only as a pair: showUser needs both values present
     * and both display flags above 0, otherwise fullNameLayout is left untouched.
     */
    public ROTextView firstNameText;
    public ROTextView lastNameText;
    // Text view for nick name
    public ROTextView nicknameText;
    // Text view for quote
    public ROTextView quoteText;
    /**
     * Read-only row texts; all except email pair with an ROEditText below, and
     * updateFieldVisibility shows either the text or the edit field inside the row's container.
     */
    public ROTextView emailText;
    public ROTextView companyText;
    public ROTextView serviceText;
    public ROTextView posteText;
    public ROTextView phoneText;
    public ROTextView birthdayText;
    public ROTextView countryText;
    public ROTextView regionText;
    public ROTextView departmentText;
    public ROTextView cityText;
    public LinearLayout fullNameLayout;
    public RelativeLayout emailLayout;
    // Frame layout holding the quote
    public FrameLayout quoteLayout;
    // Fields to give the user or profile details
    public ROEditText nicknameEdit;
    /**
     * showUser fills these only when the value is present and its display flag is on, so for any
     * other value a field keeps whatever text it held before, and update sends that text.
     */
    public ROEditText citationEdit;
    public ROEditText companyEdit;
    public ROEditText serviceEdit;
    public ROEditText posteEdit;
    public ROEditText phoneEdit;
    public ROEditText birthdayEdit;
    public ROEditText countryEdit;
    public ROEditText regionEdit;
    public ROEditText departmentEdit;
    public ROEditText cityEdit;
    // Date format for birthday field
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
    /**
     * Payload for the update request, created fresh by each loadProfile on one's own profile. It
     * stays null when viewing someone else, so the update and date-picking paths depend on
     * isOwnProfile being true.
     */
    public UserProfile userProfile;
    /**
     * Row containers; hiding one hides both its text view and its edit field at once.
     */
    public RelativeLayout companyLayout;
    public RelativeLayout serviceLayout;
    public RelativeLayout posteLayout;
    public RelativeLayout phoneLayout;
    public RelativeLayout birthdayLayout;
    public RelativeLayout countryLayout;
    public RelativeLayout regionLayout;
    public RelativeLayout departmentLayout;
    public RelativeLayout cityLayout;
    // Progress dialog for showing loading view
    public ProgressDialog progressDialog;
    // Scrollview to show all the fields
    public ScrollView contentScroll;
    /**
     * Set to true by isValuePresent whenever it sees a present value; nothing here sets it back to
     * false, so once true showUser keeps hiding noDataLayout.
     */
    public boolean hasData = false;
    /**
     * True from choosing edit until cancel or onProfileUpdated; each change is also copied to
     * adapter.editMode so the custom field rows switch with the standard ones.
     */
    public boolean editMode = false;
    public RelativeLayout noDataLayout;
    /**
     * Custom fields with display 1 and a non-empty value. This is the same list object given to
     * the adapter in onCreate, so showCustomFields refills it in place instead of replacing it.
     */
    public ArrayList<Field> displayedFields = new ArrayList<>();
    /**
     * Custom fields with edit 1, refilled in place the same way.
     */
    public ArrayList<Field> editableFields = new ArrayList<>();
    /**
     * Code-to-value map of the editable custom fields, shared with the adapter and serialised to
     * JSON on update. showCustomFields adds and overwrites keys but never clears it, so codes from
     * an earlier load remain.
     */
    public ArrayMap<String, String> fieldValues = new ArrayMap<>();
    public RecyclerView customFieldsList;
    public FieldAdapter adapter;
    // Frame layout to handle loader view
    public FrameLayout loaderLayout;
    // Profile presenter for handling api functionality
    public ProfilePresenter presenter;
    /**
     * Id of the profile being viewed, read under the key user_id_extra from restored state or the
     * intent, and saved under the same key.
     */
    public String userId;
    /**
     * True when userId equals the logged-in id stored in preferences; it decides the menu, whether
     * userProfile is built and whether applyFieldSettings refreshes the rows.
     */
    public boolean isOwnProfile;
    /**
     * Display and edit flags for the standard fields, taken from the presenter's current action
     * and overwritten by applyFieldSettings; a flag above 0 means on.
     */
    public UserFields userFields;
    public User user;
    /**
     * Chooses, once storage permission is granted, whether the gallery result uses request code
     * 102 for the profile picture or 103 for the banner.
     */
    public boolean pickingProfilePicture;
    /**
     * Local paths of a newly picked picture and banner, null until one is picked; both go to
     * ProfileUpdateTask as they are.
     */
    public String profilePicPath;
    public String bannerPath;
    /**
     * Seconds since the epoch, as text, of a birthday picked in this session; null means none was
     * picked, so update falls back to the stored timestamp.
     */
    public String birthdayTimestamp;
    /**
     * Kept from onCreateOptionsMenu so the edit, update and cancel items can be toggled later; it
     * is set only for one's own profile.
     */
    public Menu menu;

    /**
     * Fills the screen from a fetched user, or closes the activity when the user is null. Each
     * standard row opens only when isValuePresent accepts its value and its display flag is above
     * 0, and the matching edit field gets the same text.
     */
    @Override
    public void showUser(User user) {
        if (user != null) {
            this.user = user;
            loaderLayout.setVisibility(View.GONE);
            // Both images load before the privacy check, so a hidden profile still shows them; the
            // picture shows ic_profile while loading and on error.
            Glide.with(getApplicationContext()).asBitmap().load(this.user.getProfilBg()).into(bannerImage);
            Glide.with(getApplicationContext()).asBitmap().load(this.user.getProfilPic()).placeholder(R.mipmap.ic_profile).error(R.mipmap.ic_profile).into(profilePicture);
            // All rows are considered only when the user allows display (flag 1) or this is one's
            // own profile; otherwise the else branch shows only the name pair.
            if (this.user.getAllowDisplayProfile() == 1 || isOwnProfile) {
                if (isValuePresent(this.user.getFirstname()) && userFields.getDisplay_firstname() > 0 && isValuePresent(this.user.getLastname()) && userFields.getDisplay_lastname() > 0) {
                    fullNameLayout.setVisibility(View.VISIBLE);
                    firstNameText.setText(this.user.getFirstname());
                    lastNameText.setText(this.user.getLastname());
                }
                if (isValuePresent(this.user.getNickname()) && userFields.getDisplay_nickname() > 0) {
                    nicknameText.setVisibility(View.VISIBLE);
                    nicknameText.setText(this.user.getNickname());
                    // Set text in nickname edit field
                    nicknameEdit.setText(this.user.getNickname());
                }
                if (isValuePresent(this.user.getCitation()) && userFields.getDisplay_citation() > 0) {
                    quoteLayout.setVisibility(View.VISIBLE);
                    quoteText.setText(this.user.getCitation());
                    // Set text in quote edit field
                    citationEdit.setText(this.user.getCitation());
                }
                // Email gets no edit field; it is hidden outright in edit mode.
                if (isValuePresent(this.user.getEmail()) && userFields.getDisplay_email() > 0) {
                    emailLayout.setVisibility(View.VISIBLE);
                    emailText.setText(this.user.getEmail());
                }
                if (isValuePresent(this.user.getSociete()) && userFields.getDisplay_societe() > 0) {
                    companyLayout.setVisibility(View.VISIBLE);
                    companyText.setText(this.user.getSociete());
                    // Set text in company edit field
                    companyEdit.setText(this.user.getSociete());
                }
                if (isValuePresent(this.user.getService()) && userFields.getDisplay_service() > 0) {
                    serviceLayout.setVisibility(View.VISIBLE);
                    serviceText.setText(this.user.getService());
                    // Set text in service edit field
                    serviceEdit.setText(this.user.getService());
                }
                if (isValuePresent(this.user.getPoste()) && userFields.getDisplay_poste() > 0) {
                    posteLayout.setVisibility(View.VISIBLE);
                    posteText.setText(this.user.getPoste());
                    // Set text in poste edit field
                    posteEdit.setText(this.user.getPoste());
                }
                if (isValuePresent(this.user.getPhone()) && userFields.getDisplay_phone() > 0) {
                    phoneLayout.setVisibility(View.VISIBLE);
                    phoneText.setText(this.user.getPhone());
                    // Set text in phone edit field
                    phoneEdit.setText(this.user.getPhone());
                }
                // If condition to handle birthday view
                if (isValuePresent(this.user.getBirthday()) && userFields.getDisplayBirthday() > 0) {
                    birthdayLayout.setVisibility(View.VISIBLE);
                    // Parse the birthday and format it with the date format
                    Date date = PriceFormatter.parseDate(this.user.getBirthday());
                    String formattedDate = dateFormat.format(date);
                    birthdayText.setText(formattedDate);
                    // Set text in birthday edit field
                    birthdayEdit.setText(formattedDate);
                }
                if (isValuePresent(this.user.getPays()) && userFields.getDisplay_pays() > 0) {
                    countryLayout.setVisibility(View.VISIBLE);
                    countryText.setText(this.user.getPays());
                    // Set text in country edit field
                    countryEdit.setText(this.user.getPays());
                }
                if (isValuePresent(this.user.getRegion()) && userFields.getDisplay_region() > 0) {
                    regionLayout.setVisibility(View.VISIBLE);
                    regionText.setText(this.user.getRegion());
                    // Set text in region edit field
                    regionEdit.setText(this.user.getRegion());
                }
                if (isValuePresent(this.user.getDepartement()) && userFields.getDisplay_departement() > 0) {
                    departmentLayout.setVisibility(View.VISIBLE);
                    departmentText.setText(this.user.getDepartement());
                    // Set text in department edit field
                    departmentEdit.setText(this.user.getDepartement());
                }
                if (isValuePresent(this.user.getVille()) && userFields.getDisplay_ville() > 0) {
                    cityLayout.setVisibility(View.VISIBLE);
                    cityText.setText(this.user.getVille());
                    // Set text in city edit field
                    cityEdit.setText(this.user.getVille());
                }
                // If condition to handle no data layout
                if (hasData) {
                    // hasData comes from the isValuePresent calls above. Because each test calls
                    // it before checking the display flag, a present value counts even when its
                    // row stays hidden.
                    noDataLayout.setVisibility(View.GONE);
                }
            } else {
                // First name and last name
                if (isValuePresent(this.user.getFirstname()) && userFields.getDisplay_firstname() > 0 && isValuePresent(this.user.getLastname()) && userFields.getDisplay_lastname() > 0) {
                    // Another user who disallows display shows the name pair only, under the same
                    // rule as above.
                    fullNameLayout.setVisibility(View.VISIBLE);
                    firstNameText.setText(this.user.getFirstname());
                    lastNameText.setText(this.user.getLastname());
                }
            }
            // The scroll content is revealed in both branches, after the rows are set.
            contentScroll.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    /**
     * Copies each fetched field's display and edit flags into userFields by its code. Unknown
     * codes are skipped, and a later entry for the same code overwrites an earlier one. The String
     * switch needs each code to be non-null, and userFields must already have been set by
     * loadProfile.
     */
    @Override
    public void applyFieldSettings(final List<Field> fieldList) {
        if (fieldList != null) {
            // The caller must pass a RealmList, or this cast throws ClassCastException.
            RealmList<Field> fields = (RealmList<Field>) fieldList;
            if (fields.size() > 0) {
                Iterator<Field> listIterator = fields.iterator();
                while (listIterator.hasNext()) {
                    Field field = listIterator.next();
                    switch (field.getCodeField()) {
                        case "firstname":
                            userFields.setDisplay_firstname(field.getDisplay());
                            userFields.setEdit_firstname(field.getEdit());
                            break;
                        case "lastname":
                            userFields.setDisplay_lastname(field.getDisplay());
                            userFields.setEdit_lastname(field.getEdit());
                            break;
                        case "nickname":
                            userFields.setDisplay_nickname(field.getDisplay());
                            userFields.setEdit_nickname(field.getEdit());
                            break;
                        case "citation":
                            userFields.setDisplay_citation(field.getDisplay());
                            userFields.setEdit_citation(field.getEdit());
                            break;
                        case "email":
                            userFields.setDisplay_email(field.getDisplay());
                            userFields.setEdit_email(field.getEdit());
                            break;
                        case "societe":
                            userFields.setDisplay_societe(field.getDisplay());
                            userFields.setEdit_societe(field.getEdit());
                            break;
                        case "service":
                            userFields.setDisplay_service(field.getDisplay());
                            userFields.setEdit_service(field.getEdit());
                            break;
                        case "poste":
                            userFields.setDisplay_poste(field.getDisplay());
                            userFields.setEdit_poste(field.getEdit());
                            break;
                        case "phone":
                            userFields.setDisplay_phone(field.getDisplay());
                            userFields.setEdit_phone(field.getEdit());
                            break;
                        case "pays":
                            userFields.setDisplay_pays(field.getDisplay());
                            userFields.setEdit_pays(field.getEdit());
                            break;
                        case "region":
                            userFields.setDisplay_region(field.getDisplay());
                            userFields.setEdit_region(field.getEdit());
                            break;
                        case "departement":
                            userFields.setDisplay_departement(field.getDisplay());
                            userFields.setEdit_departement(field.getEdit());
                            break;
                        case "ville":
                            userFields.setDisplay_ville(field.getDisplay());
                            userFields.setEdit_ville(field.getEdit());
                            break;
                        case "birthday":
                            userFields.setDisplayBirthday(field.getDisplay());
                            userFields.setEditBirthday(field.getEdit());
                            break;
                    }
                }
                // Rows are refreshed in view mode only after all flags have been copied. An empty
                // list copies nothing and refreshes nothing. The refresh reads the logged-in user's
                // values, so it runs for one's own profile only; showUser sets another user's rows.
                if (isOwnProfile) {
                    updateFieldVisibility(false);
                }
            }
        }
    }

    /**
     * Splits the custom fields into those to show and those to edit, hands fieldValues to the
     * adapter and redraws it. A null or empty list hides the list instead. For example, a field
     * with display 1, edit 0 and an empty value goes into neither list, while one with display 0
     * and edit 1 goes only into editableFields and fieldValues. As in applyFieldSettings, the list
     * must really be a RealmList for the cast.
     */
    @Override
    public void showCustomFields(final List<Field> fieldList) {
        if (fieldList != null) {
            RealmList<Field> fields = (RealmList<Field>) fieldList;
            if (fields.size() > 0) {
                displayedFields.clear();
                editableFields.clear();
                Iterator<Field> listIterator = fields.iterator();
                while (listIterator.hasNext()) {
                    Field field = listIterator.next();
                    if (field.getDisplay() == 1 && !TextUtils.isEmpty(field.getValue())) {
                        displayedFields.add(field);
                    }
                    if (field.getEdit() == 1) {
                        fieldValues.put(field.getCodeField(), field.getValue());
                        editableFields.add(field);
                    }
                }
                adapter.fieldValues = fieldValues;
                adapter.notifyDataSetChanged();
                customFieldsList.setVisibility(View.VISIBLE);
                // The early return skips the hide below, which handles only the null and empty
                // cases.
                return;
            }
        }
        customFieldsList.setVisibility(View.GONE);
    }

    /**
     * Status changes need no handling on this screen.
     */
    @Override
    public void onStatusChanged(final int approved) {

    }

    /**
     * Handles gallery picks: request 102 is the profile picture and 103 the banner, and each takes
     * only the first path under list_of_data. The path is stored for the next update and previewed
     * from the local file. A result other than RESULT_OK, or an empty path list, changes nothing.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                ArrayList<String> paths = data.getStringArrayListExtra("list_of_data");
                if (paths != null && paths.size() > 0) {
                    profilePicPath = paths.get(0);
                    File file = new File(paths.get(0));
                    Glide.with(getApplicationContext()).asBitmap().load(file).placeholder(R.mipmap.ic_profile).error(R.mipmap.ic_profile).into(profilePicture);
                }
            } else if (requestCode == 103) {
                ArrayList<String> paths = data.getStringArrayListExtra("list_of_data");
                if (paths != null && paths.size() > 0) {
                    bannerPath = paths.get(0);
                    File file = new File(paths.get(0));
                    Glide.with(getApplicationContext()).asBitmap().load(file).into(bannerImage);
                }
            }
        }
    }

    /**
     * Binds the views and click listeners, reads userId, starts loading the profile, then builds
     * the progress dialog, the touch listeners and the custom field list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.profile_title));
        // Initiate views and get all the resources by given layout
        loaderLayout = findViewById(R.id.flLoader);
        contentScroll = findViewById(R.id.svContent);
        bannerImage = findViewById(R.id.ivBanner);
        profilePicture = findViewById(R.id.ivProfilePicture);
        fullNameLayout = findViewById(R.id.llFullName);
        firstNameText = findViewById(R.id.tvFirstName);
        lastNameText = findViewById(R.id.tvLastName);
        nicknameText = findViewById(R.id.tvNickName);
        quoteLayout = findViewById(R.id.flQuote);
        quoteText = findViewById(R.id.tvQuote);
        noDataLayout = findViewById(R.id.rlNoData);
        RelativeLayout nickNameLayout = findViewById(R.id.rlNickName);
        emailLayout = findViewById(R.id.rlEmail);
        companyLayout = findViewById(R.id.rlCompany);
        serviceLayout = findViewById(R.id.rlService);
        posteLayout = findViewById(R.id.rlPoste);
        phoneLayout = findViewById(R.id.rlPhoneNumber);
        birthdayLayout = findViewById(R.id.rlBirthday);
        countryLayout = findViewById(R.id.rlCountry);
        regionLayout = findViewById(R.id.rlRegion);
        departmentLayout = findViewById(R.id.rlDepartment);
        cityLayout = findViewById(R.id.rlCity);
        nicknameEdit = findViewById(R.id.etNickName);
        citationEdit = findViewById(R.id.etQuote);
        companyEdit = findViewById(R.id.etCompany);
        serviceEdit = findViewById(R.id.etService);
        posteEdit = findViewById(R.id.etPoste);
        phoneEdit = findViewById(R.id.etPhoneNumber);
        birthdayEdit = findViewById(R.id.etBirthday);
        countryEdit = findViewById(R.id.etCountry);
        regionEdit = findViewById(R.id.etRegion);
        departmentEdit = findViewById(R.id.etDepartment);
        cityEdit = findViewById(R.id.etCity);
        emailText = findViewById(R.id.tvEmail);
        companyText = findViewById(R.id.tvCompany);
        serviceText = findViewById(R.id.tvService);
        posteText = findViewById(R.id.tvPoste);
        phoneText = findViewById(R.id.tvPhoneNumber);
        birthdayText = findViewById(R.id.tvBirthday);
        countryText = findViewById(R.id.tvCountry);
        regionText = findViewById(R.id.tvRegion);
        departmentText = findViewById(R.id.tvDepartment);
        cityText = findViewById(R.id.tvCity);
        customFieldsList = findViewById(R.id.rvCustomFields);
        profilePicture.setOnClickListener(new ProfilePictureClickListener(this));
        bannerImage.setOnClickListener(new BannerClickListener(this));
        birthdayEdit.setOnClickListener(new BirthdayClickListener(this));
        phoneText.setOnClickListener(new PhoneClickListener(this));
        emailText.setOnClickListener(new EmailClickListener(this));

        // Restored state takes precedence over the intent, so recreation keeps the same user.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("user_id_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            userId = getIntent().getExtras().getString("user_id_extra");
        }

        // Load the user profile through the presenter
        loadProfile();

        // Initiate progress dialog
        progressDialog = new ProgressDialog(this);
        // Set progress dialog as not cancelable
        progressDialog.setCancelable(false);
        progressDialog.setTitle(getString(R.string.profile_update));
        // Set message for progress view
        progressDialog.setMessage(getString(R.string.profile_please_wait));
        // Cancel stops the call held in presenter.call, if any, and closes the dialog. Because the
        // dialog is not cancelable, this button is the only way to close it by hand.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Call<UserProfileResponse> call = presenter.call;
                if (call != null) {
                    call.cancel();
                }
                dialog.dismiss();
            }
        });

        // Touch listeners for the content and the custom fields list
        contentScroll.setOnTouchListener(new ScrollTouchListener(this));

        customFieldsList.setOnTouchListener(new RecyclerTouchListener(this));

        // A vertical, non-reversed list for the custom fields.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        customFieldsList.setLayoutManager(layoutManager);

        // editMode is passed as a boolean value, which is why later mode changes assign
        // adapter.editMode directly; the two lists are passed as objects that showCustomFields
        // refills in place.
        adapter = new FieldAdapter(this, this, displayedFields, editableFields, editMode);
        customFieldsList.setAdapter(adapter);
    }

    /**
     * Saves userId under the key that onCreate reads back from savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("user_id_extra", userId);
    }

    /**
     * Only one's own profile gets the edit menu; isOwnProfile is the value loadProfile set during
     * onCreate, and stays false if loadProfile returned early.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (isOwnProfile) {
            this.menu = menu;
            getMenuInflater().inflate(R.menu.menu_public_profile, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    /**
     * Handles back, and the edit, update and cancel items, which move the screen between view mode
     * and edit mode.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuItem menuItem;
        switch (item.getItemId()) {
            // Back hides the keyboard from a focused edit field before finishing, so it does not
            // stay open over the previous screen.
            case android.R.id.home:
                // Check for current focus view is not null and it is EditText
                if (getCurrentFocus() != null && getCurrentFocus() instanceof EditText) {
                    // Hide keyboard if it is open
                    PriceFormatter.hideKeyboard(this, (EditText) getCurrentFocus());
                }
                // To navigate back to previous screen
                finish();
                return true;
            // Edit does nothing if the screen is already editing. Otherwise it swaps the rows to
            // edit fields, hides itself, shows cancel and update (update tinted white) and
            // switches the adapter.
            case R.id.edit:
                if (!editMode) {
                    updateFieldVisibility(true);
                    editMode = true;
                    item.setVisible(false);
                    MenuItem cancel = menu.findItem(R.id.cancel);
                    MenuItem submit = menu.findItem(R.id.update);
                    submit.getIcon().setTint(getResources().getColor(android.R.color.white));
                    submit.setVisible(true);
                    cancel.setVisible(true);
                    adapter.editMode = editMode;
                    adapter.notifyDataSetChanged();
                }
                return true;
            // Update shows the progress dialog, which the user cannot dismiss by tapping outside
            // or pressing back, copies the edit fields into userProfile and starts
            // ProfileUpdateTask. The screen stays in edit mode until onProfileUpdated. Email and
            // names come from loadProfile, not from the form.
            case R.id.update:
                // Show progress for updating profile
                progressDialog.show();
                // Set citation in user object from field
                userProfile.setCitation(citationEdit.getText().toString());
                // Set nickname in user object from field
                userProfile.setNickname(nicknameEdit.getText().toString());
                // Set phone in user object from field
                userProfile.setPhone(phoneEdit.getText().toString());
                // Set company in user object from field
                userProfile.setSociete(companyEdit.getText().toString());
                // Set service in user object from field
                userProfile.setService(serviceEdit.getText().toString());
                // Set poste in user object from field
                userProfile.setPoste(posteEdit.getText().toString());
                // Set country in user object from field
                userProfile.setPays(countryEdit.getText().toString());
                // Set region in user object from field
                userProfile.setRegion(regionEdit.getText().toString());
                // Set department in user object from field
                userProfile.setDepartement(departmentEdit.getText().toString());
                // Set city in user object from field
                userProfile.setVille(cityEdit.getText().toString());
                // Custom values go as a JSON object of code to value, for example {"size":"L"};
                // with no editable fields the string stays empty.
                String customFieldDataJson = "";
                if (fieldValues.size() > 0) {
                    customFieldDataJson = new Gson().toJson(fieldValues);
                }
                // With no picked date, the stored timestamp is reused. Any exception while reading
                // or converting it is reported to Crashlytics, and the birthday on userProfile is
                // then not set here.
                if (birthdayTimestamp == null) {
                    // Keep the stored birthday when no new date was picked
                    try {
                        userProfile.setBirthday(Long.valueOf(user.getBirthdayTimestamp()));
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // Run the profile update task with the current user object
                new ProfileUpdateTask(presenter, profilePicPath, bannerPath, userProfile, customFieldDataJson).execute();
                return true;
            // Cancel discards edits by calling loadProfile, which also builds a new userProfile
            // and clears birthdayTimestamp, then restores view mode and the edit item.
            case R.id.cancel:
                if (editMode) {
                    // Check for current focus view is not null and it is EditText
                    if (getCurrentFocus() != null && getCurrentFocus() instanceof EditText) {
                        // Hide keyboard if it is open
                        PriceFormatter.hideKeyboard(this, (EditText) getCurrentFocus());
                    }
                    loadProfile();
                    // The request is asynchronous, so this runs at once on the logged-in user's
                    // values already held, before any new response arrives.
                    updateFieldVisibility(false);
                    editMode = false;
                    item.setVisible(false);
                    menuItem = menu.findItem(R.id.edit);
                    MenuItem submit = menu.findItem(R.id.update);
                    menuItem.setVisible(true);
                    submit.setVisible(false);
                    adapter.editMode = editMode;
                    adapter.notifyDataSetChanged();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Once permission for request 102 is granted, opens the gallery for a single photo, using
     * pickingProfilePicture to choose result code 102 or 103. Only the first grant result is
     * checked, and a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 102) {
                Intent intent = new Intent(this, PhotoGalleryActivity.class);
                intent.putExtra("max_select_photos", 1);
                if (pickingProfilePicture) {
                    startActivityForResult(intent, 102);
                } else {
                    startActivityForResult(intent, 103);
                }
            }
        }
    }

    @Override
    public void performInjection() {
        // Builds the presenter from the application component and registers this activity as its
        // view.
        presenter = new ProfilePresenter(MainApplication.component);
        presenter.view = this;
    }

    /**
     * Stores a picked birthday: the first selected date is shown in the form and kept as whole
     * seconds, so 631152000000 ms becomes 631152000. The time and recurrence arguments are
     * ignored. userProfile must exist, which holds only on one's own profile.
     */
    @Override
    public void onDateSet(SelectedDate selection, int hourOfDay, int minute, SublimeRecurrencePicker.RecurrenceOption recurrenceOption, String recurrenceRule) {
        Calendar cal = selection.getFirstDate();
        Date date = new Date(cal.getTimeInMillis());
        birthdayEdit.setText(dateFormat.format(date));
        birthdayTimestamp = String.valueOf(cal.getTimeInMillis() / 1000);
        userProfile.setBirthday(cal.getTimeInMillis() / 1000);
    }

    /**
     * Method to initiate UI and call the api function to get profile information.
     */
    public void loadProfile() {
        // Check if user id exists in intent
        if (!TextUtils.isEmpty(userId) && presenter.currentUser() != null) {
            // If userId is empty or no user is logged in, the method does nothing and the screen
            // stays open. A missing stored id is read as "0" in this comparison.
            isOwnProfile = userId.equals(presenter.preferences.getPreferences().getString("user_id_extra", "0"));
            // Without a current action and its field settings, the screen closes.
            if (presenter.currentAction() != null && presenter.currentAction().getUserFields() != null) {
                userFields = presenter.currentAction().getUserFields();
                // Call api function from presenter
                String idAction = presenter.preferences.getPreferences().getString("id_action_extra", "");
                // enqueue returns at once, so every step below runs before any response.
                presenter.api.getPublicProfile(idAction, userId).enqueue(new ProfileCallback(presenter, presenter.store));
                if (isOwnProfile) {
                    userProfile = new UserProfile();
                    // The new object holds no picked date, so the stored birthday is sent again.
                    birthdayTimestamp = null;
                    // The id is parsed from the stored string, which equals userId here, so it
                    // must be numeric or parseInt throws. Email and names come from the logged-in
                    // user because the form has no fields for them.
                    userProfile.setId(Integer.parseInt(presenter.preferences.getPreferences().getString("user_id_extra", "0")));
                    userProfile.setEmail(presenter.currentUser().getEmail());
                    userProfile.setFirstname(presenter.currentUser().getFirstname());
                    userProfile.setLastname(presenter.currentUser().getLastname());
                }
                // An IME Done action with raw plain-text input gives the quote field a Done key
                // instead of a newline.
                citationEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                citationEdit.setRawInputType(InputType.TYPE_CLASS_TEXT);
                // Hide the keyboard when these fields lose focus
                hideKeyboardOnFocusLoss(nicknameEdit);
                hideKeyboardOnFocusLoss(citationEdit);
                hideKeyboardOnFocusLoss(companyEdit);
                hideKeyboardOnFocusLoss(serviceEdit);
                hideKeyboardOnFocusLoss(posteEdit);
                hideKeyboardOnFocusLoss(phoneEdit);
                hideKeyboardOnFocusLoss(countryEdit);
                hideKeyboardOnFocusLoss(regionEdit);
                hideKeyboardOnFocusLoss(departmentEdit);
                // birthdayEdit is left out because it has a click listener set in onCreate
                // instead. A view holds only one focus listener, so repeated loads replace these
                // listeners rather than adding more.
                hideKeyboardOnFocusLoss(cityEdit);
            } else {
                finish();
            }
        }
    }

    /**
     * When the field loses focus, asks the input method service to hide the keyboard for that
     * field's window; a null service is skipped.
     */
    public void hideKeyboardOnFocusLoss(ROEditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        });
    }

    /**
     * If condition for handling visibility and screen design according to edit mode for all the text views and
     * edit texts.
     *
     * @param editable to pass edit mode
     */
    public final void updateFieldVisibility(boolean editable) {
        // If condition for edit mode
        if (editable) {
            // Getting visibility value from user fields object and update visibility in screen accordingly
            emailLayout.setVisibility(View.GONE);
            // Check for birthday availability and edit mode
            if (userFields.getDisplayBirthday() > 0 && isValuePresent(presenter.currentUser().getBirthday())) {
                // In edit mode the birthday row still follows the display flag and the logged-in
                // user's stored birthday, not an edit flag; the edit field takes the place of the
                // text.
                birthdayLayout.setVisibility(View.VISIBLE);
                birthdayText.setVisibility(View.GONE);
                birthdayEdit.setVisibility(View.VISIBLE);
            } else {
                birthdayLayout.setVisibility(View.GONE);
            }
            // Nickname has no row container here: its text is always hidden, and its edit field
            // shows only when the edit flag is on.
            nicknameText.setVisibility(View.GONE);
            if (userFields.getEdit_nickname() > 0) {
                nicknameEdit.setVisibility(View.VISIBLE);
            }
            if (userFields.getEdit_citation() > 0) {
                quoteLayout.setVisibility(View.VISIBLE);
                citationEdit.setVisibility(View.VISIBLE);
                quoteText.setVisibility(View.GONE);
            } else {
                quoteLayout.setVisibility(View.GONE);
            }
            // Each remaining row shows its edit field when its edit flag is above 0 and is
            // otherwise hidden whole. For example, edit_societe 0 hides companyLayout, yet update
            // still sends companyEdit's text.
            if (userFields.getEdit_societe() > 0) {
                companyLayout.setVisibility(View.VISIBLE);
                companyEdit.setVisibility(View.VISIBLE);
                companyText.setVisibility(View.GONE);
            } else {
                companyLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_service() > 0) {
                serviceLayout.setVisibility(View.VISIBLE);
                serviceEdit.setVisibility(View.VISIBLE);
                serviceText.setVisibility(View.GONE);
            } else {
                serviceLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_poste() > 0) {
                posteLayout.setVisibility(View.VISIBLE);
                posteEdit.setVisibility(View.VISIBLE);
                posteText.setVisibility(View.GONE);
            } else {
                posteLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_phone() > 0) {
                phoneLayout.setVisibility(View.VISIBLE);
                phoneEdit.setVisibility(View.VISIBLE);
                phoneText.setVisibility(View.GONE);
            } else {
                phoneLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_pays() > 0) {
                countryLayout.setVisibility(View.VISIBLE);
                countryEdit.setVisibility(View.VISIBLE);
                countryText.setVisibility(View.GONE);
            } else {
                countryLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_region() > 0) {
                regionLayout.setVisibility(View.VISIBLE);
                regionEdit.setVisibility(View.VISIBLE);
                regionText.setVisibility(View.GONE);
            } else {
                regionLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_departement() > 0) {
                departmentLayout.setVisibility(View.VISIBLE);
                departmentEdit.setVisibility(View.VISIBLE);
                departmentText.setVisibility(View.GONE);
            } else {
                departmentLayout.setVisibility(View.GONE);
            }
            if (userFields.getEdit_ville() > 0) {
                cityLayout.setVisibility(View.VISIBLE);
                cityEdit.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.GONE);
            } else {
                cityLayout.setVisibility(View.GONE);
            }
        } else {
            // View mode reads the logged-in user through presenter.currentUser(), which is why
            // only one's own profile uses it. Email is shown here only when its display flag is on
            // and is never hidden in this branch.
            if (userFields.getDisplay_email() > 0) {
                emailLayout.setVisibility(View.VISIBLE);
            }
            // Check for birthday availability and edit mode
            if (userFields.getDisplayBirthday() > 0 && isValuePresent(presenter.currentUser().getBirthday())) {
                birthdayLayout.setVisibility(View.VISIBLE);
                birthdayText.setVisibility(View.VISIBLE);
                birthdayEdit.setVisibility(View.GONE);
            } else {
                birthdayLayout.setVisibility(View.GONE);
            }
            nicknameEdit.setVisibility(View.GONE);
            // The nickname text is shown when allowed but is not hidden otherwise, so it keeps its
            // earlier visibility.
            if (userFields.getDisplay_nickname() > 0 && isValuePresent(presenter.currentUser().getNickname())) {
                nicknameText.setVisibility(View.VISIBLE);
            }
            // Each remaining row shows its text when its display flag is above 0 and the value is
            // present, and is otherwise hidden whole.
            if (userFields.getDisplay_citation() > 0 && isValuePresent(presenter.currentUser().getCitation())) {
                quoteText.setVisibility(View.VISIBLE);
                quoteLayout.setVisibility(View.VISIBLE);
                citationEdit.setVisibility(View.GONE);
            } else {
                quoteLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_societe() > 0 && isValuePresent(presenter.currentUser().getSociete())) {
                companyText.setVisibility(View.VISIBLE);
                companyLayout.setVisibility(View.VISIBLE);
                companyEdit.setVisibility(View.GONE);
            } else {
                companyLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_service() > 0 && isValuePresent(presenter.currentUser().getService())) {
                serviceText.setVisibility(View.VISIBLE);
                serviceLayout.setVisibility(View.VISIBLE);
                serviceEdit.setVisibility(View.GONE);
            } else {
                serviceLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_poste() > 0 && isValuePresent(presenter.currentUser().getPoste())) {
                posteText.setVisibility(View.VISIBLE);
                posteLayout.setVisibility(View.VISIBLE);
                posteEdit.setVisibility(View.GONE);
            } else {
                posteLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_phone() > 0 && isValuePresent(presenter.currentUser().getPhone())) {
                phoneText.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
                phoneEdit.setVisibility(View.GONE);
            } else {
                phoneLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_pays() > 0 && isValuePresent(presenter.currentUser().getPays())) {
                countryText.setVisibility(View.VISIBLE);
                countryLayout.setVisibility(View.VISIBLE);
                countryEdit.setVisibility(View.GONE);
            } else {
                countryLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_region() > 0 && isValuePresent(presenter.currentUser().getRegion())) {
                regionText.setVisibility(View.VISIBLE);
                regionLayout.setVisibility(View.VISIBLE);
                regionEdit.setVisibility(View.GONE);
            } else {
                regionLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_departement() > 0 && isValuePresent(presenter.currentUser().getDepartement())) {
                departmentText.setVisibility(View.VISIBLE);
                departmentLayout.setVisibility(View.VISIBLE);
                departmentEdit.setVisibility(View.GONE);
            } else {
                departmentLayout.setVisibility(View.GONE);
            }
            if (userFields.getDisplay_ville() > 0 && isValuePresent(presenter.currentUser().getVille())) {
                cityText.setVisibility(View.VISIBLE);
                cityLayout.setVisibility(View.VISIBLE);
                cityEdit.setVisibility(View.GONE);
            } else {
                cityLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes the progress dialog, sets RESULT_OK for the launching screen, reloads the profile,
     * leaves edit mode if it is on, and shows a toast. menu is used only inside the edit-mode
     * branch, which is reachable only through the own-profile menu.
     */
    @Override
    public void onProfileUpdated() {
        progressDialog.dismiss();
        setResult(RESULT_OK);
        loadProfile();
        if (editMode) {
            updateFieldVisibility(false);
            editMode = false;
            MenuItem menuItem = menu.findItem(R.id.cancel);
            MenuItem submit = menu.findItem(R.id.update);
            menuItem.setVisible(false);
            submit.setVisible(false);
            MenuItem edit = menu.findItem(R.id.edit);
            edit.setVisible(true);
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }
        Toast.makeText(this, getString(R.string.profile_update_successfully), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only closes the dialog; edit mode and the form's contents stay as they are, so the user can
     * retry.
     */
    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Common method for checking if a profile value is present, i.e. not empty, "-" or "0".
     * Marks that the profile has data when it is.
     *
     * @param value value to check for existence
     * @return {@code true} if value is present otherwise return {@code false}
     */
    public final boolean isValuePresent(String value) {
        // TextUtils.isEmpty runs first, so null returns false before equals is reached. "-" and
        // "0" count as absent, while "Paris" returns true and sets hasData.
        if (!TextUtils.isEmpty(value) && !value.equals("-") && !value.equals("0")) {
            hasData = true;
            return true;
        }
        return false;
    }

    /**
     * @return always {@code null}
     */
    @Override
    public BaseActivity getFragmentActivity() {
        return null;
    }

    /**
     * Method for getting current layout id.
     *
     * @return layout id of this activity
     */
    @Override
    public int getLayout() {
        return R.layout.activity_public_profile;
    }

    /**
     * No action is taken; in this class noDataLayout is only ever hidden, by showUser.
     */
    @Override
    public void onNoData() {
    }
}

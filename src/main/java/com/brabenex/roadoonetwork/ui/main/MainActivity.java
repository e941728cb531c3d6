/*
 * Hosts the main screen. onCreate binds the toolbar, drawer, bottom navigation and button views,
 * and colors the bars from a stored preference. It then chooses which bottom-navigation and drawer
 * entries to show from the presenter's action data (gift offer, reward categories) and from the
 * routes listed in AppConfig.action. Next it reads extras from the saved state or the launching
 * intent, writes coin and notification counts through the presenter's Realm database, and pushes
 * the first fragment. The refresh methods read the presenter's user and action into the shared
 * header views and the userPoints field. onActivityResult passes child-screen results, by request
 * code, to the fragment currently in the container.
 */
package com.brabenex.roadoonetwork.ui.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.models.post.TeamsFeed;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.post.activities.SinglePostActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

import unnamed.AppConfig;
import unnamed.CommunityLogoClickListener;
import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import unnamed.CreatePostClickListener;
import io.realm.Realm;
import unnamed.FormFragment;
import unnamed.ChallengeFragment;
import unnamed.HomeFragment;
import com.bumptech.glide.Glide;
import unnamed.MainPresenter;
import unnamed.MainView;
import unnamed.MainApplication;
import unnamed.NavigationViewListener;
import unnamed.BottomNavigationListener;
import unnamed.PriceFormatter;
import unnamed.ProfileImageClickListener;
import unnamed.ProfileSettingsClickListener;
import unnamed.QuizFragment;
import unnamed.GalleryFragment;
import unnamed.RightButtonClickListener;
import unnamed.TeamFeedFragment;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import me.leolin.shortcutbadger.ShortcutBadger;
import unnamed.ReviewCompleteListener;

/**
 * Main Activity is Feed container
 */

public class MainActivity extends ToolBarActivity  implements MainView{


    public CircleImageView profileImage;
    public ImageView communityLogo,moneyIcon,rightIcon,profileSettingsIcon;


    public FloatingActionButton createPostButton;
    public MainPresenter presenter;
    public BottomNavigationView bottomNavigation;
    /**
     * Last coin total shown in the header. It comes from the action's global points, or is parsed
     * from the coins extra in onCreate, and PriceFormatter formats it into moneyText.
     */
    public double userPoints;
    public ROTextView moneyText, notificationsText;
    public AppBarLayout appBar;
    public DrawerLayout drawerLayout;
    public NavigationView navView;
    public Toolbar toolbar;
    /**
     * Filled from action_id_extra. When it is set and no start fragment is named, onCreate opens
     * SinglePostActivity for it with request code 102 and then clears it.
     */
    public String actionId;
    /**
     * Simple class name of the fragment to show first. Saved state takes precedence over the
     * intent, and onSaveInstanceState writes it back so a recreated activity reopens the same
     * screen. Null or empty means the team feed.
     */
    public String fragmentName;

    /**
     * Set only for a gift or gift_plus offer. It blocks the challenge, quiz, gallery and form
     * start screens.
     */
    public boolean isGiftOffer;
    /**
     * Feature flags computed once in onCreate. They decide which menu items are visible and which
     * start fragments may be opened.
     */
    public boolean hasCategories,hasGalleries,hasForms;



    /**
     * Must name the same layout that onCreate passes to setContentView.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        appBar = findViewById(R.id.toolbarLayout);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        createPostButton = findViewById(R.id.btnCreatePost);
        profileImage = findViewById(R.id.ivProfilePicture);
        communityLogo = findViewById(R.id.ivCommunityLogo);
        toolbar = findViewById(R.id.toolbar);
        moneyText = findViewById(R.id.tvMoney);
        moneyIcon = findViewById(R.id.ivMoney);
        rightIcon = findViewById(R.id.ivRightIcon);
        notificationsText = findViewById(R.id.tvNumberOfNotifications);
        profileSettingsIcon = findViewById(R.id.ivUserProfileSettings);
        navView = findViewById(R.id.nav_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        communityLogo.setOnClickListener(new CommunityLogoClickListener(this));
        findViewById(R.id.rlRightButton).setOnClickListener(new RightButtonClickListener(this));
        profileImage.setOnClickListener(new ProfileImageClickListener(this));
        profileSettingsIcon.setOnClickListener(new ProfileSettingsClickListener(this));
        createPostButton.setOnClickListener(new CreatePostClickListener(this));

        // A stored main_color_extra of grey, in any case, turns the app bar, bottom bar and status
        // bar grey. Any other value, including the blue default when nothing is stored, uses
        // colorBars.
        if (roSharedPreferences.getPreferences().getString("main_color_extra","blue").equalsIgnoreCase("grey")){
            appBar.setBackgroundResource(R.color.colorGrey);
            bottomNavigation.setItemBackgroundResource(R.color.colorGrey);
            bottomNavigation.setBackgroundColor(getResources().getColor(R.color.colorGrey));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorGrey));
        }else{
            appBar.setBackgroundResource(R.color.colorBars);
            bottomNavigation.setItemBackgroundResource(R.color.colorBars);
            bottomNavigation.setBackgroundColor(getResources().getColor(R.color.colorBars));
            getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.colorBars));
        }





        // This test calls presenter.getAction() without checking presenter first, so the presenter
        // must already exist here. A gift or gift_plus offer replaces the bottom bar with the gift
        // menu, hides the drawer and counts only categories as available.
        if (presenter.getAction() != null && !TextUtils.isEmpty(presenter.getAction().getOffer()) && (presenter.getAction().getOffer().equals("gift") || presenter.getAction().getOffer().equals("gift_plus"))){

            bottomNavigation.getMenu().clear();
            bottomNavigation.inflateMenu(R.menu.bottom_navigation_gift_menu);
            navView.setVisibility(View.GONE);

            this.isGiftOffer = true;
            this.hasCategories = true;
            this.hasForms = false;
            this.hasGalleries = false;


        }else{



            // Categories exist when the action's recompenses carry a non-empty category list.
            // Galleries and forms are read from the route list of AppConfig.action, not from the
            // presenter's action, so the two sources are checked separately.
            this.hasCategories = presenter.getAction() != null && presenter.getAction().getRecompenses() != null && presenter.getAction().getRecompenses().getCategoryList() != null && presenter.getAction().getRecompenses().getCategoryList().size() > 0;
            this.hasGalleries = AppConfig.action != null && AppConfig.action.getAccess() != null && AppConfig.action.getAccess().getRouteList().contains("getgalleries");
            this.hasForms = AppConfig.action != null && AppConfig.action.getAccess() != null && AppConfig.action.getAccess().getRouteList().contains("getforms");




            // Indexes 2 to 4 refer to items of the bottom menu currently inflated. With categories
            // only, items 2 and 3 show, item 4 hides and the drawer is hidden. With galleries or
            // forms as well, item 4 replaces item 3 and the drawer gets the sub menu, whose
            // entries 1 and 2 are hidden for a missing gallery or form route. For example,
            // galleries without forms shows items 2 and 4 and hides drawer entry 2.
            if (hasCategories){
                if (hasGalleries == false && hasForms == false){
                    bottomNavigation.getMenu().getItem(2).setVisible(true);
                    bottomNavigation.getMenu().getItem(3).setVisible(true);
                    bottomNavigation.getMenu().getItem(4).setVisible(false);

                    navView.setVisibility(View.GONE);
                }else{
                    bottomNavigation.getMenu().getItem(2).setVisible(true);
                    bottomNavigation.getMenu().getItem(3).setVisible(false);
                    bottomNavigation.getMenu().getItem(4).setVisible(true);
                    navView.inflateMenu(R.menu.bottom_navigation_sub_menu);
                    if (hasGalleries == false) {
                        navView.getMenu().getItem(1).setVisible(false);
                    }
                    if (hasForms == false){
                        navView.getMenu().getItem(2).setVisible(false);
                    }
                }

            }else{
                // Without categories or galleries, the bottom bar switches to
                // bottom_navigation_no_menu with item 3 hidden, and also item 4 when forms are
                // missing. The drawer is not used.
                if (hasGalleries == false){
                    navView.setVisibility(View.GONE);
                    bottomNavigation.getMenu().clear();
                    bottomNavigation.inflateMenu(R.menu.bottom_navigation_no_menu);
                    bottomNavigation.getMenu().getItem(3).setVisible(false);

                    if (hasForms == false) {
                        bottomNavigation.getMenu().getItem(4).setVisible(false);
                    }

                }else{

                    // Galleries without forms use the same no-menu layout with item 4 hidden.
                    // Galleries with forms keep the default bottom menu, hide item 2, show item 3
                    // and fill the drawer from bottom_navigation_sub_menu_no_estore.
                    if (hasForms == false) {
                        navView.setVisibility(View.GONE);
                        bottomNavigation.getMenu().clear();
                        bottomNavigation.inflateMenu(R.menu.bottom_navigation_no_menu);
                        bottomNavigation.getMenu().getItem(4).setVisible(false);

                    }else{
                        navView.inflateMenu(R.menu.bottom_navigation_sub_menu_no_estore);
                        bottomNavigation.getMenu().getItem(2).setVisible(false);
                        bottomNavigation.getMenu().getItem(3).setVisible(true);
                    }

                }

            }
        }

        // If the action getter throws, the error goes to Crashlytics and onCreate continues.
        // userPoints then keeps its default of 0.
        try {
            if (presenter != null && presenter.getAction() != null) {
                userPoints = presenter.getAction().getUserGlobalPoints();
            }

        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Saved state takes precedence over the intent, so after recreation the screen recorded in
        // onSaveInstanceState reopens even if the intent named another fragment.
        if (savedInstanceState != null) {
            fragmentName = savedInstanceState.getString("fragment_name_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            fragmentName = getIntent().getStringExtra("fragment_name_extra");
        }


        if (getIntent() != null && getIntent().getExtras() != null){

            // A coins_amout_extra string updates both userPoints and the stored action's global
            // points. For example, "120.5" gives userPoints 120.5. Parsing happens before
            // beginTransaction, so a non-numeric value is logged and nothing is written.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("coins_amout_extra"))) {
                String coinsAmount = getIntent().getExtras().getString("coins_amout_extra");
                if (coinsAmount != null && !coinsAmount.equals("")) {
                    try {
                        userPoints = Double.parseDouble(coinsAmount);
                        if (presenter != null) {
                            Realm database = presenter.database;
                            if (database != null) {
                                // Realm only allows changes to managed objects inside a write
                                // transaction, so setUserGlobalPoints must sit between begin and
                                // commit.
                                database.beginTransaction();
                                Action action = presenter.action;
                                if (action != null) {
                                    action.setUserGlobalPoints(userPoints);
                                }
                                presenter.database.commitTransaction();
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }

            // The count is stored on the user as the raw string, without parsing.
            // refreshNotifications later displays it and parses it for the launcher badge.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("notification_count_extra"))) {
                String notificationCount = getIntent().getExtras().getString("notification_count_extra");
                if (notificationCount != null && !notificationCount.equals("")) {
                    try {
                        if (presenter != null) {
                            Realm database = presenter.database;
                            if (database != null) {
                                database.beginTransaction();
                                User user = presenter.user;
                                if (user != null) {
                                    user.setNotificationCount(notificationCount);
                                }
                                presenter.database.commitTransaction();
                            }
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
            }


            if (!TextUtils.isEmpty(getIntent().getExtras().getString("action_id_extra"))){
                actionId = getIntent().getExtras().getString("action_id_extra") ;
            }


        }

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));

        // Sets the launcher icon badge from the stored count. A value that is not an integer
        // throws before applyCount runs, so it is only logged.
        if (presenter != null && presenter.getUser() != null && presenter.getUser().getNotificationCount() != null && !presenter.getUser().getNotificationCount().equals("")){
            try{
                ShortcutBadger.applyCount(this,Integer.parseInt(presenter.getUser().getNotificationCount()));
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }

        navView.setNavigationItemSelectedListener(new NavigationViewListener(this));



        // A named start fragment is opened only when its feature is available. HomeFragment needs
        // categories; Challenge and Quiz need a non-gift offer; Gallery and Form also need their
        // route. A name that fails its check matches no branch, so no fragment is pushed and the
        // header is not refreshed.
        if (!TextUtils.isEmpty(fragmentName)) {
            if (fragmentName.equalsIgnoreCase(HomeFragment.class.getSimpleName()) && hasCategories) {

                // The home screen uses a cart icon and hides the count label. refreshNotifications
                // runs next and sets the label's visibility again whenever the user has a stored
                // count.
                rightIcon.setImageResource(R.mipmap.ic_cart);
                notificationsText.setVisibility(View.INVISIBLE);

                refreshNotifications();
                refreshUserPoints();
                pushFragment(new HomeFragment(), false, false, null);

                refreshHeader();
                hideCreatePostButton();

                bottomNavigation.setVisibility(View.VISIBLE);
            } else if (fragmentName.equalsIgnoreCase(ChallengeFragment.class
                    .getSimpleName()) && !isGiftOffer
                    ) {

                rightIcon.setImageResource(R.mipmap.ic_bell);

                refreshNotifications();
                refreshUserPoints();
                refreshHeader();


                // The challenge id defaults to 0. It always goes into the fragment arguments, but
                // into the bundle passed to pushFragment only when it is positive.
                long challengeId = 0;
                if (getIntent() != null && getIntent().getExtras() != null) {
                    challengeId = getIntent().getLongExtra("challenge_id_object_extra", 0);
                }

                Bundle bundle = new Bundle();
                if (challengeId > 0) {
                    bundle.putLong("challenge_id_object_extra", challengeId);
                }

                Fragment challengeFragment = new ChallengeFragment();
                Bundle arguments = new Bundle();
                arguments.putLong("challenge_id_object_extra", challengeId);
                challengeFragment.setArguments(arguments);
                pushFragment(challengeFragment, false, false, bundle);
                hideCreatePostButton();

                bottomNavigation.setVisibility(View.VISIBLE);
            } else if (fragmentName.equalsIgnoreCase(QuizFragment.class
                    .getSimpleName()) && !isGiftOffer) {

                rightIcon.setImageResource(R.mipmap.ic_bell);

                refreshNotifications();
                refreshUserPoints();
                refreshHeader();

                // getStringExtra returns null for a missing extra. TextUtils.isEmpty below covers
                // both null and empty before Integer.valueOf runs.
                String quizId = "";
                if (getIntent() != null && getIntent().getExtras() != null) {
                    quizId = getIntent().getStringExtra("quiz_id_object_extra");
                }

                Bundle bundle = new Bundle();
                // The quiz id goes into the bundle only when it is there and parses to a positive
                // number.
                if (!TextUtils.isEmpty(quizId) && Integer.valueOf(quizId) > 0){
                    bundle.putString("quiz_id_object_extra",quizId);
                }

                pushFragment(QuizFragment.newInstance(quizId, false), false, false, bundle);
                hideCreatePostButton();

                bottomNavigation.setVisibility(View.VISIBLE);
            }else if (fragmentName.equalsIgnoreCase(GalleryFragment.class
                    .getSimpleName()) && hasGalleries && !isGiftOffer) {



                rightIcon.setImageResource(R.mipmap.ic_bell);



                refreshNotifications();
                refreshUserPoints();
                refreshHeader();


                // Here the id is read without the extras check used in the other branches. It goes
                // only into the bundle, and the GalleryFragment itself is created without
                // arguments.
                String galleryId = getIntent().getStringExtra("gallery_id_extra");

                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(galleryId) && Integer.valueOf(galleryId) > 0){
                    bundle.putString("gallery_id_extra",galleryId);
                }

                pushFragment(new GalleryFragment(), false, false, bundle);
                hideCreatePostButton();

                bottomNavigation.setVisibility(View.VISIBLE);
            }else if (fragmentName.equalsIgnoreCase(FormFragment.class
                    .getSimpleName()) && hasForms && !isGiftOffer) {


                rightIcon.setImageResource(R.mipmap.ic_bell);

                refreshNotifications();
                refreshUserPoints();
                refreshHeader();

                String formId = "";
                if (getIntent() != null && getIntent().getExtras() != null) {
                    formId = getIntent().getStringExtra("form_id_object_extra");
                }

                Bundle bundle = new Bundle();
                // A positive form id is put into the bundle as an int. The fragment gets the
                // parsed id either way, or 0 when there is none.
                if (!TextUtils.isEmpty(formId) && Integer.valueOf(formId) > 0){
                    bundle.putInt("form_id_object_extra",Integer.parseInt(formId));
                }

                pushFragment(FormFragment.newInstance(TextUtils.isEmpty(formId) ? 0 : Integer.parseInt(formId)), false, false, bundle);
                hideCreatePostButton();

                bottomNavigation.setVisibility(View.VISIBLE);
            }

        }else{
            // With no start fragment the team feed is shown, and the create-post button follows
            // the action's allowToPost flag.
            updateCreatePostButton();


            rightIcon.setImageResource(R.mipmap.ic_bell);


            refreshNotifications();
            refreshUserPoints();

            pushFragment(new TeamFeedFragment(),false,false,null);
            // A pending action id opens that post in SinglePostActivity on top of the feed with
            // request code 102. onActivityResult handles the result by refreshing or retargeting
            // the feed.
            if (! TextUtils.isEmpty(actionId) && presenter.getAction() != null){
                boolean allowToComment = presenter.getAction().getAllowToComment() == 1;
                Intent singlePostIntent = new Intent(this, SinglePostActivity.class);
                singlePostIntent.putExtra("action_id_extra", actionId);
                singlePostIntent.putExtra("allow_to_comment_extra", allowToComment);
                startActivityForResult(singlePostIntent, 102);
                actionId = null;
            }

        }


        // Review bookkeeping runs only while the static PriceFormatter.isNewSession is true, which
        // this block then clears, and only when the stored session_day is 0 or differs from
        // today's day of year. Each qualifying start adds one to session_count. At 15 or more, the
        // in-app review flow is requested and the count resets to 1. For example, a count of 14
        // becomes 15, and the next qualifying day requests a review.
        if (PriceFormatter.isNewSession && ( roSharedPreferences.getPreferences().getInt("session_day",0) == 0 || Calendar.getInstance().get(Calendar.DAY_OF_YEAR) != roSharedPreferences.getPreferences().getInt("session_day",0) )  ){
            if (roSharedPreferences.getPreferences().getInt("session_count",0) >= 15){

                final ReviewManager reviewManager = ReviewManagerFactory.create(this);
                ReviewCompleteListener reviewCompleteListener = new ReviewCompleteListener(this,reviewManager);
                reviewManager.requestReviewFlow().addOnCompleteListener(reviewCompleteListener);
                SharedPreferences.Editor editor = roSharedPreferences.getPreferences().edit();
                editor.putInt("session_count",1);
                editor.apply();
            }else if (roSharedPreferences.getPreferences().getInt("session_count",0) < 15){
                int count = roSharedPreferences.getPreferences().getInt("session_count",0);
                count++;
                SharedPreferences.Editor editor = roSharedPreferences.getPreferences().edit();
                editor.putInt("session_count",count);
                editor.apply();
            }
            PriceFormatter.isNewSession = false;
            SharedPreferences.Editor editor = roSharedPreferences.getPreferences().edit();
            // Stores today's day of year so that further starts on the same day fail the
            // session_day test.
            editor.putInt("session_day",Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
            editor.apply();
        }

    }


    /**
     * Returns whatever fragment occupies fragmentContainer, possibly null. onActivityResult uses
     * it to decide which screen handles a result.
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            Fragment fragmentToHandle = getCurrentFragment();
            switch (requestCode){
                // Codes 101 and 103 only refresh the feed, and only when the team feed is the
                // current fragment.
                case 101:
                    if (fragmentToHandle instanceof TeamFeedFragment){
                        ((TeamFeedFragment)fragmentToHandle).refreshFeed();
                    }
                    break;

                case 102:
                    //fall through
                case 105:

                    // Without extras the feed is simply refreshed. With a positive
                    // team_feed_id_extra, the feed presenter's team id is switched and the spinner
                    // moves to the matching team before refreshing. An id not found in the list
                    // changes the presenter but not the spinner.
                    if (data == null || data.getExtras() == null){
                        if (fragmentToHandle instanceof TeamFeedFragment){
                            ((TeamFeedFragment)fragmentToHandle).refreshFeed();
                        }
                        break;
                    }

                    int teamId = data.getIntExtra("team_feed_id_extra",0);
                    if (fragmentToHandle instanceof TeamFeedFragment){
                        TeamFeedFragment teamFeedFragment = (TeamFeedFragment) fragmentToHandle;
                        if (teamId > 0) {
                            teamFeedFragment.presenter.teamFeedId = teamId;
                            for (TeamsFeed teamsFeed : teamFeedFragment.teamsResponse.getTeams()) {
                                if (teamsFeed.getId() == teamId) {
                                    // spinner positions are shifted by one relative to the teams list
                                    int position = teamFeedFragment.teamsResponse.getTeams().indexOf(teamsFeed) + 1;
                                    // For example, the team at index 2 of the teams list selects
                                    // spinner position 3.
                                    teamFeedFragment.teamSpinner.setSelection(position);
                                    break;
                                }
                            }
                        }
                        teamFeedFragment.refreshFeed();
                    }


                    break;

                case 103:
                    if (fragmentToHandle instanceof TeamFeedFragment) {
                        ((TeamFeedFragment) fragmentToHandle).refreshFeed();
                    }
                    break;

                // Code 104 refreshes the notification label and badge and re-reads points from the
                // action, without touching the feed.
                case 104:

                    refreshNotifications();
                    if (presenter != null && presenter.getAction() != null){
                        userPoints = presenter.getAction().getUserGlobalPoints();
                        moneyText.setText(PriceFormatter.getFormatter().format(userPoints));
                    }


                break;


            }
        }
    }

    /**
     * Reloads the avatar and community logo on every resume. The coin text and icon show only when
     * allowDisplayCoins is the string "1"; any other value hides both. Nothing changes when
     * presenter, user or action is missing.
     */
    @Override
    public void onResume() {
        if ((presenter != null && presenter.getUser() != null) && presenter.getAction() != null) {

            // skipMemoryCache(true) bypasses Glide's in-memory cache, so these images are decoded
            // again instead of reusing a cached bitmap.
            Glide
                    .with(this)
                    .load(presenter.getUser().getProfilPic())
                    .placeholder(R.mipmap.ic_profile)
                    .error(R.mipmap.ic_profile)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .into(profileImage);
            Glide
                    .with(this)
                    .load(presenter.getAction().getLogo())
                    .placeholder(R.mipmap.ic_placeholder)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .into(communityLogo);

            if (presenter.getAction().getAllowDisplayCoins() != null && presenter.getAction().getAllowDisplayCoins().equals("1")) {
                userPoints = presenter.getAction().getUserGlobalPoints();
                moneyText.setText(PriceFormatter.getFormatter().format(userPoints));
                moneyText.setVisibility(View.VISIBLE);
                moneyIcon.setVisibility(View.VISIBLE);
            }else{
                moneyText.setVisibility(View.GONE);
                moneyIcon.setVisibility(View.GONE);
            }

        }
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("fragment_name_extra", fragmentName);
    }


    @Override
    public void performInjection() {



        try {
            // A failure here is only logged and leaves presenter null. The null-guarded paths in
            // this class then skip their work.
            presenter = new MainPresenter(MainApplication.component);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }


    }

    public void hideCreatePostButton() {
        createPostButton.hide();
    }

    /**
     * Opens the form list with id 0 and no bundle. Unlike the FormFragment start branch in
     * onCreate, it does not refresh the points or the header.
     */
    public void openFormsFragment() {

        rightIcon.setImageResource(R.mipmap.ic_bell);
        refreshNotifications();
        pushFragment(FormFragment.newInstance(0),false,false,null);
        hideCreatePostButton();

    }

    /**
     * Makes the toolbar visible and reloads both images when presenter data exists. The points
     * text is written in every case, using whatever userPoints already holds.
     */
    public void refreshHeader() {
        toolbar.setVisibility(View.VISIBLE);
        if ((presenter != null && presenter.getUser() != null) && presenter.getAction() != null) {
            Glide
                    .with(this)
                    .load(presenter.getUser().getProfilPic())
                    .placeholder(R.mipmap.ic_profile)
                    .error(R.mipmap.ic_profile)
                    .skipMemoryCache(true)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .centerCrop()
                    .into(profileImage);
            Glide
                    .with(this)
                    .load(presenter.getAction().getLogo())
                    .placeholder(R.mipmap.ic_placeholder)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .downsample(DownsampleStrategy.DEFAULT)
                    .into(communityLogo);
        }
        moneyText.setText(PriceFormatter.getFormatter().format(userPoints));


    }

    /**
     * presenter must be non-null here. Only an allowToPost value of exactly 1 shows the button; a
     * missing action hides it.
     */
    public void updateCreatePostButton() {

        if (presenter.getAction() != null && presenter.getAction().getAllowToPost() == 1) {
            createPostButton.show();
        }else{
            createPostButton.hide();
        }

    }

    /**
     * Does nothing without a presenter or action, so the header keeps its previous text.
     */
    public void refreshUserPoints() {
        if (presenter != null && presenter.getAction() != null){
            userPoints = presenter.getAction().getUserGlobalPoints();
            moneyText.setText(PriceFormatter.getFormatter().format(userPoints));
        }

    }



    /**
     * The count string "0" hides the label, and any other non-empty string shows it. The same
     * string drives the launcher badge, and a non-numeric value is logged instead of applied. A
     * null or empty count leaves both the label and the badge as they were.
     */
    public void refreshNotifications() {
        if (presenter!=null && presenter.getUser() != null && presenter.getUser().getNotificationCount() != null && !presenter.getUser().getNotificationCount().isEmpty()){

            if (presenter.getUser().getNotificationCount().equals("0")){
                notificationsText.setVisibility(View.GONE);
            }else{
                notificationsText.setVisibility(View.VISIBLE);
            }
            notificationsText.setText(presenter.getUser().getNotificationCount());

            try{
                ShortcutBadger.applyCount(this,Integer.parseInt(presenter.getUser().getNotificationCount()));
            }catch (Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
    }



    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }
}

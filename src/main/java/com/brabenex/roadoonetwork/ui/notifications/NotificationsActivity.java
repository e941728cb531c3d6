/*
 * Shows the signed-in user's notifications in a paged, pull-to-refresh list and routes a tapped
 * notification to the screen it refers to. Pages of ten are requested through the presenter's API
 * service, and the results are handled by onNotificationsLoaded: a SWIPE result replaces the whole
 * list, and a LOAD_MORE result appends to it. The shared items list holds notifications plus,
 * while a page is loading, one LoadMoreItem placeholder at its end, which InfiniteScrollListener
 * adds and the LOAD_MORE branch removes. A tap on a notification for another action switches
 * action instead of opening content, and the activity finishes after most taps.
 */
package com.brabenex.roadoonetwork.ui.notifications;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.LoadMoreItem;
import com.brabenex.roadoonetwork.models.RequestTypeEnum;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.notifications.NotificationData;
import com.brabenex.roadoonetwork.models.notifications.Notifications;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.login.LoginActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChallengeFragment;
import unnamed.ChallengeNavigator;
import androidx.core.content.ContextCompat;
import unnamed.EndlessScrollListener;
import unnamed.FormFragment;
import unnamed.GalleryFragment;
import unnamed.GetNotificationsCallback;
import unnamed.LoadMoreRunnable;
import unnamed.ActionSelectFragment;
import unnamed.NotificationsAdapter;
import unnamed.NotificationsLoadListener;
import unnamed.NotificationsPresenter;
import unnamed.NotificationsView;
import unnamed.MainApplication;
import unnamed.QuizFragment;
import unnamed.ReadNotificationCallback;

public class NotificationsActivity extends ToolBarActivity implements NotificationsView, ChallengeNavigator, NotificationsLoadListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view fields are bound in onCreate, and adapter stays null until the first SWIPE result
     * arrives.
     */
    public RecyclerView recyclerView;
    public NotificationsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefreshLayout;
    public InfiniteScrollListener scrollListener;
    public FrameLayout loaderLayout;
    public ROTextView noDataText;

    public ProgressDialog progressDialog;

    /**
     * Shared by the adapter, the click handlers and the scroll listener; it is created lazily on
     * the first SWIPE result.
     */
    public List<ItemType> items;

    public NotificationsPresenter presenter;


    @Override
    public int getLayout() {
        return R.layout.activity_notifications;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinds every row when the screen comes back into view; the null check covers resuming
        // before any page has loaded.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 103 is the one openPublicProfile uses, so a successful return from a public
        // profile reloads the first page.
        if (resultCode == RESULT_OK && requestCode == 103) {
            loadNotifications(10, 0, RequestTypeEnum.SWIPE);
        }
    }

    @Override
    public void performInjection() {
        // The presenter gets this activity as its view and is handed to each API callback, so it
        // must exist before any loadNotifications call.
        presenter = new NotificationsPresenter(MainApplication.component);
        presenter.view = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        recyclerView = (RecyclerView) findViewById(R.id.rvNotifications);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        loaderLayout = (FrameLayout) findViewById(R.id.flLoader);
        noDataText = (ROTextView) findViewById(R.id.tvNoData);

        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        scrollListener = new InfiniteScrollListener(layoutManager, this);
        recyclerView.addOnScrollListener(scrollListener);

        // The first page is requested as SWIPE so its result replaces the list; presenter must
        // already be assigned here or this call throws a NullPointerException.
        loadNotifications(10, 0, RequestTypeEnum.SWIPE);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // Nothing later in this class changes the result, so the caller receives RESULT_OK however
        // this screen closes.
        setResult(RESULT_OK);
        setTitle(getString(R.string.notifications_title));
    }

    /**
     * The API takes count and start as strings, so for example loadNotifications(10, 0, SWIPE)
     * asks for count "10" from start "0", and the type travels with the callback to pick the
     * replace or append branch.
     */
    public final void loadNotifications(int maxCount, int offset, RequestTypeEnum type) {
        String count = String.valueOf(maxCount);
        String start = String.valueOf(offset);
        presenter.apiService.getNotifications(count, start).enqueue(new GetNotificationsCallback(presenter, type));
    }

    @Override
    public void onRefresh() {
        loadNotifications(10, 0, RequestTypeEnum.SWIPE);
    }

    @Override
    public void openLoginForAction(String newActionName) {
        Intent intent = new Intent(NotificationsActivity.this, LoginActivity.class);
        intent.putExtra("fragment_name_extra", ActionSelectFragment.class.getSimpleName());
        intent.putExtra("new_action_id_extra", newActionName);
        startActivity(intent);
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return this;
    }


    @Override
    public void onNotificationClick(int position) {
        // The cast assumes the row at position is a NotificationData; a LoadMoreItem placeholder
        // there would throw a ClassCastException.
        NotificationData notification = (NotificationData) items.get(position);
        if (notification != null && notification.getIdAction() != null) {
            // Unread notifications of the current action are marked as read first
            if (!notification.isReaded() && notification.getIdAction().equals(presenter.getCurrentActionId()))
                presenter.apiService.readNotifications(notification.getIdNotification())
                        .enqueue(new ReadNotificationCallback(presenter, position));
            else
                NotificationsActivity.this.onItemClick(position);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside the list are ignored entirely, so in that case nothing opens and the
        // activity does not finish.
        if (items.size() > position) {
            // The reference id comes from the first entry of the notification's items, and each
            // case below uses it as the gallery, action, form, quiz or challenge id.
            String reference = ((NotificationData) items.get(position)).getItems().first().getIdReference();
            String action = ((NotificationData) items.get(position)).getIdAction();

            // Only notifications for the presenter's current action open content; any other action
            // id leads to switchAction in the else branch instead.
            if (action.equals(presenter.getCurrentActionId())) {
                switch (((NotificationData) items.get(position)).getType()) {
                    case "GalerieNotification":
                        Intent intent = new Intent(NotificationsActivity.this, MainActivity.class);
                        intent.putExtra("fragment_name_extra", GalleryFragment.class.getSimpleName());
                        intent.putExtra("gallery_id_extra", reference);
                        startActivity(intent);
                        break;
                    case "FeedNotification":
                        // A feed notification carrying a quiz id opens that quiz; without one it
                        // opens the main screen with the reference as an action id.
                        if (!TextUtils.isEmpty(((NotificationData) items.get(position)).getItems().first().getIdActionQuizz())) {
                            intent = new Intent(NotificationsActivity.this, MainActivity.class);
                            intent.putExtra("fragment_name_extra", QuizFragment.class.getSimpleName());
                            intent.putExtra("quiz_id_object_extra", ((NotificationData) items.get(position)).getItems().first().getIdActionQuizz());
                            startActivity(intent);
                        } else {
                            intent = new Intent(NotificationsActivity.this, MainActivity.class);
                            intent.putExtra("action_id_extra", reference);
                            startActivity(intent);
                        }
                        break;
                    case "FormNotification":
                        intent = new Intent(NotificationsActivity.this, MainActivity.class);
                        intent.putExtra("fragment_name_extra", FormFragment.class.getSimpleName());
                        intent.putExtra("form_id_object_extra", reference);
                        startActivity(intent);
                        break;
                    case "QuizzNotification":
                        intent = new Intent(NotificationsActivity.this, MainActivity.class);
                        intent.putExtra("fragment_name_extra", QuizFragment.class.getSimpleName());
                        intent.putExtra("quiz_id_object_extra", reference);
                        startActivity(intent);
                        break;
                    case "LikeNotification":
                        intent = new Intent(NotificationsActivity.this, MainActivity.class);
                        intent.putExtra("action_id_extra", reference);
                        startActivity(intent);
                        break;
                    case "ChallengeNotification":
                    case "ChallengeUpdateNotification":
                        intent = new Intent(NotificationsActivity.this, MainActivity.class);
                        intent.putExtra("fragment_name_extra", ChallengeFragment.class.getSimpleName());
                        // The challenge id is passed as a Long, so a reference that is not a
                        // decimal number throws a NumberFormatException here.
                        intent.putExtra("challenge_id_object_extra", Long.valueOf(reference));
                        startActivity(intent);
                        break;
                    case "CoinsNotification":
                        NotificationData coinsNotification = (NotificationData) items.get(position);
                        // Opens no screen; the user's global points from the notification are
                        // written onto the current action between beginTransaction and
                        // commitTransaction, and the commit still runs when there is no current
                        // action.
                        presenter.database.beginTransaction();
                        Action currentAction = presenter.currentAction;
                        if (currentAction != null)
                            currentAction.setUserGlobalPoints(coinsNotification.getUserGlobalPoints());
                        presenter.database.commitTransaction();
                        break;
                    default:
                        intent = new Intent(NotificationsActivity.this, MainActivity.class);
                        startActivity(intent);
                        break;
                }
            } else
                presenter.switchAction(action);
            // Runs after every branch, including an action switch and the coins update, so the
            // notifications screen closes once an in-range row has been handled.
            finish();
        }

    }

    @Override
    public void openPublicProfile(int position) {
        // Opens the sender's profile for a result, with code 103, so that returning with RESULT_OK
        // reloads the list; a null or empty sender id opens nothing.
        String userId = ((NotificationData) items.get(position)).getItems().first().getIdSender();

        if (!TextUtils.isEmpty(userId)) {
            Intent intent = new Intent(NotificationsActivity.this, PublicProfileActivity.class);
            intent.putExtra("user_id_extra", userId);
            startActivityForResult(intent, 103);
        }
    }

    @Override
    public void onNotificationsLoaded(Notifications notifications, RequestTypeEnum type) {
        switch (type) {
            case SWIPE:
                loaderLayout.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);

                // LOAD_MORE does not create the list or the adapter, so it depends on a SWIPE
                // result having arrived first.
                if (items == null)
                    items = new ArrayList<>();
                items.clear();
                if (notifications != null)
                    items.addAll(notifications.getNotifications());

                // Even an empty or null result replaces the old rows, and the no-data text then
                // takes the list's place.
                if (items.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    noDataText.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noDataText.setVisibility(View.VISIBLE);
                }

                // A fresh adapter is built on each refresh with the current action id, and the
                // scroll listener is reset so paging starts again from the new first page.
                adapter = new NotificationsAdapter(items, this, this, presenter.getCurrentActionId(), NotificationsActivity.this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                scrollListener.reset();
                break;
            case LOAD_MORE:
                // The last element is the LoadMoreItem placeholder added by onLoadMore; after
                // removing it, items.size() is its old index, so with ten notifications and one
                // placeholder, index 10 is removed and notifyItemRemoved(10) is sent.
                items.remove(items.size() - 1);
                adapter.notifyItemRemoved(items.size());
                // When the page is null, the placeholder is still removed and no rows are
                // appended.
                if (notifications != null) {
                    items.addAll(notifications.getNotifications());
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Declared as an inner class so it can reach items, presenter, recyclerView and
     * swipeRefreshLayout directly; the constructor ignores the context and passes null as the
     * second argument to the base class.
     */
    public class InfiniteScrollListener extends EndlessScrollListener {

        public InfiniteScrollListener(LinearLayoutManager layoutManager, Context context) {
            super(layoutManager, null);
        }

        @Override
        public void onLoadMore(int page, String id) {
            // More pages are requested only while presenter.limit equals the page size of ten; any
            // other value leaves the list as it is, and the next page starts at presenter.offset.
            if (presenter.limit == 10) {
                LoadMoreItem loadMoreItem = new LoadMoreItem();
                // The placeholder is appended before the request goes out, and the runnable is
                // posted so it runs on the UI thread after the current scroll callback has
                // returned.
                items.add(loadMoreItem);
                recyclerView.post(new LoadMoreRunnable(NotificationsActivity.this));
                loadNotifications(10, presenter.offset, RequestTypeEnum.LOAD_MORE);
            }
        }

        @Override
        public void onScroll(RecyclerView recyclerView, int dx, int dy) {
            // Pull-to-refresh is enabled only while the first fully visible row is at position 0
            // or less, and this is re-evaluated on every scroll event.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                swipeRefreshLayout.setEnabled(false);
            } else {
                swipeRefreshLayout.setEnabled(true);
            }
        }
    }
}

/*
 * Shows the ranking of one quiz. The quiz id and name are read from saved state or the launching
 * intent, and the activity closes itself when no id is found; otherwise it asks the presenter to
 * load the ranking. The presenter answers through showRanking, which rebuilds the item list as a
 * section header followed by the ranking entries, fills the header card with the current
 * customer's rank, name and score, and installs a fresh adapter. Tapping an entry opens that
 * customer's public profile, and a successful return from it reloads the picture and the ranking.
 */
package com.brabenex.roadoonetwork.ui.quiz;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.ItemType;
import com.brabenex.roadoonetwork.models.Section;
import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.QuizRanking;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;
import com.brabenex.roadoonetwork.ui.publicprofile.PublicProfileActivity;
import com.brabenex.roadoonetwork.util.ROTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import unnamed.MainApplication;
import unnamed.ProductListener;
import unnamed.QuizPresenter;
import unnamed.QuizRankingAdapter;
import unnamed.QuizView;
import unnamed.RankingClickListener;
import unnamed.RankingNameClickListener;
import unnamed.RankingPhotoClickListener;

/**
 * The quiz rankings activity
 */
public class QuizRankingActivity extends ToolBarActivity implements QuizView, RankingClickListener, ProductListener
{
    // Injections
    public QuizPresenter presenter;
    
    // Class variables
    public RecyclerView rankingsList;
    public FrameLayout loader;
    public ROTextView noDataText;
    /**
     * Rank of the current customer and the number of ranked entries, shown together as position
     * out of total.
     */
    public ROTextView positionText;
    public ROTextView positionMaxText;
    public LinearLayout rootLayout;
    public CircleImageView profilePicture;
    public ROTextView nameText;
    public ROTextView answersText;
    
    /**
     * Read from saved state first and from the intent extras otherwise, then saved again in
     * onSaveInstanceState so a recreation reloads the same ranking.
     */
    public String quizId;
    public String quizName;
    public QuizRankingAdapter adapter;
    /**
     * Adapter data: either empty, or a Section header at index 0 followed by QuizRanking entries;
     * positions passed to onRankingClicked index straight into this list.
     */
    public List<ItemType> items;
    public LinearLayoutManager layoutManager;
    public ProgressDialog progressDialog;
    
    @Override
    public BaseActivity getFragmentActivity()
    {
        return this;
    }
    
    @Override
    public int getLayout()
    {
        return R.layout.activity_quiz_rankings;
    }
    
    /**
     * Replaces the presenter and points its view back at this activity, so ranking results arrive
     * in showRanking; onCreate uses the presenter right after super.onCreate.
     */
    @Override
    public void performInjection()
    {
        // Build the presenter from the application component and attach this view to it
        presenter = new QuizPresenter(MainApplication.component);
        presenter.view = this;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));
    
        // Bind UI elements
        rankingsList = findViewById(R.id.rvRankings);
        loader = findViewById(R.id.flLoader);
        noDataText = findViewById(R.id.tvNoData);
        positionText = findViewById(R.id.tvPosition);
        positionMaxText = findViewById(R.id.tvPositionMaxNumber);
        rootLayout = findViewById(R.id.rlRoot);
        profilePicture = findViewById(R.id.ivProfilePicture);
        nameText = findViewById(R.id.tvName);
        answersText = findViewById(R.id.tvAnswersValue);
        // The name and the picture in the header card both route their taps through listener
        // objects that receive this activity.
        nameText.setOnClickListener(new RankingNameClickListener(this));
        profilePicture.setOnClickListener(new RankingPhotoClickListener(this));
    
        // Check parameters
        if (savedInstanceState != null)
        {
            quizId = savedInstanceState.getString("quiz_id_object_extra");
            quizName = savedInstanceState.getString("quiz_name_object_extra");
        }
        else if ((getIntent() != null) && (getIntent().getExtras() != null))
        {
            quizId = getIntent().getStringExtra("quiz_id_object_extra");
            quizName = getIntent().getStringExtra("quiz_name_object_extra");
        }
        
        // Initialize UI elements
        if (!TextUtils.isEmpty(quizId))
        {
            // The layout manager is attached before the ranking request starts, since showRanking
            // later sets the adapter on this same list.
            rankingsList.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rankingsList.setLayoutManager(layoutManager);
            
            presenter.loadRanking(quizId);
        }
        else
        {
            // With no quiz id there is nothing to load; finish only schedules the close, so the
            // title and dialog setup below still run.
            finish();
        }
    
        // Falls back to the generic quiz title when no name was passed or the name is empty.
        if (!TextUtils.isEmpty(quizName))
        {
            setTitle(quizName);
        }
        else
        {
            setTitle(getString(R.string.quiz));
        }
        
        // Not cancelable, so back presses and outside taps do not dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Writes the same keys onCreate reads, so a recreation takes the saved-state branch.
        super.onSaveInstanceState(outState);
        outState.putString("quiz_id_object_extra", quizId);
        outState.putString("quiz_name_object_extra", quizName);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Reuses the challenge-ranking menu and hides the items at positions 0 and 1, which
        // depends on the item order in that menu resource.
        this.getMenuInflater().inflate(R.menu.menu_challenge_ranking, menu);
    
        MenuItem refreshItem = menu.getItem(0);
        refreshItem.setVisible(false);
        MenuItem participateItem = menu.getItem(1);
        participateItem.setVisible(false);
    
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        // Rebinds the rows on return to this screen; adapter is null until the first ranking
        // arrives.
        if (adapter != null)
        {
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * This screen reacts only to showRanking; the other QuizView callbacks have empty bodies.
     */
    @Override
    public void hideLoader()
    {
    }
    
    @Override
    public void showQuizzes(GetQuizzs quizzs)
    {
    }
    
    @Override
    public void showQuizData(QuizData quizData)
    {
    }
    
    @Override
    public void showQuizProgress(QuizData quizData)
    {
    }
    
    @Override
    public void showQuestion(Question question)
    {
    }
    
    /**
     * Clears the existing list in place rather than replacing it, so the previous adapter's
     * backing data also changes before the new adapter is set.
     */
    @Override
    public void showRanking(GetQuizRanking getQuizRanking)
    {
        // Update the items
        if (items == null)
        {
            items = new ArrayList<>();
        }
        items.clear();
        if (getQuizRanking != null)
        {
            ArrayList<ItemType> rankingItems = new ArrayList<>();
            // The header is added only when there is at least one ranking, so a null or empty list
            // leaves items empty and shows the no-data text. Example: 3 rankings give 4 items, the
            // section at 0 and rankings at 1 to 3.
            if ((getQuizRanking.getRankings() != null) && (getQuizRanking.getRankings().size() > 0))
            {
                rankingItems.add(new Section(presenter.context.getString(R.string.quiz_rankings_section),
                        ContextCompat.getColor(presenter.context, R.color.colorPrimary)));
                rankingItems.addAll(getQuizRanking.getRankings());
            }
            items.addAll(rankingItems);

            // Generate our position
            QuizRanking user = null;
            if ((getQuizRanking.getRankings() != null) && (getQuizRanking.getRankings().size() > 0))
            {
                // Finds the customer's own entry by matching idCustomer against the presenter's
                // customer id; the first match wins.
                for (QuizRanking ranking : getQuizRanking.getRankings())
                {
                    if (ranking.getIdCustomer().equals(presenter.customer.getId()))
                    {
                        user = ranking;
                        break;
                    }
                }
            }
            // If the customer is not among the rankings, the header texts keep whatever they
            // showed before.
            if (user != null)
            {
                positionText.setText(String.valueOf(user.getRank()));
                // The total is the count of returned entries, e.g. rank 2 of 15 when 15 rankings
                // arrive.
                positionMaxText.setText(String.valueOf(getQuizRanking.getRankings().size()));
                String name = user.getFirstName() + " " + user.getLastName();
                nameText.setText(name);
                // Score reads correct answers over the quiz's question count, e.g. 7 / 10.
                answersText.setText(user.getBonnesReponse() + " / " + getQuizRanking.getQuestionNumber());
            }
            // The picture comes from the presenter's user, not from the matched entry, and loads
            // even when the customer is unranked; the profile icon shows while loading and on
            // error.
            Glide.with(this)
                    .load(presenter.getUser().getProfilPic())
                    .placeholder(R.mipmap.ic_profile)
                    .error(R.mipmap.ic_profile)
                    .circleCrop()
                    .into(profilePicture);
        }
        
        // Show / Hide no data text view
        if ((items != null) && (items.size() > 0))
        {
            // items was created above and is never null here, so visibility depends only on
            // whether a header and rankings were added.
            rankingsList.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
        }
        else
        {
            rankingsList.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
        }
        
        // A new adapter is built on every call, with this activity passed in three of its
        // arguments and a question count of 0 when no ranking arrived.
        adapter = new QuizRankingAdapter(
                items,
                this,
                presenter.getIdUser(),
                this,
                this,
                getQuizRanking != null ? getQuizRanking.getQuestionNumber() : 0);
        rankingsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        
        // Hide loader view
        loader.setVisibility(View.GONE);
        // The content root becomes visible only once a ranking response has been handled.
        rootLayout.setVisibility(View.VISIBLE);
    }
    
    /**
     * Selection events from ProductListener have an empty body on this screen.
     */
    @Override
    public void onItemSelected(int position)
    {
    
    }
    
    @Override
    public void onRankingClicked(int position)
    {
        // position must point at a QuizRanking entry, not the Section header at index 0; an empty
        // customer id opens nothing.
        String idCustomer = (((QuizRanking) items.get(position)).getIdCustomer());
        if (!TextUtils.isEmpty(idCustomer))
        {
            Intent intent = new Intent(this, PublicProfileActivity.class);
            intent.putExtra("user_id_extra", idCustomer);
            // Request code 103 ties the result back to onActivityResult.
            startActivityForResult(intent, 103);
        }
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    
        // Return from public profile activity
        if (resultCode == Activity.RESULT_OK && requestCode == 103)
        {
            // Only an OK result from the profile screen refreshes: the picture reloads from the
            // presenter's user and the ranking is fetched again, ending in another showRanking
            // call.
            Glide.with(this)
                    .load(presenter.getUser().getProfilPic())
                    .placeholder(R.mipmap.ic_profile)
                    .error(R.mipmap.ic_profile)
                    .circleCrop()
                    .into(profilePicture);
            presenter.loadRanking(quizId);
        }
    }
}

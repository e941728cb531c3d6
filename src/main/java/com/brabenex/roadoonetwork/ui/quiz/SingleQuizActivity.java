/*
 * Runs one quiz inside a single activity by choosing which fragment fills the container. It reads
 * the quiz id and three flags from saved state or the intent and loads the quiz data from the
 * presenter. It then shows the result fragment when the quiz is answered, the start fragment when
 * the quiz was not opened from the feed, and otherwise the question fragment, resuming from the
 * recorded progression. Resuming computes the current and next question ids, the question number,
 * the correct-answer count, the coins earned and the user answers, all stored on the QuizData
 * handed to the question fragment. Going up from an unsent question submits an answer before
 * closing.
 */
package com.brabenex.roadoonetwork.ui.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.Progression;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.Reponse;
import com.brabenex.roadoonetwork.models.quiz.UserReponse;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import java.util.ArrayList;

import unnamed.MainApplication;
import unnamed.QuestionFragment;
import unnamed.QuizIconClickListener;
import unnamed.QuizPresenter;
import unnamed.QuizResultFragment;
import unnamed.QuizStartFragment;
import unnamed.QuizView;

/**
 * The activity that handles the whole quiz
 */
public class SingleQuizActivity extends ToolBarActivity implements QuizView
{
    // Injections
    public QuizPresenter presenter;
    
    public String quizId;
    /**
     * Loaded in onCreate by presenter.loadQuiz and then updated with the resume state; when null,
     * the feed branch pushes no fragment and the ranking is not opened.
     */
    public QuizData quizData;
    public ImageView fragmentIcon;
    /**
     * Pick the screen in onCreate: isAnswered shows results; otherwise isFromFeed starts the
     * questions directly instead of the start screen, and isQuizRanking opens the ranking on top.
     */
    public boolean isFromFeed;
    public boolean isAnswered;
    public boolean isQuizRanking;
    
    @Override
    public BaseActivity getFragmentActivity()
    {
        return this;
    }
    
    @Override
    public int getLayout()
    {
        return R.layout.activity_single_quiz;
    }
    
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
        setTitle(getString(R.string.quiz));
        
        // Bind UI elements
        fragmentIcon = findViewById(R.id.ivRightIcon);
        // The header icon's taps go to a listener that receives this activity; only showQuizResult
        // makes the icon visible in this class.
        fragmentIcon.setOnClickListener(new QuizIconClickListener(this));
        
        // Init class variables
        if (savedInstanceState != null)
        {
            // Saved state wins over the intent; getBoolean returns false for the ranking key,
            // which onSaveInstanceState does not write.
            quizId = savedInstanceState.getString("quiz_id_object_extra");
            isAnswered = savedInstanceState.getBoolean("quiz_answerd_extra");
            isFromFeed = savedInstanceState.getBoolean("quiz_from_feed_extra");
            isQuizRanking = savedInstanceState.getBoolean("is_quiz_ranking_extra");
        }
        else if ((getIntent() != null) && (getIntent().getExtras() != null))
        {
            quizId = getIntent().getStringExtra("quiz_id_object_extra");
            // Missing boolean extras default to false, which leads to the start screen.
            isAnswered = getIntent().getBooleanExtra("quiz_answerd_extra", false);
            isFromFeed = getIntent().getBooleanExtra("quiz_from_feed_extra", false);
            isQuizRanking = getIntent().getBooleanExtra("is_quiz_ranking_extra", false);
        }
    
        // Load quiz
        quizData = presenter.loadQuiz(quizId);
        if (!isAnswered)
        {
            // Quiz not answered
            if (isFromFeed)
            {
                if (quizData != null)
                {
                    // A non-empty progression means questions were already answered, so the quiz
                    // resumes after the last recorded one.
                    if ((quizData.getProgression() != null) && (quizData.getProgression().size() > 0))
                    {
                        // The last progression entry is taken as the last finished question; its
                        // id becomes a string to match the question field in the query.
                        String lastIdQuestionFinie = String.valueOf(quizData.getProgression().last().getIdActionQuizzQuestion());
                        
                        // indexOf returns -1 when no question matches, which makes the resume
                        // start at index 0.
                        int currentQuestionIndex = quizData.getQuestions().indexOf(quizData.getQuestions().where().equalTo("idActionQuizzQuestion", lastIdQuestionFinie).findFirst());
                        // Example with 5 questions and the last finished at index 1: current
                        // becomes index 2, next index 3, and the shown number is 3 because numbers
                        // are 1-based.
                        if ((currentQuestionIndex + 1) < quizData.getQuestions().size())
                        {
                            quizData.setCurrentQuestionId(quizData.getQuestions().get(currentQuestionIndex + 1).getIdActionQuizzQuestion());
                            // No next id is set when the resumed question is the last one, e.g.
                            // index 4 of 5.
                            if (quizData.getQuestions().size() > (currentQuestionIndex + 2))
                            {
                                quizData.setNextQuestionId(quizData.getQuestions().get(currentQuestionIndex + 2).getIdActionQuizzQuestion());
                            }
                            
                            quizData.setCurrentQuestionNumber(currentQuestionIndex + 2);
                        }
                        else
                        {
                            // Show last question again
                            quizData.setCurrentQuestionId(lastIdQuestionFinie);
                            // When the last finished question is also the final one, it is shown
                            // again with its own 1-based number, e.g. index 4 gives number 5.
                            quizData.setCurrentQuestionNumber(currentQuestionIndex + 1);
                        }
                        
                        // Count nb questions good answered
                        if ((quizData.getNbMinToWin() != null) && (Integer.parseInt(quizData.getNbMinToWin()) > 0))
                        {
                            // Counting runs only when a positive minimum to win is set; each
                            // recorded answer whose reponse has bonneReponse "1" adds one correct
                            // answer and the question's value.
                            for (Progression progression : quizData.getProgression())
                            {
                                Question question = quizData.getQuestions().where().equalTo("idActionQuizzQuestion", String.valueOf(progression.getIdActionQuizzQuestion())).findFirst();
                                if (question != null)
                                {
                                    // Each question is worth the quiz value times its multiplier,
                                    // e.g. 10 × 1.5 = 15; both are strings parsed as doubles.
                                    double questionValue = Double.parseDouble(quizData.getValeurQuizz()) * Double.parseDouble(question.getMultiplier());
                                    
                                    Reponse reponse = question.getReponses().where().equalTo("idActionQuizzReponse", String.valueOf(progression.getIdActionQuizzReponse())).findFirst();
                                    // A recorded reponse id that is not among the question's
                                    // reponses counts as wrong.
                                    if ((reponse != null) && (reponse.getBonneReponse().equalsIgnoreCase("1")))
                                    {
                                        // Increment
                                        quizData.setNbCorrectAnswers(quizData.getNbCorrectAnswers() + 1);
                                        // The counts add to whatever the loaded QuizData already
                                        // held.
                                        quizData.setCoinsProgress(quizData.getCoinsProgress() + questionValue);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // First question
                        quizData.setCurrentQuestionId(quizData.getQuestions().first().getIdActionQuizzQuestion());
                        // Fresh quiz: the first question is current, and the second, if there is
                        // one, is next.
                        if (quizData.getQuestions().size() > 1)
                        {
                            quizData.setNextQuestionId(quizData.getQuestions().get(1).getIdActionQuizzQuestion());
                        }
                        quizData.setCurrentQuestionNumber(1);
                    }
                    
                    // Create user answers list
                    quizData.setUserAnswers(new ArrayList<>());
                    // User answers are rebuilt from the progression as question id and reponse id
                    // string pairs, so the question fragment starts with every answer already
                    // given.
                    if ((quizData.getProgression() != null) && (quizData.getProgression().size() > 0))
                    {
                        // There are some answers
                        for (Progression progression : quizData.getProgression())
                        {
                            quizData.getUserAnswers().add(new UserReponse(String.valueOf(progression.getIdActionQuizzQuestion()), String.valueOf(progression.getIdActionQuizzReponse())));
                        }
                    }
                    
                    // Start quiz
                    showQuestions(quizData);
                }
            }
            else
            {
                // Show start interface
                Fragment startFragment = new QuizStartFragment();
                // The start screen receives only the quiz id in its arguments.
                Bundle arguments = new Bundle();
                arguments.putString("quiz_id_object_extra", quizId);
                startFragment.setArguments(arguments);
                pushFragment(startFragment, false, false, null);
            }
        }
        else
        {
            // Quiz answered, show results
            showQuizResult(quizId);
        }
        
        // Directly start rankings if requested
        if (isQuizRanking && (quizData != null))
        {
            // Opens on top of whichever screen was pushed above, using the loaded quiz's own id
            // and title rather than quizId.
            Intent intent = new Intent(this, QuizRankingActivity.class);
            intent.putExtra("quiz_id_object_extra", quizData.getIdActionQuizz());
            intent.putExtra("quiz_name_object_extra", quizData.getTitreQuizz());
            startActivity(intent);
        }
        // On recreation the fragment pushed above replaces the restored one before that builds
        // its view, as the quiz data it was handed is not restored.
        getSupportFragmentManager().executePendingTransactions();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        
        // Persist the quiz id and the flags that pick its screen; the ranking was opened once
        // already, so a recreation does not open it again.
        outState.putString("quiz_id_object_extra", quizId);
        outState.putBoolean("quiz_answerd_extra", isAnswered);
        outState.putBoolean("quiz_from_feed_extra", isFromFeed);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Up from a question whose answer was not sent submits the selected reponse id, or 0 when
        // nothing was chosen, before the activity finishes.
        if (item.getItemId() == android.R.id.home)
        {
            Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (currentFragment instanceof QuestionFragment)
            {
                QuestionFragment questionFragment = (QuestionFragment) currentFragment;
                if (!questionFragment.answerSent)
                {
                    ArrayList<Integer> userAnswer = new ArrayList<>();
                    if (questionFragment.selectedReponse != null)
                    {
                        // The reponse id is a string parsed to an Integer, because the submit call
                        // takes a list of ids.
                        userAnswer.add(Integer.valueOf(questionFragment.selectedReponse.getIdActionQuizzReponse()));
                    }
                    else
                    {
                        // No answer selected
                        userAnswer.add(0);
                    }

                    questionFragment.presenter.submitAnswer(questionFragment.quizData.getIdActionQuizz(),
                            questionFragment.question.getIdActionQuizzQuestion(),
                            userAnswer);
                }
    
                // Removes the question fragment's posted runnable so it does not run after the
                // activity finishes.
                if ((questionFragment.handler != null) && (questionFragment.runnable != null))
                {
                    questionFragment.handler.removeCallbacks(questionFragment.runnable);
                }
            }
    
            finish();
        }
    
        // Every item, including home after finish, is still passed on to the base class.
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * The QuizView callbacks have empty bodies here; this activity only selects fragments in
     * onCreate.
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
    
    @Override
    public void showRanking(GetQuizRanking getQuizRanking)
    {
    
    }
    
    /**
     * The QuizData goes into a plain fragment field, which does not survive recreation, while the
     * question ids and number go into the arguments.
     */
    public void showQuestions(QuizData quizData)
    {
        QuestionFragment questionFragment = new QuestionFragment();
        questionFragment.quizData = quizData;
        Bundle arguments = new Bundle();
        arguments.putString("current_question_id_object_extra", quizData.getCurrentQuestionId());
        arguments.putString("next_question_id_object_extra", quizData.getNextQuestionId());
        arguments.putInt("current_question_number_extra", quizData.getCurrentQuestionNumber());
        questionFragment.setArguments(arguments);
        pushFragment(questionFragment, false, false, null);
    }
    
    /**
     * Used for answered quizzes; the header icon is made visible only on this path.
     */
    public void showQuizResult(String quizId)
    {
        // Show the header icon
        fragmentIcon.setVisibility(View.VISIBLE);
        Fragment resultFragment = new QuizResultFragment();
        Bundle arguments = new Bundle();
        arguments.putString("quiz_id_object_extra", quizId);
        resultFragment.setArguments(arguments);
        pushFragment(resultFragment, false, false, null);
    }
}

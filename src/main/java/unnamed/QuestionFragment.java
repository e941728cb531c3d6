/*
 * Builds one question's screen from the quiz data the host assigns to quizData before the view is
 * created, finding the question by the id in the arguments. select keeps the chosen answers in
 * selectedReponses, and a main-thread Handler counts the time down. sendAnswer records and scores
 * the answer in the quiz data, then sends it through QuizPresenter, whose reply calls
 * showQuizProgress; after the last question, validateQuiz ends in showQuizData.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.quiz.Question;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.Reponse;
import com.brabenex.roadoonetwork.models.quiz.UserReponse;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.quiz.SingleQuizActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One question of a quiz. A question with several good answers takes several answers, otherwise
 * one. Validating, or the question's time running out, sends the answer to the progression; the
 * next question follows, and after the last the quiz is validated and its result shown.
 */
public class QuestionFragment extends Fragment implements QuizView {

    public QuizPresenter presenter;
    public QuizData quizData;
    public Question question;
    public Reponse selectedReponse;
    public List<Reponse> selectedReponses = new ArrayList<>();
    /**
     * The first sendAnswer sets this, so the timer and the button cannot both send the same
     * question.
     */
    public boolean answerSent;
    public Handler handler;
    public Runnable runnable;
    public int secondsLeft;
    public LinearLayout reponsesLayout;
    public TextView timerText;
    public Button validateButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_question, container, false);
        presenter = new QuizPresenter(MainApplication.component);
        presenter.view = this;
        String questionId = getArguments().getString("current_question_id_object_extra");
        // The id must match one of quizData's questions, because the question is used unchecked
        // below.
        question = quizData.getQuestions().where().equalTo("idActionQuizzQuestion", questionId).findFirst();
        ((TextView) root.findViewById(R.id.tvQuestionNumber)).setText(getString(R.string.quiz_question_number,
                getArguments().getInt("current_question_number_extra"), quizData.getQuestions().size()));
        ((TextView) root.findViewById(R.id.tvQuestion)).setText(question.getQuestion());
        timerText = root.findViewById(R.id.tvTimer);
        reponsesLayout = root.findViewById(R.id.llReponses);
        // More than one good answer switches to check boxes: good answers {12, 15} give check
        // boxes, while a single good answer gives radio buttons.
        boolean multiple = goodAnswers().size() > 1;
        for (Reponse reponse : question.getReponses()) {
            // The radio buttons are not in a RadioGroup, so select clears the others by hand.
            CompoundButton choice = multiple ? new CheckBox(getContext()) : new RadioButton(getContext());
            choice.setText(reponse.getReponse());
            choice.setOnCheckedChangeListener((button, checked) -> select(reponse, checked, multiple));
            // Children are added in the order of question.getReponses(), and select relies on this
            // to pair a child with its answer by index.
            reponsesLayout.addView(choice);
        }
        validateButton = root.findViewById(R.id.btnValidate);
        validateButton.setOnClickListener(v -> sendAnswer());
        startTimer();
        return root;
    }

    @Override
    public BaseActivity getFragmentActivity() {
        return (BaseActivity) getActivity();
    }

    public void select(Reponse reponse, boolean checked, boolean multiple) {
        if (!checked) {
            selectedReponses.remove(reponse);
            // The last remaining choice becomes selectedReponse: checking A then B and unchecking
            // B leaves A, and unchecking both leaves null.
            selectedReponse = selectedReponses.isEmpty() ? null : selectedReponses.get(selectedReponses.size() - 1);
            return;
        }
        if (!multiple) {
            // One answer: picking one clears the other.
            selectedReponses.clear();
            for (int i = 0; i < reponsesLayout.getChildCount(); i++) {
                CompoundButton choice = (CompoundButton) reponsesLayout.getChildAt(i);
                if (question.getReponses().get(i) != reponse && choice.isChecked()) {
                    // Unchecking here fires the listener with false, which finds the list already
                    // cleared and sets selectedReponse to null; the two lines after the loop then
                    // record the new choice.
                    choice.setChecked(false);
                }
            }
        }
        selectedReponses.add(reponse);
        selectedReponse = reponse;
    }

    /** Counts down the question's time, in seconds; at zero the answer goes as it stands. */
    public void startTimer() {
        try {
            // The time arrives as a string, and a non-number or zero means no countdown, so the
            // timer text keeps its layout visibility.
            secondsLeft = Integer.parseInt(question.getTime());
        } catch (NumberFormatException e) {
            secondsLeft = 0;
        }
        if (secondsLeft <= 0) {
            return;
        }
        timerText.setVisibility(View.VISIBLE);
        timerText.setText(getString(R.string.quiz_time_left, secondsLeft));
        handler = new Handler(Looper.getMainLooper());
        // The runnable ticks once a second and reposts itself until zero: a time of 30 shows 30,
        // then 29 after one second, and sends the answer on the thirtieth tick.
        runnable = new Runnable() {
            @Override
            public void run() {
                secondsLeft--;
                timerText.setText(getString(R.string.quiz_time_left, secondsLeft));
                if (secondsLeft <= 0) {
                    sendAnswer();
                } else {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    public void sendAnswer() {
        if (answerSent) {
            return;
        }
        answerSent = true;
        validateButton.setEnabled(false);
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        ArrayList<Integer> userAnswer = new ArrayList<>();
        Set<String> chosen = new HashSet<>();
        for (Reponse reponse : selectedReponses) {
            userAnswer.add(Integer.valueOf(reponse.getIdActionQuizzReponse()));
            chosen.add(reponse.getIdActionQuizzReponse());
        }
        // When nothing was chosen, the server receives 0 as the only id, so every question gets at
        // least one recorded answer.
        if (userAnswer.isEmpty()) {
            // No answer selected
            userAnswer.add(0);
        }
        // An answer given again (the last question shown again on return) replaces the earlier one.
        quizData.getUserAnswers().removeIf(answer -> answer.getIdQuestion().equals(question.getIdActionQuizzQuestion()));
        // Each chosen id adds one UserReponse, so ids 12 and 15 add two entries for this question.
        for (Integer id : userAnswer) {
            quizData.getUserAnswers().add(new UserReponse(question.getIdActionQuizzQuestion(), String.valueOf(id)));
        }
        // The answer counts as correct only when the chosen ids equal the good ids exactly; with
        // good answers {12, 15} and only 12 chosen, nothing is scored.
        if (chosen.equals(goodAnswers())) {
            quizData.setNbCorrectAnswers(quizData.getNbCorrectAnswers() + 1);
            // Coins grow by the quiz value times the question multiplier, both parsed from
            // strings, so 10 and 1.5 add 15.0.
            quizData.setCoinsProgress(quizData.getCoinsProgress() + Double.parseDouble(quizData.getValeurQuizz()) * Double.parseDouble(question.getMultiplier()));
        }
        // QuizPresenter calls showQuizProgress whether this request succeeds or fails, so the quiz
        // always moves on.
        presenter.submitAnswer(quizData.getIdActionQuizz(), question.getIdActionQuizzQuestion(), userAnswer);
    }

    private Set<String> goodAnswers() {
        Set<String> good = new HashSet<>();
        for (Reponse reponse : question.getReponses()) {
            if ("1".equalsIgnoreCase(reponse.getBonneReponse())) {
                good.add(reponse.getIdActionQuizzReponse());
            }
        }
        return good;
    }

    /** The answer is recorded: the next question, or the end of the quiz. */
    @Override
    public void showQuizProgress(QuizData ignored) {
        // The argument is not used; the position comes from this fragment's own quizData and
        // question.
        SingleQuizActivity activity = (SingleQuizActivity) getActivity();
        // The reply can arrive after the fragment is detached or while the activity is closing,
        // and then nothing moves on.
        if (!isAdded() || activity.isFinishing()) {
            return;
        }
        int index = quizData.getQuestions().indexOf(question);
        // With 5 questions and this one at index 2, the current question becomes index 3, the next
        // becomes index 4 and the shown number becomes 4; at index 4 the quiz is validated
        // instead.
        if (index + 1 < quizData.getQuestions().size()) {
            quizData.setCurrentQuestionId(quizData.getQuestions().get(index + 1).getIdActionQuizzQuestion());
            quizData.setNextQuestionId(index + 2 < quizData.getQuestions().size() ? quizData.getQuestions().get(index + 2).getIdActionQuizzQuestion() : null);
            quizData.setCurrentQuestionNumber(index + 2);
            activity.showQuestions(quizData);
        } else {
            presenter.validateQuiz(quizData);
        }
    }

    /** The quiz is validated and holds the server's results. */
    @Override
    public void showQuizData(QuizData quizData) {
        // The parameter shadows the field, and the result screen is shown only while the fragment
        // is still attached.
        if (isAdded() && !getActivity().isFinishing()) {
            ((SingleQuizActivity) getActivity()).showQuizResult(quizData.getIdActionQuizz());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so that no later tick touches the destroyed view or sends an answer.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}

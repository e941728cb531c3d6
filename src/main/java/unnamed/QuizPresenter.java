/*
 * Wraps a Retrofit quiz service, and every request is scoped by the action id read from
 * preferences. Screens assign view before calling, and each call reports back through it: the list
 * refresh ends in showQuizzes, an answer in showQuizProgress, validation in showQuizData after
 * writing the results into the stored quiz, and the ranking in showRanking.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.models.quiz.GetQuizRanking;
import com.brabenex.roadoonetwork.models.quiz.GetQuizzs;
import com.brabenex.roadoonetwork.models.quiz.QuizData;
import com.brabenex.roadoonetwork.models.quiz.SetQuizzProgressionResponse;
import com.brabenex.roadoonetwork.models.quiz.ValidateQuizzResponse;
import com.brabenex.roadoonetwork.network.interfaces.QuizServiceInterface;
import com.google.gson.Gson;

import java.util.List;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quizzes: the community's list (kept in Realm, where the quiz screens read it back), each answer
 * sent as it is given, the end of a quiz with its results, and a quiz's ranking.
 */
public class QuizPresenter {

    public QuizView view;
    public Context context;
    public QuizServiceInterface apiService;
    public PreferencesManager preferencesManager;
    public Realm realm;
    public Gson gson;
    public User customer;

    public QuizPresenter(ApplicationComponent component) {
        context = component.context;
        apiService = component.retrofit.create(QuizServiceInterface.class);
        preferencesManager = component.preferences;
        realm = component.realm;
        gson = component.gson;
        // The user is looked up only once, here; findFirst returns null when no stored user has
        // the preference's id, and this instance never sees a later login change.
        customer = realm.where(User.class).equalTo("id", getIdUser()).findFirst();
    }

    public String getIdAction() {
        return preferencesManager.getPreferences().getString("id_action_extra", "");
    }

    public String getIdUser() {
        return preferencesManager.getPreferences().getString("user_id_extra", "");
    }

    public User getUser() {
        return customer;
    }

    /**
     * Reads from the list that loadQuizzes stored, and returns null until that list holds the id.
     */
    public QuizData loadQuiz(String quizId) {
        return realm.where(QuizData.class).equalTo("idActionQuizz", quizId).findFirst();
    }

    public void loadQuizzes() {
        apiService.getQuizzs(getIdAction()).enqueue(new Callback<GetQuizzs>() {
            @Override
            public void onResponse(Call<GetQuizzs> call, Response<GetQuizzs> response) {
                GetQuizzs quizzs = response.body();
                if (quizzs == null || quizzs.isError()) {
                    // A missing or error body reuses the failure path with a null throwable, so
                    // the loader hides and the network toast shows.
                    onFailure(call, null);
                    return;
                }
                // Every stored list and quiz is deleted before the new list is copied in, so
                // loadQuiz only ever finds quizzes from the latest response.
                realm.executeTransaction(r -> {
                    r.delete(GetQuizzs.class);
                    r.delete(QuizData.class);
                    r.copyToRealm(quizzs);
                });
                // Retrofit runs this callback on the Android main thread, so the view can be
                // touched directly.
                view.hideLoader();
                view.showQuizzes(quizzs);
            }

            @Override
            public void onFailure(Call<GetQuizzs> call, Throwable t) {
                view.hideLoader();
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Records one answer (the chosen answers' ids, or 0 for none) in the server's progression. */
    public void submitAnswer(String idQuizz, String idQuestion, List<Integer> reponses) {
        apiService.setQuizProgression(getIdAction(), idQuizz, idQuestion, reponses).enqueue(new Callback<SetQuizzProgressionResponse>() {
            @Override
            public void onResponse(Call<SetQuizzProgressionResponse> call, Response<SetQuizzProgressionResponse> response) {
                // Success and failure do the same thing, so a lost progression request never
                // blocks the next question, and the full answers still go in validateQuiz.
                view.showQuizProgress(loadQuiz(idQuizz));
            }

            @Override
            public void onFailure(Call<SetQuizzProgressionResponse> call, Throwable t) {
                view.showQuizProgress(loadQuiz(idQuizz));
            }
        });
    }

    /** Sends all of the user's answers; the stored quiz then holds the server's results. */
    public void validateQuiz(QuizData quizData) {
        // The answers go as one JSON string that Gson makes from the quiz's user answers.
        apiService.validateQuiz(getIdAction(), quizData.getIdActionQuizz(), gson.toJson(quizData.getUserAnswers())).enqueue(new Callback<ValidateQuizzResponse>() {
            @Override
            public void onResponse(Call<ValidateQuizzResponse> call, Response<ValidateQuizzResponse> response) {
                ValidateQuizzResponse result = response.body();
                if (result == null || result.isError()) {
                    onFailure(call, null);
                    return;
                }
                QuizData played = result.getQuiz();
                realm.executeTransaction(r -> {
                    // Only these four fields are copied from the server's quiz, inside a
                    // transaction as changes to a managed Realm object require; the rest of
                    // quizData stays as the player left it.
                    quizData.setFinished(played.isFinished());
                    quizData.setQuestions(played.getQuestions());
                    quizData.setProgression(played.getProgression());
                    quizData.setQuizResults(played.getQuizResults());
                });
                view.showQuizData(quizData);
            }

            @Override
            public void onFailure(Call<ValidateQuizzResponse> call, Throwable t) {
                // showQuizData is not called on failure, and only the loader is hidden.
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
                view.hideLoader();
            }
        });
    }

    public void loadRanking(String quizId) {
        apiService.getQuizRanking(getIdAction(), quizId).enqueue(new Callback<GetQuizRanking>() {
            @Override
            public void onResponse(Call<GetQuizRanking> call, Response<GetQuizRanking> response) {
                GetQuizRanking ranking = response.body();
                // A null or error body reaches the view as null, the same value the failure path
                // passes, so the view handles a single empty case.
                view.showRanking(ranking == null || ranking.isError() ? null : ranking);
            }

            @Override
            public void onFailure(Call<GetQuizRanking> call, Throwable t) {
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
                view.showRanking(null);
            }
        });
    }
}

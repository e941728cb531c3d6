/*
 * Serves the form screens through the FormView set on view, which must be set before any call.
 * Every request carries the action id read from the preferences. Results come back on Retrofit
 * callbacks, are written to the shared Realm and then handed to the view. A missing or error body
 * is treated as a failure, which hides the progress and shows a network error toast. loadForms
 * replaces the stored list each time, and getForm and getProgression read from Realm by form id.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormProgression;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.models.form.ValidateForm;
import com.brabenex.roadoonetwork.network.interfaces.FormServiceInterface;

import java.util.List;

import io.realm.Realm;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forms: the community's list (kept in Realm, where the form screen reads it back), the stored
 * progression of a form being filled in, and the sending of its answers.
 */
public class FormPresenter {

    public FormView view;
    public Context context;
    public FormServiceInterface apiService;
    public PreferencesManager preferencesManager;
    /**
     * Shared with the fragments, which write answers through it.
     */
    public Realm realm;

    public FormPresenter(ApplicationComponent component) {
        context = component.context;
        apiService = component.retrofit.create(FormServiceInterface.class);
        preferencesManager = component.preferences;
        realm = component.realm;
    }

    public String getIdAction() {
        // Empty when nothing was saved, and sent as it is.
        return preferencesManager.getPreferences().getString("id_action_extra", "");
    }

    public FormData getForm(int formId) {
        // Null when no form has that id; only the last loaded list is stored.
        return realm.where(FormData.class).equalTo("idForm", formId).findFirst();
    }

    public FormProgression getProgression(int formId) {
        // Null when nothing is stored for that id.
        return realm.where(FormProgression.class).equalTo("idForm", formId).findFirst();
    }

    public void loadForms() {
        view.showProgress(true);
        apiService.getForms(getIdAction()).enqueue(new Callback<GetForms>() {
            @Override
            public void onResponse(Call<GetForms> call, Response<GetForms> response) {
                GetForms getForms = response.body();
                if (getForms == null || getForms.isError()) {
                    // Passes a null throwable, so onFailure must not use t.
                    onFailure(call, null);
                    return;
                }
                realm.executeTransaction(r -> {
                    // All old lists and forms are deleted first, so forms that have left the list
                    // do not linger in Realm.
                    r.delete(GetForms.class);
                    r.delete(FormData.class);
                    r.copyToRealm(getForms);
                });
                view.showProgress(false);
                // The view gets the response object itself, not the Realm copy.
                view.showForms(getForms);
            }

            @Override
            public void onFailure(Call<GetForms> call, Throwable t) {
                view.showProgress(false);
                Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends the answers (JSON) with the files of the file questions. Once stored, the form holds
     * the user's new result and its progression starts empty again.
     */
    public void validateForm(FormData formData, FormProgression formProgression, String reponses, List<MultipartBody.Part> files) {
        view.showProgress(true);
        // The action id and the answers go as text/plain parts beside the file parts.
        MediaType text = MediaType.parse("text/plain");
        apiService.validateForm(RequestBody.create(text, getIdAction()), formData.getIdForm(), RequestBody.create(text, reponses), files)
                .enqueue(new Callback<ValidateForm>() {
                    @Override
                    public void onResponse(Call<ValidateForm> call, Response<ValidateForm> response) {
                        ValidateForm validateForm = response.body();
                        // A body without the updated form counts as a failure, since the copy
                        // below needs it.
                        if (validateForm == null || !validateForm.isNotError() || validateForm.getForm() == null) {
                            onFailure(call, null);
                            return;
                        }
                        realm.executeTransaction(r -> {
                            FormData sent = validateForm.getForm();
                            // Only the result fields are copied onto the form passed in; its
                            // questions stay as they were.
                            formData.setUserResults(sent.getUserResults());
                            formData.setUserAnswers(sent.isUserAnswers());
                            formData.setNbUserAnswers(sent.getNbUserAnswers());
                            formData.setTotalWins(sent.getTotalWins());
                            // Cleared in the same transaction as the copy, so a failed request
                            // leaves both untouched.
                            formProgression.getUserReponses().clear();
                        });
                        view.showProgress(false);
                        view.onFormSent();
                    }

                    @Override
                    public void onFailure(Call<ValidateForm> call, Throwable t) {
                        view.showProgress(false);
                        Toast.makeText(context, R.string.error_network, Toast.LENGTH_LONG).show();
                    }
                });
    }
}

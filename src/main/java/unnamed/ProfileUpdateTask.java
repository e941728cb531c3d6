/*
 * Builds the multipart image parts on a background thread, then on the main thread wraps the
 * profile as JSON, reads the action id from preferences and enqueues the Retrofit update call. The
 * outcome goes to the presenter's view: onProfileUpdated on success, otherwise a toast and
 * hideProgress. Create the task only after presenter.view is set, since both callbacks use it.
 */
package unnamed;

import android.os.AsyncTask;
import android.widget.Toast;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.login.UserProfile;
import com.brabenex.roadoonetwork.models.login.UserProfileResponse;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends one's own profile to updateuser: the picked picture and banner files (when picked), the
 * user as JSON and the custom fields' JSON. The running call is kept in presenter.call so the
 * progress dialog can cancel it.
 */
public class ProfileUpdateTask extends AsyncTask<Void, Void, MultipartBody.Part[]> {

    private final ProfilePresenter presenter;
    private final String picturePath;
    private final String bannerPath;
    private final UserProfile userProfile;
    private final String customFieldsJson;

    public ProfileUpdateTask(ProfilePresenter presenter, String picturePath, String bannerPath, UserProfile userProfile, String customFieldsJson) {
        this.presenter = presenter;
        this.picturePath = picturePath;
        this.bannerPath = bannerPath;
        this.userProfile = userProfile;
        this.customFieldsJson = customFieldsJson;
    }

    @Override
    protected MultipartBody.Part[] doInBackground(Void... voids) {
        // Index 0 is the picture and index 1 the banner, and onPostExecute passes them to
        // updateUserProfile in that order; either entry is null when that file was not picked.
        return new MultipartBody.Part[]{part("profil_pic", picturePath), part("profil_bg", bannerPath)};
    }

    private static MultipartBody.Part part(String name, String path) {
        // A null path means no new image was chosen, so no part is built for that slot.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        // The form-data filename is the file's own name, so a path ending in pic.jpg is sent as
        // pic.jpg.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    @Override
    protected void onPostExecute(MultipartBody.Part[] parts) {
        RequestBody user = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(userProfile));
        RequestBody customFields = RequestBody.create(MediaType.parse("application/json"), customFieldsJson);
        // The action id is stored as a string and parsed here; when the key is absent, the default
        // "0" parses to 0.
        int idAction = Integer.parseInt(presenter.preferences.getPreferences().getString("id_action_extra", "0"));
        // The call is stored on the presenter before it is enqueued, so a cancel from the progress
        // dialog reaches this very call.
        presenter.call = presenter.api.updateUserProfile(parts[0], parts[1], user, customFields, idAction);
        presenter.call.enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                if (response.body() != null && !response.body().isError()) {
                    presenter.view.onProfileUpdated();
                } else {
                    // A null body, which Retrofit gives for an HTTP error status, shows the
                    // generic network message, while a body flagged as an error shows the server's
                    // own message.
                    Toast.makeText(presenter.context, response.body() == null ? presenter.context.getString(R.string.error_network)
                            : response.body().getMessage(), Toast.LENGTH_LONG).show();
                    presenter.view.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                // A call the user cancelled also lands here; it gets no toast, but the progress is
                // still hidden.
                if (!call.isCanceled()) {
                    Toast.makeText(presenter.context, R.string.error_network, Toast.LENGTH_LONG).show();
                }
                presenter.view.hideProgress();
            }
        });
    }
}

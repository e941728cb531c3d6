package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.init.Init;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.network.interfaces.UserServiceInterface;
import com.brabenex.roadoonetwork.ui.cgu.CGUActivity;
import com.brabenex.roadoonetwork.ui.main.MainActivity;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's communities from init. Picking one stores it, has the user accept the terms
 * (then the media terms where the community requires them) when not done yet, and opens the main
 * screen.
 */
public class ActionSelectFragment extends Fragment {

    public static final int CGU_REQUEST = 1, CGU_MEDIA_REQUEST = 2;

    public LinearLayout actionsLayout;
    public TextView errorText;
    public Realm realm = MainApplication.component.realm;
    public PreferencesManager preferences = MainApplication.component.preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_action_select, container, false);
        actionsLayout = root.findViewById(R.id.llActions);
        errorText = root.findViewById(R.id.tvError);
        MainApplication.component.retrofit.create(UserServiceInterface.class).initializaiton().enqueue(new Callback<Init>() {
            @Override
            public void onResponse(Call<Init> call, Response<Init> response) {
                Init init = response.body();
                if (init == null || init.isError()) {
                    showError(init == null ? getString(R.string.error_network) : init.getMessage());
                    return;
                }
                realm.executeTransaction(r -> {
                    r.delete(Init.class);
                    r.delete(Action.class);
                    r.copyToRealm(init);
                });
                for (Action action : init.getActions()) {
                    Button button = new Button(getContext());
                    button.setText(action.getActionLang().getNom());
                    button.setOnClickListener(v -> choose(action));
                    actionsLayout.addView(button);
                }
            }

            @Override
            public void onFailure(Call<Init> call, Throwable t) {
                showError(getString(R.string.error_network));
            }
        });
        return root;
    }

    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    public void choose(Action action) {
        SharedPreferences.Editor editor = preferences.getPreferences().edit();
        editor.putString("id_action_extra", action.getIdAction());
        editor.putString("main_color_extra", action.getMainColor());
        editor.putBoolean("is_admin_extra", "1".equals(action.getIsAdmin()));
        editor.apply();
        AppConfig.action = action;
        proceed();
    }

    /** Opens the terms still to accept, or the main screen. */
    public void proceed() {
        User user = user();
        if (!"1".equals(user.getOptin())) {
            startActivityForResult(new Intent(getContext(), CGUActivity.class).putExtra("should_show_options_extra", true), CGU_REQUEST);
        } else if ("1".equals(AppConfig.action.getRequireOptinMedias()) && !"1".equals(user.getOptinMedias())) {
            startActivityForResult(new Intent(getContext(), CGUActivity.class).putExtra("should_show_options_extra", true).putExtra("is_media_extra", true), CGU_MEDIA_REQUEST);
        } else {
            startActivity(new Intent(getContext(), MainActivity.class));
            requireActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A declined terms screen leaves the user on this list.
        if (resultCode == Activity.RESULT_OK) {
            realm.executeTransaction(r -> {
                if (requestCode == CGU_REQUEST) {
                    user().setOptin("1");
                } else {
                    user().setOptinMedias("1");
                }
            });
            proceed();
        }
    }

    private User user() {
        return realm.where(User.class).equalTo("id", preferences.getPreferences().getString("user_id_extra", "")).findFirst();
    }
}

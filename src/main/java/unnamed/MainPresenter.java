package unnamed;

import com.brabenex.roadoonetwork.models.init.Action;
import com.brabenex.roadoonetwork.models.init.GetTeamsAndMembers;
import com.brabenex.roadoonetwork.models.login.User;
import com.brabenex.roadoonetwork.network.interfaces.PostServiceInterface;

import io.realm.Realm;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The logged-in user and the chosen community, as stored in Realm; it also stores the community's
 * teams and members.
 */
public class MainPresenter {

    public Realm database;
    public Action action;
    public User user;

    public MainPresenter(ApplicationComponent component) {
        database = component.realm;
        String actionId = component.preferences.getPreferences().getString("id_action_extra", "");
        action = database.where(Action.class).equalTo("idAction", actionId).findFirst();
        user = database.where(User.class).equalTo("id", component.preferences.getPreferences().getString("user_id_extra", "")).findFirst();
        AppConfig.action = action;
        loadTeamsAndMembers(component, actionId);
    }

    /** Stores the community's teams and members, which a new post can target. */
    private void loadTeamsAndMembers(ApplicationComponent component, String actionId) {
        component.retrofit.create(PostServiceInterface.class).getTeamsAndMembers(actionId).enqueue(new Callback<GetTeamsAndMembers>() {
            @Override
            public void onResponse(Call<GetTeamsAndMembers> call, Response<GetTeamsAndMembers> response) {
                if (response.body() != null && !response.body().isError()) {
                    response.body().setIdAction(actionId);
                    database.executeTransaction(r -> {
                        r.delete(GetTeamsAndMembers.class);
                        r.copyToRealm(response.body());
                    });
                }
            }

            @Override
            public void onFailure(Call<GetTeamsAndMembers> call, Throwable t) {
            }
        });
    }

    public Action getAction() {
        return action;
    }

    public User getUser() {
        return user;
    }
}

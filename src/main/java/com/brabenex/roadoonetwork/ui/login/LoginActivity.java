/*
 * Hosts the login screens. onCreate picks one starting fragment from two flags, read from the
 * saved state on recreation and from the intent extras otherwise. onSaveInstanceState writes the
 * same flags back, so a recreated activity picks the same fragment. An intent that names the
 * action-selection fragment and carries an action id also stores that id in preferences and pushes
 * that fragment after the first one.
 */
package com.brabenex.roadoonetwork.ui.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;

import unnamed.ActionSelectFragment;
import unnamed.LogOutFragment;
import unnamed.LoginFragment;
import unnamed.SwitchCommunityFragment;

/***
 * Hosts the login flow, choosing the first fragment from the saved state or the intent extras.
 */
public class LoginActivity extends BaseActivity{

    /**
     * Both flags default to false, so with no saved state and no extras the plain login fragment
     * is shown.
     */
    public boolean switchCommunity = false;
    public boolean logOut = false;

    @Override
    public void performInjection() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The saved Bundle wins over the intent, since it holds the values written by
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            switchCommunity = savedInstanceState.getBoolean("switch_community_extra");
            logOut = savedInstanceState.getBoolean("log_out_extra");
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            switchCommunity = getIntent().getBooleanExtra("switch_community_extra", false);
            logOut = getIntent().getBooleanExtra("log_out_extra", false);
        }

        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBackgroundLogin));

        // When both flags are true, switching community takes precedence and the log-out fragment
        // is not shown.
        if(switchCommunity) {
            pushFragment(new SwitchCommunityFragment(), false, false,null);
        } else if (logOut) {
            LogOutFragment f = new LogOutFragment();
            f.logout = true;
            pushFragment(f, false, false,null);
        } else {
            pushFragment(new LoginFragment(), false, false,null);
        }

        // This step reads the intent even on recreation, and both extras must be non-empty; the
        // name match ignores case.
        if(getIntent() != null
                && !TextUtils.isEmpty(getIntent().getStringExtra("fragment_name_extra"))
                && !TextUtils.isEmpty(getIntent().getStringExtra("new_action_id_extra"))){
            if(getIntent().getStringExtra("fragment_name_extra").equalsIgnoreCase(ActionSelectFragment.class.getSimpleName())){
                // With no preferences object, the id is not stored and the fragment is not pushed,
                // so the first fragment stays in place.
                if(roSharedPreferences != null){
                    String idAction = getIntent().getStringExtra("new_action_id_extra");
                    SharedPreferences.Editor editor = roSharedPreferences.getPreferences().edit();
                    editor.putString("id_action_extra", idAction);
                    editor.apply();
                    pushFragment(new ActionSelectFragment(), false, false,null);
                }
            }
        }
        // On recreation the fragment pushed above replaces the restored one before that builds
        // its view and asks for the communities it would no longer be there to show.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("switch_community_extra", switchCommunity);
        outState.putBoolean("log_out_extra", logOut);
    }
}

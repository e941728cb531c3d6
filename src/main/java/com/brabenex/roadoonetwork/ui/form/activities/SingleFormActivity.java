/*
 * Shows one form, picked by id, either to fill in (play mode) or to view the results already
 * submitted for it. The id and mode come from saved state or the intent, and performInjection
 * supplies the FormPresenter that onCreate uses to load the form and its progression. The form,
 * and in play mode its progression, are handed to a fragment that goes into the container. When a
 * result view shows, Back and Home return to the previous fragment; otherwise they close the
 * activity.
 */
package com.brabenex.roadoonetwork.ui.form.activities;

import android.os.Bundle;
import android.view.MenuItem;

import com.brabenex.mylinknewrest.R;
import com.brabenex.roadoonetwork.models.form.FormData;
import com.brabenex.roadoonetwork.models.form.FormProgression;
import com.brabenex.roadoonetwork.models.form.FormResult;
import com.brabenex.roadoonetwork.models.form.GetForms;
import com.brabenex.roadoonetwork.ui.base.BaseActivity;
import com.brabenex.roadoonetwork.ui.base.ToolBarActivity;

import androidx.core.content.ContextCompat;
import unnamed.FormListFragment;
import unnamed.FormPlayFragment;
import unnamed.FormPresenter;
import unnamed.FormResultFragment;
import unnamed.FormView;
import unnamed.MainApplication;
import unnamed.ProgressionLoader;

public class SingleFormActivity extends ToolBarActivity implements FormView
{
    /**
     * Set in performInjection. onCreate uses it for its lookups without checking for null.
     */
    public FormPresenter formPresenter;

    /**
     * Zero when no id was passed; only positive ids are looked up.
     */
    public int formId;
    public FormData formData;
    public boolean playMode;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBars));

        setTitle(getString(R.string.form));

        if(savedInstanceState != null)
        {
            formId = savedInstanceState.getInt("form_id_object_extra");
            playMode = savedInstanceState.getBoolean("IS_FORM_PLAY_EXTRA");
        }
        else if(getIntent() != null && getIntent().getExtras() != null)
        {
            formId = getIntent().getIntExtra("form_id_object_extra", 0);
            playMode = getIntent().getBooleanExtra("IS_FORM_PLAY_EXTRA", false);
        }

        // A missing or non-positive id loads nothing, and the activity stays open with an empty
        // container.
        if(formId > 0)
        {
            formData = formPresenter.getForm(formId);

            if(formData != null)
            {
                // Play mode resumes the stored progression for this form, creating it first if
                // none exists.
                if(playMode)
                {
                    FormProgression formProgression = formPresenter.getProgression(formId);
                    if(formProgression != null)
                    {
                        FormPlayFragment formPlayFragment = new FormPlayFragment();
                        formPlayFragment.formData = formData;
                        formPlayFragment.formProgression = formProgression;
                        pushFragment(formPlayFragment, false, false, null);
                    }
                    else
                    {
                        // No progression yet: create one, then read it back
                        formPresenter.realm.executeTransaction(new ProgressionLoader(formPresenter, formData));
                        // If the progression is still missing after the transaction, no fragment
                        // is pushed.
                        formProgression = formPresenter.getProgression(formId);
                        if(formProgression != null)
                        {
                            FormPlayFragment formPlayFragment = new FormPlayFragment();
                            formPlayFragment.formData = formData;
                            formPlayFragment.formProgression = formProgression;
                            pushFragment(formPlayFragment, false, false, null);
                        }
                    }
                }
                else
                {
                    // More than one result opens the list and exactly one opens that result
                    // directly. With none, or a null list, no fragment is pushed.
                    if((formData.getUserResults() != null && formData.getUserResults().size() > 1))
                    {
                        FormListFragment formListFragment = new FormListFragment();
                        formListFragment.formData = formData;
                        pushFragment(formListFragment, false, false, null);
                    }
                    else
                    {
                        if(formData.getUserResults() != null && formData.getUserResults().size() == 1)
                        {
                            FormResult formResult = formData.getUserResults().first();
                            FormResultFragment formResultFragment = new FormResultFragment();
                            formResultFragment.formData = formData;
                            formResultFragment.formResult = formResult;
                            pushFragment(formResultFragment, false, false, null);
                        }
                    }
                }
            }
            else
            {
                // An id with no stored form closes the activity.
                finish();
            }
        }
        // On recreation the fragment pushed above replaces the restored one before that builds
        // its view, as the form data it was handed is not restored.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public int getLayout()
    {
        return R.layout.activity_single_quiz;
    }

    @Override
    public BaseActivity getFragmentActivity()
    {
        return this;
    }

    @Override
    public void performInjection()
    {
        // Builds the presenter from the application component and points it back at this view.
        formPresenter = new FormPresenter(MainApplication.component);
        // The presenter reports back through this activity's FormView methods, which are empty
        // here.
        formPresenter.view = this;
    }

    @Override
    public void showProgress(boolean show)
    {

    }

    @Override
    public void showForms(GetForms getForms)
    {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            // A result view was pushed on top of the list or opened directly, so Home steps back a
            // fragment. Any other fragment closes the activity.
            if(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FormResultFragment)
            {
                goBackToPreviousFragment();
            }
            else
            {
                finish();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Same rule as the Home button, so the system Back key and the toolbar behave alike.
        if(getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof FormResultFragment)
        {
            goBackToPreviousFragment();
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        super.onSaveInstanceState(savedInstanceState);
        // Saved under the keys onCreate reads first, so a recreated activity rebuilds the same
        // form and mode.
        savedInstanceState.putInt("form_id_object_extra", formId);
        savedInstanceState.putBoolean("IS_FORM_PLAY_EXTRA", playMode);
    }
}

package com.brabenex.roadoonetwork.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brabenex.mylinknewrest.R;

/**
 * Screen with the app's toolbar: inflates getLayout(), shows Up, and writes titles in the
 * toolbar's own title view.
 */
public abstract class ToolBarActivity extends BaseActivity {

    public TextView toolBarTitle;

    public abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolBarTitle = findViewById(R.id.toolBarTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getTitle());
    }

    /** Titles go through setTitle, so a screen that writes its title view itself keeps that text. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (toolBarTitle != null) {
            toolBarTitle.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A screen that handled Up itself has already finished, with its own result.
            if (!isFinishing()) {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

package com.tordania.stream.tvrakyat.apps.ui.pickup;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.tordania.stream.tvrakyat.apps.R;
import com.tordania.stream.tvrakyat.apps.ui.BaseActivity;

/**
 * Hosts PickUpAutoCompleteFragment. A location JSON under "object" opens it for editing that
 * location; without one it adds a new location.
 */
public class PickUpActivity extends BaseActivity implements PickUpAutoCompleteFragment.Controller {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_up);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            String objectString = getIntent().getStringExtra("object");
            Fragment fragment = objectString == null ? new PickUpAutoCompleteFragment()
                    : PickUpAutoCompleteFragment.newInstance(objectString);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar shows its own label, so the action bar title is hidden.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * The fragment asks for the location permission through this activity, so the answer arrives
     * here and is handed on to it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

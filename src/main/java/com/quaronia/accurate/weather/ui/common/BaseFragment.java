package com.quaronia.accurate.weather.ui.common;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /** Id of the page this fragment shows; 0 when the page has none. */
    protected int getPageId() {
        return 0;
    }

    /** Lets the fragment consume the host's back press; true when it has handled it. */
    public boolean onBackPressed() {
        return false;
    }

    public AppCompatActivity getCompatActivity() {
        Activity activity = getActivity();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    /** Closes the hosting screen. */
    public void finish() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** The page was opened without the location it shows: nothing to display, so leave it. */
    protected void handleMissingLocation() {
        finish();
    }
}

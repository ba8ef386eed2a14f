/*
 * Shows the rating dialog on a bare activity through RateDialogFragment.showRateDialog and finds
 * its RatingBar by walking the dialog's view tree. It then sets three stars and presses the
 * positive button. The result is read from the application shadow's queue of started activities
 * and from the dialog and fragment state after the looper drains.
 */
package com.quaronia.accurate.weather.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Fewer than five stars in the rating dialog opens the feedback chooser and closes the dialog. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogFragmentTest {

    /**
     * Searches depth-first, parent before children, and returns the first RatingBar it meets, so a
     * layout with two bars would yield the one nearer the top of the tree. It returns null when
     * there is none, which would make the setRating call below throw.
     */
    private static RatingBar stars(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = stars(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fewStarsOpenTheFeedbackChooser() {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RateDialogFragment.showRateDialog(activity.getSupportFragmentManager());
        // The dialog fragment is committed asynchronously, so the looper must run before
        // getFragments lists it.
        ShadowLooper.idleMainLooper();
        // Index 0 assumes the rating fragment is the only fragment added to the activity.
        RateDialogFragment fragment = (RateDialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        assertNotNull(dialog);

        stars(dialog.getWindow().getDecorView()).setRating(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the dismissal and the chooser start queued by the click run before the checks.
        ShadowLooper.idleMainLooper();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertFalse(dialog.isShowing());
        assertFalse(fragment.isAdded());
    }
}

// Stand-in for com.fiverate.RateImeDialog, a private rating-dialog library (not served): a plain dialog
// with a five-star bar that tells its Listener what the user chose.
package com.fiverate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

public final class RateImeDialog {
    private RateImeDialog() {}

    /** What the user did in the rating dialog. */
    public interface Listener {
        /** Closed the dialog without rating. */
        void onClose();

        /** Gave fewer than five stars: {@code rating} is 1 to 4. */
        void onFeedback(int rating);

        /** Confirmed without choosing any star: ask again later. */
        void onLater();

        /** Asked not to be asked again. */
        void onNever();

        /** Gave five stars. */
        void onRate();
    }

    public static Dialog create(Context context, Listener listener) {
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1f);
        FrameLayout content = new FrameLayout(context);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        content.addView(stars, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        return new AlertDialog.Builder(context)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int rating = Math.round(stars.getRating());
                    if (rating >= 5) listener.onRate();
                    else if (rating > 0) listener.onFeedback(rating);
                    else listener.onLater();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onClose())
                .setNeutralButton(android.R.string.no, (dialog, which) -> listener.onNever())
                .create();
    }
}

package com.quaronia.accurate.weather.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.List;

/**
 * The radar timeline: a seek bar over the frame times ({@link #setTimeList}) that writes the
 * selected frame's date and time above its thumb ({@link #setTimeLabel}). While the frames load
 * ({@link #showLoading}) it is greyed out and cannot be moved; while the animation plays
 * ({@link #updatePlayingState}) only the time is written, as it changes every tick.
 */
public class TextSeekBar extends AppCompatSeekBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String dateLabel;
    private String timeLabel;
    private boolean loading;
    private boolean playing;

    public TextSeekBar(Context context) {
        super(context);
        init();
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
        int labelSpace = Math.round(textPaint.getTextSize() * 1.6f);
        if (getPaddingTop() < labelSpace) {
            setPadding(getPaddingLeft(), labelSpace, getPaddingRight(), getPaddingBottom());
        }
    }

    /** The frame times (epoch seconds): one step of the bar per frame. */
    public void setTimeList(List<Integer> times) {
        if (times != null && !times.isEmpty()) {
            setMax(times.size() - 1);
        }
        invalidate();
    }

    /** The label of the frame at {@code progress}, the one now shown. */
    public void setTimeLabel(int progress, String date, String time) {
        this.dateLabel = date;
        this.timeLabel = time;
        invalidate();
    }

    public void showLoading() {
        loading = true;
        setEnabled(false);
        setAlpha(0.5f);
    }

    public void hideLoading() {
        loading = false;
        setEnabled(true);
        setAlpha(1f);
    }

    /** Marks the timeline as playing (it is advanced by the animation). */
    public void updatePlayingState() {
        if (!playing) {
            playing = true;
            invalidate();
        }
    }

    /** Marks the timeline as stopped. */
    public void resetPlayingState() {
        if (playing) {
            playing = false;
            invalidate();
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading || timeLabel == null) {
            return;
        }
        String label = playing || dateLabel == null ? timeLabel : dateLabel + " " + timeLabel;
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float fraction = getMax() > 0 ? getProgress() / (float) getMax() : 0f;
        float x = getPaddingLeft() + trackWidth * fraction;
        float half = textPaint.measureText(label) / 2;
        x = Math.max(half, Math.min(getWidth() - half, x));
        canvas.drawText(label, x, getPaddingTop() - textPaint.getTextSize() * 0.5f, textPaint);
    }
}

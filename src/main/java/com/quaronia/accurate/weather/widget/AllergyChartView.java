/*
 * Draws an allergy outlook as a row of rounded bars, one for each non-null IndicesModel passed to
 * setData. setData replaces the list and the time zone, then schedules a redraw. onDraw splits the
 * padded width into equal columns and clamps each category value to 1..5, which picks both the bar
 * height and its colour. The category text goes above each bar and a short weekday name along the
 * bottom. The weekday for column i is today plus i days in the stored zone, so the list must run
 * day by day starting today.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quaronia.accurate.weather.util.DeviceUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.indices.IndicesModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Bar chart of an allergy index over the coming days (one bar per day, starting today in the
 * location's time zone). The bar height and colour follow the index level (category value 1..5),
 * the bar is labelled with the category and the day.
 */
public class AllergyChartView extends View {

    /**
     * Upper clamp for category values, and also the divisor that turns a level into a fraction of
     * the chart height. LEVEL_COLORS is indexed by level - 1, so it must hold this many entries.
     */
    private static final int MAX_LEVEL = 5;
    /** Level colours, from low to extreme (the same as the feed's allergy card). */
    private static final int[] LEVEL_COLORS = {
            R.color.aqi_0_50, R.color.aqi_50_100, R.color.aqi_101_150, R.color.aqi_151_200, R.color.aqi_201_300
    };

    /**
     * Non-null models in display order; column i is day i counted from today.
     */
    private final List<IndicesModel> data = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Zone used for the weekday labels; it stays the device default until setData supplies one.
     */
    private TimeZone timeZone = TimeZone.getDefault();

    public AllergyChartView(Context context) {
        super(context);
        init(context);
    }

    public AllergyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AllergyChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Text size is 11dp in pixels. onDraw derives the label gaps above and below the bars from
     * this size, so changing it also resizes the chart area.
     */
    private void init(Context context) {
        barPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DeviceUtils.dpToPx(context, 11f));
    }

    public void setData(List<IndicesModel> indices, TimeZone timeZone) {
        // Cleared first, so a null list leaves the chart empty. Dropped null entries shift later
        // days one column left.
        data.clear();
        if (indices != null) {
            for (IndicesModel model : indices) {
                if (model != null) {
                    data.add(model);
                }
            }
        }
        // A null zone falls back to the device default rather than keeping the previous zone.
        this.timeZone = timeZone != null ? timeZone : TimeZone.getDefault();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = data.size();
        // Nothing is drawn before layout or without data. The count check also keeps the column
        // division from dividing by zero.
        if (count == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: width 700 with 20 px padding on each side and 5 days gives 660 / 5 = 132 px per
        // column.
        float columnWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float textHeight = textPaint.getTextSize();
        // Reserves 1.5 text heights above a full-height bar for its category label, and 1.8 below
        // the bars for the weekday row.
        float chartTop = getPaddingTop() + textHeight * 1.5f;
        float chartBottom = getHeight() - getPaddingBottom() - textHeight * 1.8f;
        // Each bar is half its column wide (a quarter on each side of the centre); the corner
        // radius is half of that quarter.
        float barHalfWidth = columnWidth * 0.25f;
        float corner = barHalfWidth / 2;

        // Built on every draw so the labels follow the current date. Formatter and calendar share
        // the stored zone, so the first bar is today in that zone rather than on the device.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        dayFormat.setTimeZone(timeZone);
        Calendar day = Calendar.getInstance(timeZone);

        for (int i = 0; i < count; i++) {
            IndicesModel model = data.get(i);
            // Out-of-range values are clamped, e.g. 0 becomes 1 and 7 becomes 5, which keeps the
            // colour index within 0..4.
            int level = Math.max(1, Math.min(MAX_LEVEL, model.getCategoryValue()));
            float centerX = getPaddingLeft() + columnWidth * (i + 0.5f);
            // Height grows linearly with level; with chartTop 30 and chartBottom 200, level 3
            // gives 200 - 170 * 3 / 5 = 98.
            float barTop = chartBottom - (chartBottom - chartTop) * level / MAX_LEVEL;
            bar.set(centerX - barHalfWidth, barTop, centerX + barHalfWidth, chartBottom);
            barPaint.setColor(ContextCompat.getColor(getContext(), LEVEL_COLORS[level - 1]));
            canvas.drawRoundRect(bar, corner, corner, barPaint);

            String category = model.getCategory();
            // A model without a category still gets its bar but no label.
            if (category != null) {
                canvas.drawText(category, centerX, barTop - textHeight * 0.4f, textPaint);
            }
            canvas.drawText(dayFormat.format(day.getTime()), centerX, getHeight() - getPaddingBottom() - textHeight * 0.4f, textPaint);
            // One day per column, so column 0 is today and column 2 the day after tomorrow.
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
    }
}

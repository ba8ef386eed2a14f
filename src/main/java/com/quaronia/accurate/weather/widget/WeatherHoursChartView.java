/*
 * Draws an hourly temperature line. setData keeps the non-null forecasts and setTempUnit picks
 * Celsius or Fahrenheit values; both trigger a redraw. onDraw rounds each hour's temperature and
 * scales the values between their minimum and maximum to fit the view's height. It joins the
 * points with a smoothed path and marks each with a dot and a degree label. The x positions are
 * column centres taken from the full width, so each one lines up with the matching item of the
 * hour list.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Temperature curve of the hourly feed card. It lies under the horizontal hour list: one column
 * per hour, each column as wide as the view's width divided by the number of hours.
 * {@link #setTempUnit(int)}: 0 Celsius, 1 Fahrenheit.
 */
public class WeatherHoursChartView extends View {

    private final List<HourlyForecastModel> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Compared with TempUnitType.TEMP_FAHRENHEIT; any other value reads the Celsius temperature.
     */
    private int tempUnit;

    public WeatherHoursChartView(Context context) {
        super(context);
        init(context);
    }

    public WeatherHoursChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeatherHoursChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(DeviceUtils.dpToPx(context, 1.5f));
        linePaint.setColor(Color.WHITE);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DeviceUtils.dpToPx(context, 12f));
    }

    public void setTempUnit(int tempUnit) {
        // Redraws only when the unit actually changes.
        if (this.tempUnit != tempUnit) {
            this.tempUnit = tempUnit;
            invalidate();
        }
    }

    public void setData(List<HourlyForecastModel> forecasts) {
        // Replaces the data; a null list clears the chart and null entries are skipped.
        data.clear();
        if (forecasts != null) {
            for (HourlyForecastModel forecast : forecasts) {
                if (forecast != null) {
                    data.add(forecast);
                }
            }
        }
        invalidate();
    }

    private int temperatureOf(HourlyForecastModel forecast) {
        // Rounds to whole degrees, so labels and the vertical scale use the same integers; e.g.
        // 21.6 shows as 22.
        return Math.round(tempUnit == TempUnitType.TEMP_FAHRENHEIT ? forecast.getTempF() : forecast.getTempC());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = data.size();
        // Nothing is drawn before layout or without data; this also guards the division by count.
        if (count == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int[] temps = new int[count];
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        // One pass converts every temperature and finds the min and max used for scaling.
        for (int i = 0; i < count; i++) {
            temps[i] = temperatureOf(data.get(i));
            min = Math.min(min, temps[i]);
            max = Math.max(max, temps[i]);
        }
        // Uses the whole width with no padding so the column centres match the hour list's
        // columns.
        float columnWidth = getWidth() / (float) count;
        float textHeight = textPaint.getTextSize();
        // Dots have a radius of 1.5 line widths; the two-radius bottom margin keeps the lowest dot
        // inside the view.
        float radius = linePaint.getStrokeWidth() * 1.5f;
        // Leaves room above the highest point for its label, which is drawn 0.6 text heights above
        // the dot.
        float top = getPaddingTop() + textHeight * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - radius * 2;
        // At least 1, so a flat series does not divide by zero; every point of a flat series then
        // lies on the bottom line.
        float range = Math.max(1, max - min);

        path.reset();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            xs[i] = columnWidth * (i + 0.5f);
            // Linear scale from bottom (min) to top (max); e.g. temps 10..20 with top 30 and
            // bottom 190 put 15 at 190 - 5 / 10 * 160 = 110.
            ys[i] = bottom - (temps[i] - min) / range * (bottom - top);
            if (i == 0) {
                path.moveTo(xs[i], ys[i]);
            } else {
                // Both control points sit at the x midway between neighbours, each keeping one
                // end's y. The curve therefore leaves and enters every point level and stays
                // between the two points' heights, never going past min or max.
                float midX = (xs[i - 1] + xs[i]) / 2;
                path.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
            }
        }
        canvas.drawPath(path, linePaint);
        // Dots and labels are drawn after the line so they sit on top of it.
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(xs[i], ys[i], radius, pointPaint);
            // Formatted in the default locale, so the digits follow it; e.g. 22 becomes 22°.
            canvas.drawText(String.format(Locale.getDefault(), "%d°", temps[i]), xs[i], ys[i] - textHeight * 0.6f, textPaint);
        }
    }
}

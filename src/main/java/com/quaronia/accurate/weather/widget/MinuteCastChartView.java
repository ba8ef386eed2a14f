/*
 * Draws a horizontally scrollable minute-by-minute precipitation chart. It shows a small baseline
 * bar and time labels for each interval of the MinuteCastPrem data, a smoothed spline whose height
 * follows sampled dbz values, a legend of precipitation gradients, and a header with the short
 * phrase, temperature and feels-like value for the interval at the chart's left edge.
 * onSizeChanged must run before drawing, because it derives every chart coordinate, the bar
 * spacing and the gradient shaders from the view size. A drag changes scrollDelta, release commits
 * it into scrollOffset and starts an OverScroller fling that onDraw advances frame by frame
 * through updateScroll. The draw helpers share mutable Paint objects, so a colour, alpha or shader
 * left by one is seen by the next unless reset, and onDraw's call order decides what covers what.
 */
package com.quaronia.accurate.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.ColorInt;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Callers supply data through the setters; all but setCallback request a redraw, so a newly set
 * callback first hears of an icon on the next draw.
 */
public class MinuteCastChartView extends View {

    //region static variables

    private final static float dbzMax = 95f;
    /**
     * A curve sample is skipped when it and the samples five intervals before and after it are all
     * at or below this value, so drawn rain tapers into one quiet sample on each side.
     */
    private final static float dbzLowThreshold = 10f;
    private final static float lightLabelLevel = 25f;
    private final static float heavyLabelLevel = 50f;
    /**
     * Start times exactly divisible by this many epoch milliseconds get a faded time label and a
     * dashed vertical gridline.
     */
    private final static float fillRatio = 0.2f;
    private final static long halfHourMillis = 30 * 60 * 1000L;

    /**
     * Colours are decoded and parsed once, when the class loads.
     */
    private final static @ColorInt
    int lineColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int dashColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int barColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int backgroundTopColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int backgroundBottomColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int rainAreaColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int textColor = Color.parseColor(StringDecoder.decode("", ""));
    private final static @ColorInt
    int secondaryTextColor = Color.parseColor(StringDecoder.decode("", ""));

    /**
     * Each four-colour array pairs with the stops array that follows it; the legend shows the four
     * colours as dots in reverse order.
     */
    private final static int[] defaultShaderColors = new int[]{
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", ""))};
    /**
     * Stops are fractions of the span from the plot top (chartBottom - chartHeight) down to
     * chartBottom, so the colour at a point depends on its height on the chart, that is on its
     * dbz.
     */
    private final static float[] defaultShaderStops = new float[]{0.4631579f, 0.57894737f, 0.68421054f, 1f};
    private final static int[] firstShaderColors = new int[]{
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", ""))};
    private final static float[] firstShaderStops = new float[]{0.56842107f, 0.68421054f, 0.7368421f, 1f};
    private final static int[] secondShaderColors = new int[]{
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", ""))};
    private final static float[] secondShaderStops = new float[]{0.51578945f, 0.6315789f, 0.7368421f, 1f};
    private final static int[] thirdShaderColors = new int[]{
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", "")),
            Color.parseColor(StringDecoder.decode("", ""))};
    private final static float[] thirdShaderStops = new float[]{0.5263158f, 0.6315789f, 0.7368421f, 1f};
    //endregion

    // natural cubic spline through the given points, one segment per pair of neighbours
    private List<CubicSegment> buildSplines(List<Integer> inputs) {
        // Solves the tridiagonal system for the slope at each point by forward elimination and
        // back substitution, in linear time. It needs at least two inputs; drawPrecipitationCurve
        // returns before calling it with fewer, since index count - 2 would otherwise be read.
        int count = inputs.size();
        int i;
        float[] m = new float[count];
        float[] r = new float[count];
        float[] V = new float[count];
        // m holds reciprocal pivots after the sub-diagonal 1s are eliminated: the end rows have
        // diagonal 2 and inner rows 4, so m[0]=0.5, m[1]=1/3.5≈0.286, m[2]=1/(4-0.286)≈0.269.
        m[0] = 0.5f;

        for (i = 1; i < count - 1; i++) {
            m[i] = 1 / (4 - m[i - 1]);
        }
        m[count - 1] = 1 / (2 - m[count - 2]);

        // r is the eliminated right-hand side: 3 times the difference of the neighbours, taken
        // one-sided at both ends.
        r[0] = 3 * (inputs.get(1) - inputs.get(0)) * m[0];
        for (i = 1; i < count - 1; i++) {
            r[i] = (3 * (inputs.get(i + 1) - inputs.get(i - 1)) - r[i - 1]) * m[i];
        }
        r[count - 1] = r[count - 1] = (3 * (inputs.get(count - 1) - inputs.get(count - 2)) - r[count - 2]) * m[count - 1];

        // Back substitution from the last row gives V, the slope of the curve at each input point.
        V[count - 1] = r[count - 1];

        for (i = count - 2; i >= 0; i--) {
            V[i] = r[i] - (m[i] * V[i + 1]);
        }

        List<CubicSegment> result = new LinkedList<>();
        for (i = 0; i < count - 1; i++) {
            // The four values are the constant, linear, quadratic and cubic coefficients of the
            // segment for t from 0 at point i to 1 at point i+1; they match the point values and
            // slopes at both ends.
            result.add(new CubicSegment(
                    inputs.get(i),
                    V[i],
                    3 * (inputs.get(i + 1) - inputs.get(i)) - 2 * V[i] - V[i + 1],
                    2 * (inputs.get(i) - inputs.get(i + 1)) + V[i] + V[i + 1]));
        }

        return result;
    }

    /**
     * Composites color2 over color1 with source-over alpha: output alpha is 1-(1-a)(1-a2) and each
     * channel is c1*a*(1-a2)+c2*a2, left multiplied by alpha and not divided back out. Example:
     * opaque white under half-alpha black gives alpha 255 and channels (int)(0.5*255)=127.
     */
    public static int blendColors(int color1, int color2) {
        float a = Color.alpha(color1) / 255f;
        float r = Color.red(color1) / 255f;
        float g = Color.green(color1) / 255f;
        float b = Color.blue(color1) / 255f;

        float a2 = Color.alpha(color2) / 255f;
        float r2 = Color.red(color2) / 255f;
        float g2 = Color.green(color2) / 255f;
        float b2 = Color.blue(color2) / 255f;

        float inverseAlpha2 = 1f - a2;
        return Color.argb((int) ((1f - (1f - a) * inverseAlpha2) * 255f),
                (int) ((r * a * inverseAlpha2 + r2 * a2) * 255f),
                (int) ((g * a * inverseAlpha2 + g2 * a2) * 255f),
                (int) ((b * a * inverseAlpha2 + b2 * a2) * 255f));
    }

    /**
     * Null data, or null intervals, makes the draw helpers skip their content and makes the view
     * ignore touches.
     */
    private MinuteCastPrem minuteCastData;

    private CurrentConditionModel currentCondition;

    /**
     * Searched for the hour containing the left-edge interval; when null, no temperature block is
     * drawn, even if currentCondition is set.
     */
    private List<HourlyForecastModel> hourlyForecasts;

    private TimeZone timeZone;

    /**
     * Scroll bounds, recomputed on every touch: 0 at most, and -(intervals-1)*barSpacing at least,
     * e.g. -1428 for 120 intervals at 12 px, which brings the last interval to chartLeft.
     */
    private int minScrollX;

    private int maxScrollX;

    /**
     * scrollOffset is the committed horizontal offset, also driven by the fling; scrollDelta is
     * the uncommitted drag of the current gesture. Every drawn x adds both.
     */
    private int scrollOffset;
    private int scrollDelta;

    private int touchDownX;
    private VelocityTracker velocityTracker;

    /**
     * Last icon passed to the callback, so the callback only fires when the left-edge icon
     * changes; it starts at 0.
     */
    private int lastIconRes;

    private IconCallback callback;

    private int viewWidth;
    private int viewHeight;

    /**
     * Set in onSizeChanged on a 360-unit grid of the view size; the plotted area runs from
     * chartBottom - chartHeight to chartBottom, and the band above it down to chartTop holds the
     * time labels.
     */
    private int chartLeft;
    private int chartTop;
    private int chartBottom;
    private int chartHeight;

    /**
     * Horizontal width of one interval in pixels, also used as the legend dot radius.
     */
    private int barSpacing;

    private Paint headerPaint;
    private Paint textPaint;
    private Paint fillPaint;
    private Paint linePaint;
    private Paint dashPaint;
    private Paint barPaint;

    /**
     * Text heights span the font's top to bottom, and ascents are negative (above the baseline);
     * both are filled from font metrics after the paints exist.
     */
    private float smallPadding;
    private float headerTextSize;
    private float headerAscent;
    private float headerTextHeight;

    private float bodyTextSize;
    private float bodyAscent;
    private float horizontalPadding;
    private float bodyTextHeight;

    private float lineWidth;

    /**
     * One vertical gradient per precipitation type, rebuilt whenever the size changes.
     */
    private LinearGradient defaultShader;
    private LinearGradient firstTypeShader;
    private LinearGradient secondTypeShader;
    private LinearGradient thirdTypeShader;

    public MinuteCastChartView(Context context) {
        this(context, null);
    }

    public MinuteCastChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initDimensions must come first: it sizes and creates the paints, and the font metrics are
     * read from those paints.
     */
    public MinuteCastChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        final ViewConfiguration config = ViewConfiguration.get(context);
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(getContext());
    }


    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private OverScroller scroller;

    /**
     * Called at the start of each draw: while the fling is running it copies the scroller's x into
     * scrollOffset and posts another redraw, so the animation advances one step per frame until
     * the scroller finishes.
     */
    private void updateScroll() {
        if (scroller != null && scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrX();
            postInvalidate();
        }
    }

    /**
     * Runs after the time axis and curve, so the left-margin rectangle hides anything scrolled
     * left of chartLeft, and the area below the chart is repainted before the legend goes on it.
     */
    private void drawBackground(Canvas canvas) {
        fillPaint.setColor(rainAreaColor);
        canvas.drawRect(0, chartTop, chartLeft, chartBottom, fillPaint);

        fillPaint.setColor(backgroundTopColor);
        canvas.drawRect(0, chartBottom, viewWidth, viewHeight, fillPaint);

        // Centres the axis line just left of chartLeft so its stroke does not overlap the plotted
        // area.
        float lineX = chartLeft - lineWidth / 2f;
        canvas.drawLine(lineX, chartTop, lineX, chartBottom, linePaint);

        textPaint.setColor(textColor);
        String light = getContext().getString(R.string.precipitation_light);
        String heavy = getContext().getString(R.string.precipitation_heavy);
        // Labels are right-aligned against the axis line, with their baselines at the 25 and 50
        // dbz heights.
        canvas.drawText(light, chartLeft - lineWidth - textPaint.measureText(light) - horizontalPadding, chartBottom - (float) chartHeight * lightLabelLevel / dbzMax, textPaint);
        canvas.drawText(heavy, chartLeft - lineWidth - textPaint.measureText(heavy) - horizontalPadding, chartBottom - (float) chartHeight * heavyLabelLevel / dbzMax, textPaint);

    }

    /**
     * Lays out the four entries as a 2x2 grid in the area below the chart: columns centred at 1/4
     * and 3/4 of the width, rows at 1/3 and 2/3 of the remaining height. For i=3, x=3w/4 and y is
     * in the second row.
     */
    private void drawPrecipitationLegend(Canvas canvas) {
        String rain = getContext().getString(R.string.precipitation_rain);
        String snow = getContext().getString(R.string.precipitation_snow);
        String ice = getContext().getString(R.string.precipitation_ice);
        String mix = getContext().getString(R.string.precipitation_mix);
        int radius = barSpacing;
        int padding = barSpacing * 2;

        // Dots use plain colours, so any gradient left on barPaint by the curve is removed first.
        barPaint.setShader(null);

        int[] colors = defaultShaderColors;
        String text = rain;
        for (int i = 0; i < 4; i++) {
            switch (i) {
                case 3:
                    colors = thirdShaderColors;
                    text = mix;
                    break;
                case 2:
                    colors = secondShaderColors;
                    text = ice;
                    break;
                case 1:
                    colors = firstShaderColors;
                    text = snow;
                    break;
                case 0:
                default:
                    colors = defaultShaderColors;
                    text = rain;
                    break;
            }

            int x = viewWidth / 4 + viewWidth / 2 * (i % 2);
            int y = chartBottom + (viewHeight - chartBottom) * (i / 2 + 1) / 3;

            textPaint.setColor(textColor);
            // The label ends at x, and the dots follow to its right, each padding plus radius
            // apart, with centres one radius above the baseline.
            canvas.drawText(text, x - (int) textPaint.measureText(text), y, textPaint);
            for (int j = 0; j < colors.length; j++) {
                barPaint.setColor(colors[(colors.length - 1) - j]);
                canvas.drawCircle(x + padding + radius + (padding + radius) * j, y - radius, radius, barPaint);
            }
        }
    }

    /**
     * 绘制降水
     *
     * @param canvas
     */
    private void drawPrecipitationCurve(Canvas canvas) {
        // Samples one interval in five (indices 2, 7, 12, …, the middle bar of each group of five)
        // and joins the samples with a parametric spline, x and y splined separately by sample
        // index. Each group then gets its own filled shape from halfway toward the previous sample
        // to halfway toward the next.
        if (minuteCastData == null || minuteCastData.getIntervals() == null) {
            return;
        }

        List<Integer> xArrays = new ArrayList<>();
        List<Integer> yArrays = new ArrayList<>();
        for (int i = 0; i < minuteCastData.getIntervals().size(); i++) {
            // Java's % keeps the sign, so i=0 and i=1 give -2 and -1 and are skipped too.
            if ((i - 2) % 5 != 0) {
                continue;
            }
            // Centre of bar i.
            float x = chartLeft + barSpacing * (i + 0.5f) + scrollOffset + scrollDelta;
            MinuteCastPrem.IntervalsBean minuteForecast = minuteCastData.getIntervals().get(i);
            xArrays.add((int) (x));
            yArrays.add((int) (chartBottom - (chartHeight) * minuteForecast.getDbz() / dbzMax));
            // Picks the shader from the first sample with a type; later pieces whose type is null
            // inherit the shader from the piece before them. barPaint arrives without a shader
            // because the time axis resets it.
            if (barPaint.getShader() == null) {
                if (null != minuteForecast.getPrecipitationType()) {
                    String type = minuteForecast.getPrecipitationType().toUpperCase();
                    if (type.equals(StringDecoder.decode("", ""))) {
                        barPaint.setShader(firstTypeShader);
                    } else if (type.equals(StringDecoder.decode("", ""))) {
                        barPaint.setShader(secondTypeShader);
                    } else if (type.equals(StringDecoder.decode("", ""))) {
                        barPaint.setShader(thirdTypeShader);
                    } else {
                        barPaint.setShader(defaultShader);
                    }
                }
            }
        }

        // a curve needs two points at least
        if (xArrays.size() < 2) {
            return;
        }

        // calculate splines
        List<CubicSegment> splinesX = buildSplines(xArrays);
        List<CubicSegment> splinesY = buildSplines(yArrays);
        Path path = new Path();


        for (int i = 0; i < minuteCastData.getIntervals().size(); i++) {
            if ((i - 2) % 5 != 0) {
                continue;
            }
            float x = chartLeft + barSpacing * (i + 0.5f) + scrollOffset + scrollDelta;
            MinuteCastPrem.IntervalsBean minuteForecast = minuteCastData.getIntervals().get(i);
            // Example: with dbz 0, 0, 30 at samples k-1, k, k+1, sample k is still drawn because
            // its next neighbour exceeds the threshold, so the curve ramps down to its low value.
            if (minuteForecast.getDbz() <= dbzLowThreshold && (
                    i - 5 < 0
                            || minuteCastData.getIntervals().get(i - 5).getDbz() <= dbzLowThreshold)
                    && (i + 5 >= minuteCastData.getIntervals().size()
                    || minuteCastData.getIntervals().get(i + 5).getDbz() <= dbzLowThreshold)
            ) {
                continue;
            }

            if (null != minuteForecast.getPrecipitationType()) {
                String type = minuteForecast.getPrecipitationType().toUpperCase();
                if (type.equals(StringDecoder.decode("", ""))) {
                    barPaint.setShader(firstTypeShader);
                } else if (type.equals(StringDecoder.decode("", ""))) {
                    barPaint.setShader(secondTypeShader);
                } else if (type.equals(StringDecoder.decode("", ""))) {
                    barPaint.setShader(thirdTypeShader);
                } else {
                    barPaint.setShader(defaultShader);
                }
            }

            // Sample i = 5k+2 is point k of the splines; segment k-1 ends at it and segment k
            // starts at it.
            int index = i / 5;
            path.reset();

            // The first point has no previous segment, so segment 0 is extrapolated to t=-0.5 to
            // start half a gap before it.
            if (index == 0) {
                path.moveTo(splinesX.get(0).evaluate(-0.5f), splinesY.get(0).evaluate(-0.5f));
            } else {
                path.moveTo(splinesX.get(index - 1).evaluate(0.5f), splinesY.get(index - 1).evaluate(0.5f));
            }

            if (index != 0) {
                // The second half of the previous segment, t from 0.55 to 1.0 in steps of 0.05,
                // ends on this sample.
                for (int j = 11; j <= 20; j++) {
                    float ratio = j / 20f;
                    path.lineTo(splinesX.get(index - 1).evaluate(ratio), splinesY.get(index - 1).evaluate(ratio));
                }
            } else {
                path.lineTo(splinesX.get(0).evaluate(0), splinesY.get(0).evaluate(0));
            }

            // splinesX holds one segment fewer than the points, so index equal to its size means
            // the last point; that case extrapolates its previous segment to t=1.5 instead.
            if (index != splinesX.size()) {
                for (int j = 0; j <= 10; j++) {
                    float ratio = j / 20f;
                    path.lineTo(splinesX.get(index).evaluate(ratio), splinesY.get(index).evaluate(ratio));
                }
            } else {
                path.lineTo(splinesX.get(index - 1).evaluate(1.5f), splinesY.get(index - 1).evaluate(1.5f));
            }

            // The open path is stroked first as the outline; then it is closed down to chartBottom
            // and filled.
            barPaint.setStyle(Paint.Style.STROKE);
            barPaint.setStrokeWidth(3f);
            canvas.drawPath(path, barPaint);

            barPaint.setStyle(Paint.Style.FILL);
            // The fill's base spans 2.5 bars either side of the sample, the width of its group of
            // five, so neighbouring pieces meet at their shared edges.
            path.lineTo((barSpacing * (5 / 2f)) + x, chartBottom);
            path.lineTo(x - (barSpacing * (5 / 2f)), chartBottom);
            path.close();
            // Alpha and anti-aliasing are put back afterwards because barPaint is reused for the
            // next piece and for the legend.
            barPaint.setAlpha(180);
            barPaint.setAntiAlias(false);
            canvas.drawPath(path, barPaint);
            barPaint.setAlpha(255);
            barPaint.setAntiAlias(true);
        }

    }

    /**
     * Per interval, draws a faint baseline bar 10/95 of the chart high; the interval whose bar
     * covers chartLeft gets a label pinned at the left. Half-hour intervals get labels fading in
     * from the left, plus dashed gridlines. A horizontal dashed line at 37.5 dbz is drawn last.
     */
    private void drawTimeAxis(Canvas canvas) {
        if (minuteCastData == null || minuteCastData.getIntervals() == null) {
            return;
        }


        float timeFadeWidth = 0f;

        for (int i = 0; i < minuteCastData.getIntervals().size(); i++) {
            float x = chartLeft + barSpacing * i + scrollOffset + scrollDelta;
            long time = minuteCastData.getIntervals().get(i).getStartEpochDateTime();
            String minutely;
            String minutelyKey;
            // The 12- or 24-hour setting chooses which encoded pattern is decoded for formatting
            // in timeZone.
            if (DateFormatUtil.is24HourFormat()) {
                minutely = "";
                minutelyKey = "";
            } else {
                minutely = "";
                minutelyKey = "";
            }
            String timeText = DateFormatUtil.formatCustom(time, StringDecoder.decode(minutely, minutelyKey), timeZone);
            // bodyAscent is negative, so the baseline sits above the plot top and the labels
            // occupy the band between chartTop and the plot.
            float textY = (chartBottom - chartHeight) + bodyAscent;
            // Matches the single interval whose bar spans chartLeft, i.e. x in (chartLeft -
            // barSpacing, chartLeft]; its width is kept so fading labels start after it.
            if (x <= chartLeft && x > chartLeft - barSpacing) {
                textPaint.setColor(textColor);
                timeFadeWidth = textPaint.measureText(timeText);
                canvas.drawText(timeText, chartLeft + horizontalPadding, textY, textPaint);
            }
            if (time % halfHourMillis == 0) {
                // Alpha runs from 0 to 128 over 4 paddings, starting once x is past the pinned
                // label plus 2 paddings. Example: padding 15 and label width 60 give 0 up to
                // chartLeft+90 and 128 from chartLeft+150.
                int fade = (int) ((x - chartLeft - (horizontalPadding * 2 + timeFadeWidth)) / (horizontalPadding * 4) * 128);
                fade = fade > 128 ? 128 : fade < 0 ? 0 : fade;
                textPaint.setColor(textColor);
                textPaint.setAlpha(fade);
                canvas.drawText(timeText, x, textY, textPaint);
                canvas.drawLine(x - lineWidth / 2f, chartBottom - chartHeight, x - lineWidth / 2f, chartBottom, dashPaint);
            }
            // The shader is cleared for every bar, which also leaves barPaint with no shader when
            // the curve is drawn next.
            barPaint.setShader(null);
            barPaint.setColor(barColor);
            canvas.drawRect(x, (chartBottom) - chartHeight * 10f / dbzMax, x + barSpacing * 0.8f, chartBottom, barPaint);
            barPaint.setAlpha(255);
        }
        // Adding half the negative ascent lifts the line slightly above the 37.5 dbz height.
        float midLineY = (chartBottom) - (chartHeight) * 75f / 2f / dbzMax + (bodyAscent / 2f);
        canvas.drawLine(scrollOffset + scrollDelta + chartLeft, midLineY, scrollOffset + scrollDelta + chartLeft + barSpacing * minuteCastData.getIntervals().size(), midLineY, dashPaint);
    }

    /**
     * Uses the same left-edge match as the time axis to fill the header band above chartTop: the
     * interval's short phrase on the left, and the temperature block right-aligned.
     */
    private void drawConditionText(Canvas canvas) {
        if (minuteCastData == null || minuteCastData.getIntervals() == null) {
            return;
        }
        for (int i = 0; i < minuteCastData.getIntervals().size(); i++) {
            float x = chartLeft + barSpacing * i + scrollOffset + scrollDelta;
            MinuteCastPrem.IntervalsBean minuteForecast = minuteCastData.getIntervals().get(i);
            long time = minuteForecast.getStartEpochDateTime();


            if (x <= chartLeft && x > chartLeft - barSpacing) {
                String shortPhrase = minuteForecast.getShortPhrase();
                if (shortPhrase != null) {
                    canvas.drawText(shortPhrase, chartLeft + horizontalPadding, chartTop / 2f - headerAscent / 2f, headerPaint);
                }

                if (callback != null) {
                    // The day or night variant follows currentCondition, and defaults to day when
                    // it is absent.
                    String iconCodeStr = "" + minuteForecast.getIconCode();
                    int icon = WeatherIconHelper.animatedIconForCode(iconCodeStr, currentCondition == null || currentCondition.isDayTime());
                    if (icon != lastIconRes) {
                        callback.setIcon(icon);
                        lastIconRes = icon;
                    }
                }

                if (hourlyForecasts != null) {
                    HourlyForecastModel hourlyCondition = null;
                    // Takes the first hourly forecast whose hour [start, start + 1h) contains the
                    // interval's start time.
                    for (HourlyForecastModel hourlyForecast : hourlyForecasts) {
                        if (time >= hourlyForecast.getEpochDateMillies()
                                && time < hourlyForecast.getEpochDateMillies() + TimeUnit.HOURS.toMillis(1)) {
                            hourlyCondition = hourlyForecast;
                            break;
                        }
                    }

                    String temperature = "";
                    String realFeel = "";
                    String unit = "";
                    // Hourly values are used only for an hour starting after now; otherwise the
                    // current conditions fill in, and with neither the strings stay empty.
                    if (hourlyCondition != null && hourlyCondition.getEpochDateMillies() > System.currentTimeMillis()) {
                        if (AppSettings.getTempUnit(getContext()) == TempUnitType.TEMP_CELSIUS) {

                            temperature = String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(hourlyCondition.getTempC()));
                            realFeel = String.format(Locale.getDefault(), StringDecoder.decode("", ""), getContext().getString(R.string.feel_like), Math.round(hourlyCondition.getRealFeelTempC()));
                            unit = StringDecoder.decode("", "");
                        } else {
                            temperature = String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(hourlyCondition.getTempF()));
                            realFeel = String.format(Locale.getDefault(), StringDecoder.decode("", ""), getContext().getString(R.string.feel_like), Math.round(hourlyCondition.getRealFeelTempF()));
                            unit = StringDecoder.decode("", "");
                        }
                    } else {
                        if (currentCondition != null) {
                            if (AppSettings.getTempUnit(getContext()) == TempUnitType.TEMP_CELSIUS) {
                                temperature = String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(currentCondition.getTempC()));
                                realFeel = String.format(Locale.getDefault(), StringDecoder.decode("", ""), getContext().getString(R.string.feel_like), Math.round(currentCondition.getRealFeelTempC()));
                                unit = StringDecoder.decode("", "");

                            } else {
                                temperature = String.format(Locale.getDefault(), StringDecoder.decode("", ""), Math.round(currentCondition.getTempF()));
                                realFeel = String.format(Locale.getDefault(), StringDecoder.decode("", ""), getContext().getString(R.string.feel_like), Math.round(currentCondition.getRealFeelTempF()));
                                unit = StringDecoder.decode("", "");
                            }
                        }
                    }
                    float temperatureWidth = headerPaint.measureText(temperature);
                    float unitWidth = textPaint.measureText(unit);

                    float feelWidth = textPaint.measureText(realFeel);

                    // The block is as wide as the wider of the temperature-plus-unit line and the
                    // feels-like line, and ends three paddings from the right edge.
                    float width = Math.max(temperatureWidth + unitWidth, feelWidth);
                    float height = headerTextHeight + bodyTextHeight;
                    float textStart = viewWidth - width - horizontalPadding * 3;
                    // headerAscent is negative, so subtracting it turns the top of the centred
                    // block into the first baseline.
                    float textStartY = chartTop / 2f - height / 2f - headerAscent;

                    canvas.drawText(temperature, textStart, textStartY, headerPaint);
                    textPaint.setColor(textColor);
                    canvas.drawText(unit, textStart + temperatureWidth, textStartY, textPaint);
                    textPaint.setColor(secondaryTextColor);
                    canvas.drawText(realFeel, textStart, textStartY + headerTextHeight, textPaint);
                }
            }

        }
    }

    /**
     * Paint sizes must exist before initPaints, and the text heights and ascents are read from the
     * created paints afterwards.
     */
    private void initDimensions(Context context) {
        smallPadding = DeviceUtils.dpToPx(context, 10);
        lineWidth = DeviceUtils.dpToPx(context, 1);
        headerTextSize = DeviceUtils.dpToPx(context, 15);
        bodyTextSize = DeviceUtils.dpToPx(context, 12);
        horizontalPadding = DeviceUtils.dpToPx(context, 5);
        initPaints();
        Paint.FontMetricsInt headerMetrics = headerPaint.getFontMetricsInt();
        this.headerTextHeight = headerMetrics.bottom - headerMetrics.top;
        this.headerAscent = headerMetrics.ascent;

        Paint.FontMetricsInt textMetrics = textPaint.getFontMetricsInt();
        this.bodyTextHeight = textMetrics.bottom - textMetrics.top;
        this.bodyAscent = textMetrics.ascent;
    }

    private void initPaints() {
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(textColor);
        headerPaint.setTextSize(headerTextSize);
        headerPaint.setTypeface(FontCache.getFontVariant2());
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(bodyTextSize);
        textPaint.setTypeface(FontCache.getFontVariant2());
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setStrokeWidth(lineWidth);
        dashPaint.setColor(dashColor);
        // Dashes are 3 line widths long with 4-width gaps, so they scale with density.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{3 * lineWidth, 4 * lineWidth}, 0));
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    }


    /**
     * Flings below the system's minimum velocity are ignored; otherwise the scroller flings from
     * scrollOffset within the scroll bounds, and redraws carry it forward.
     */
    private void flingScroll(int velocityX) {
        if (scroller == null) return;
        if (Math.abs(velocityX) >= minFlingVelocity) {
            scroller.fling(scrollOffset, 0, velocityX, 0,
                    minScrollX, maxScrollX, 0, 0);
            invalidate();
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return super.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    /**
     * Handles touches only inside the chart band from chartTop to chartBottom, and only when data
     * exists; elsewhere it returns false, so this view does not consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (minuteCastData == null || minuteCastData.getIntervals() == null) {
            return false;
        }
        int y = (int) event.getY();
        if (y < this.chartTop || y > this.chartBottom) {
            return false;
        }
        int mX = (int) event.getX();
        maxScrollX = 0;
        minScrollX = -(minuteCastData.getIntervals().size() - 1) * barSpacing;

        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps ancestors from taking over the horizontal drag once it starts on the
                // chart.
                getParent().requestDisallowInterceptTouchEvent(true);
                // If being flinged and user touches, stop the fling.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                // Falling through makes the drag delta 0 at touch-down and applies the clamp.
                touchDownX = mX;
                // fall through to clamp the scroll position

            case MotionEvent.ACTION_MOVE:
                // Clamps scrollOffset + scrollDelta into [minScrollX, 0], so a drag cannot move
                // past either end.
                scrollDelta = mX - touchDownX;
                float newScroll = scrollOffset + scrollDelta;
                if (newScroll > 0) {
                    scrollDelta = -scrollOffset;
                } else if (newScroll < minScrollX) {
                    scrollDelta = minScrollX - scrollOffset;
                } else {
                    scrollDelta = mX - touchDownX;
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // The drag is committed before the fling, so the fling starts from the released
                // position.
                scrollOffset += scrollDelta;
                scrollDelta = 0;

                // Velocity in pixels per second, capped at the system maximum; the up event is
                // added to the tracker only after this, below.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                flingScroll((int) velocityTracker.getXVelocity());
                break;

        }
        if (velocityTracker != null)
            velocityTracker.addMovement(event);

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateScroll();
        // The blended band gives the chart area its own shade; each helper then draws over the one
        // before.
        canvas.drawColor(backgroundTopColor);
        fillPaint.setColor(blendColors(backgroundTopColor, backgroundBottomColor));
        canvas.drawRect(0, chartTop, viewWidth, chartBottom, fillPaint);

        // The axis runs first so the curve covers its bars, and drawBackground after both masks
        // the left margin.
        drawTimeAxis(canvas);
        drawPrecipitationCurve(canvas);
        drawBackground(canvas);
        drawConditionText(canvas);
        drawPrecipitationLegend(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Example at 720x720: chartLeft 100, chartTop 100, chartBottom 560, chartHeight 380, so
        // the plot starts at 180.
        chartLeft = (int) (w * 50f / 360f);
        chartTop = (int) (h * 50f / 360f);
        chartBottom = (int) (h * 280f / 360f);
        chartHeight = (int) (h * 190f / 360f);
        // The spacing is the smaller of 5/360 of the width and 4 dp, e.g. min(15, 12)=12 at width
        // 1080 and density 3.
        barSpacing = Math.min((int) (w * 5f / 360f), DeviceUtils.dpToPx(getContext(), 4));
        // Each gradient spans the plot top to chartBottom and clamps beyond that.
        defaultShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom, defaultShaderColors, defaultShaderStops, Shader.TileMode.CLAMP);
        firstTypeShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom, firstShaderColors, firstShaderStops, Shader.TileMode.CLAMP);
        secondTypeShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom, secondShaderColors, secondShaderStops, Shader.TileMode.CLAMP);
        thirdTypeShader = new LinearGradient(0, chartBottom - chartHeight, 0, chartBottom, thirdShaderColors, thirdShaderStops, Shader.TileMode.CLAMP);
    }

    public void setCallback(IconCallback callback) {
        this.callback = callback;
    }

    public void setCurrentConditionModel(CurrentConditionModel currentConditionModel) {
        this.currentCondition = currentConditionModel;
        invalidate();
    }

    public void setHourlyForecastModels(List<HourlyForecastModel> hourlyForecastModels) {
        this.hourlyForecasts = hourlyForecastModels;
        invalidate();
    }

    public void setMinuteCast(MinuteCastPrem minuteCastData) {
        this.minuteCastData = minuteCastData;
        invalidate();
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
        invalidate();
    }

    /**
     * Receives the animated icon resource for the interval at the chart's left edge, whenever it
     * differs from the last one sent.
     */
    public interface IconCallback {
        void setIcon(int iconRes);
    }


}

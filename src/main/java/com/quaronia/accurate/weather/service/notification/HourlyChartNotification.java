/*
 * Builds an ongoing notification whose collapsed view shows the current temperature, today's high
 * and low, the location and the condition. The expanded view adds up to six hourly items plus a
 * drawn chart bitmap of those hours. buildNotification fills both RemoteViews and then hands the
 * first hours to buildChartBitmap. That method calls computePoints to turn temperatures into pixel
 * points and to store the highest and lowest points in the minPoint and maxPoint fields. It then
 * paints grid lines, label bubbles, label text, a spline curve and dots onto one bitmap, in that
 * order. drawBubble reads minPoint and maxPoint, so computePoints must run before any drawing.
 */
package com.quaronia.accurate.weather.service.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.RemoteViews;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.util.DateFormatUtil;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.quaronia.accurate.weather.util.TemperatureIconMapper;
import com.quaronia.accurate.weather.util.WeatherIconHelper;
import com.quaronia.accurate.weather.widget.CubicSegment;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class HourlyChartNotification extends BaseNotification {

    /**
     * Pixel sizes are resolved once per instance from the application context. The text size also
     * sets how much vertical space computePoints reserves above the highest point.
     */
    private final int chartTextSize = DeviceUtils.spToPx(App.getInstance(), 12f);
    private final int labelOffset = DeviceUtils.dpToPx(App.getInstance(), 12f);
    /**
     * The chart bitmap spans the full screen width and is 72dp tall; both sizes are fixed in the
     * constructor.
     */
    private int chartWidth;
    private int chartHeight;

    private final int innerDotRadius = DeviceUtils.dpToPx(App.getInstance(), 2F);
    private final int dotRadius = DeviceUtils.dpToPx(App.getInstance(), 2F);
    private final int outerDotRadius = DeviceUtils.dpToPx(App.getInstance(), 4F);
    private final int labelPaddingHorizontal = DeviceUtils.dpToPx(App.getInstance(), 4F);

    private final int chartMarginHorizontal = DeviceUtils.dpToPx(App.getInstance(), 26F);
    private final int chartBottomPadding = DeviceUtils.dpToPx(App.getInstance(), 12F);

    private final int arrowSize = DeviceUtils.dpToPx(App.getInstance(), 10F);
    private final int labelTextSize = DeviceUtils.spToPx(App.getInstance(), 10F);

    // weather chart area color
    private static final int PRIMARY_COLOR = 0x88FFFFFF;
    private static final int TEXT_COLOR = Color.WHITE;
    private static final int CHART_COLOR = 0x88FFFFFF;
    private static final int DOT_COLOR = Color.WHITE;
    private static final int GRID_LINE_COLOR = 0x9AFFFFFF;

    // Min & Max Label Color Style.
    private static final int LOW_LABEL_COLOR = 0xFFDFA51B;
    private static final int MID_LABEL_COLOR = 0xFF7EAD49;
    private static final int HIGH_LABEL_COLOR = 0xFF47C72E;


    // The interpolation cacl steps
    private static final int CURVE_STEPS = 20;

    /**
     * computePoints sets these to the point with the smallest y (drawn highest, the warmest hour)
     * and the point with the largest y (drawn lowest, the coldest hour). drawBubble compares
     * points against them by reference to pick bubble colours.
     */
    private Point minPoint = new Point();
    private Point maxPoint = new Point();

    protected HourlyChartNotification(Context context, String channelID) {
        super(context, channelID);
        chartWidth = DeviceUtils.getScreenWidth(context);
        chartHeight = DeviceUtils.dpToPx(context, 72F);
    }

    // Natural cubic spline through the values, one segment per interval.
    private List<CubicSegment> computeSplines(List<Integer> y) {
        // Needs at least two values because it reads y.get(1) and y.get(n - 2); drawCurve only
        // calls it with three or more. A forward sweep builds lambda and eta, and
        // back-substitution then gives the slope r at each knot under natural end conditions. For
        // y = 0, 10, 0 this yields lambda = 0.5, 2/7, 7/12, eta = 15, -30/7, -15 and slopes r =
        // 15, 0, -15.
        int n = y.size();
        float[] lambda = new float[n];
        float[] eta = new float[n];
        float[] r = new float[n];

        lambda[0] = 0.5f;
        for (int i = 1; i < n - 1; i++)
            lambda[i] = 1 / (4.0f - lambda[i - 1]);
        lambda[n - 1] = 1 / (2.0f - lambda[n - 2]);

        eta[0] = 3 * (y.get(1) - y.get(0)) * lambda[0];
        for (int i = 1; i < n - 1; i++)
            eta[i] = (3 * (y.get(i + 1) - y.get(i - 1)) - eta[i - 1]) * lambda[i];
        eta[n - 1] = (3 * (y.get(n - 1) - y.get(n - 2)) - eta[n - 2]) * lambda[n - 1];

        r[n - 1] = eta[n - 1];
        for (int i = n - 2; i >= 0; i--)
            r[i] = eta[i] - lambda[i] * r[i + 1];

        List<CubicSegment> splines = new LinkedList<CubicSegment>();
        // Each of the n - 1 intervals becomes a cubic: a is the start value and b the start slope.
        // c and d are chosen so that a + b + c + d equals y[i + 1] and b + 2c + 3d equals r[i +
        // 1], so neighbouring segments meet with the same value and slope.
        for (int i = 0; i < n - 1; ++i) {
            int ai = y.get(i);
            float bi = r[i];
            float ci = 3 * (y.get(i + 1) - y.get(i)) - 2 * r[i] - r[i + 1];
            float di = 2 * (y.get(i) - y.get(i + 1)) + r[i] + r[i + 1];
            splines.add(new CubicSegment(ai, bi, ci, di));
        }

        return splines;
    }

    private Bitmap buildChartBitmap(Context context, List<HourlyForecastModel> hourForecastList) {
        // calculate points
        Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setTextSize(chartTextSize);
        dotPaint.setTypeface(FontCache.getFontVariant2());
        // computePoints clears this list and fills it with one point per hour in list order, so
        // later draw steps can index points and hours together.
        List<Point> pointList = new ArrayList<>();
        computePoints(pointList, hourForecastList);

        // One Paint is shared by all draw steps, and each step resets or sets the attributes it
        // needs. The order matters: grid lines come first so the curve and dots cover them, and
        // label text follows the bubbles so it sits on top.
        Paint paint = new Paint();
        Bitmap bitmap = Bitmap.createBitmap(chartWidth, chartHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawGridLines(canvas, pointList, paint);
        drawTempBubbles(canvas, pointList, paint, hourForecastList);
        drawTempLabels(canvas, pointList, paint, hourForecastList);
        drawCurve(canvas, pointList, paint);
        drawDots(canvas, pointList, paint);
        return bitmap;
    }

    private void drawCurve(Canvas canvas, List<Point> points, Paint paint) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(CHART_COLOR);
        paint.setStrokeWidth(DeviceUtils.dpToPx(context, 1f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);

        List<Integer> xList = new ArrayList<>();
        List<Integer> yList = new ArrayList<>();

        for (Point point : points) {
            xList.add(point.x);
            yList.add(point.y);
        }

        // Fitting x and y with separate splines gives a parametric curve through every point; with
        // fewer than three points nothing is drawn. Each interval is sampled at u = 1/20 up to
        // 20/20, so six hours give 5 × 20 = 100 line segments.
        if (xList.size() > 2 && yList.size() > 2) {
            List<CubicSegment> splineX = computeSplines(xList);
            List<CubicSegment> splineY = computeSplines(yList);
            Path path = new Path();
            path.moveTo(splineX.get(0).evaluate(0), splineY.get(0).evaluate(0));
            for (int i = 0; i < splineX.size(); i++) {
                for (int j = 1; j <= CURVE_STEPS; j++) {
                    float u = j / (float) CURVE_STEPS;
                    path.lineTo(splineX.get(i).evaluate(u), splineY.get(i).evaluate(u));
                }
            }
            canvas.drawPath(path, paint);
        }
    }

    private void drawGridLines(Canvas canvas, List<Point> points, Paint paint) {
        if (null == points) {
            return;
        }
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(GRID_LINE_COLOR);
        paint.setStrokeWidth(DeviceUtils.dpToPx(context, .5f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setDither(true);
        // Dashes are 2dp on and 2dp off, with a 1px phase.
        paint.setPathEffect(new DashPathEffect(new float[]{DeviceUtils.dpToPx(context, 2f), DeviceUtils.dpToPx(context, 2f)}, 1f));

        // Reads the first and last point, so the list must not be empty; buildNotification ensures
        // at least one hour.
        final int startX = points.get(0).x;
        final int endX = points.get(points.size() - 1).x;

        // Use the maximum y(min value)
        final int lowestY = Collections.max(points, (p1, p2) -> p1.y - p2.y).y + chartBottomPadding;
        // The baseline sits chartBottomPadding below the lowest-drawn point. A dashed vertical
        // line then runs from every point down to it.
        Path linePath = new Path();
        linePath.moveTo(startX, lowestY);
        linePath.lineTo(endX, lowestY);
        canvas.drawPath(linePath, paint);

        for (Point point : points) {
            linePath.reset();
            final int pointY = point.y;
            final float pointX = point.x;
            linePath.moveTo(pointX, pointY);
            linePath.lineTo(pointX, lowestY);
            canvas.drawPath(linePath, paint);
        }
    }

    private void drawDots(Canvas canvas, List<Point> points, Paint dotPaint) {
        if (null == points) {
            return;
        }
        dotPaint.reset();
        dotPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        // Each dot is a translucent halo with a 4dp radius under a solid white core with a 2dp
        // radius.
        for (Point point : points) {
            dotPaint.setColor(PRIMARY_COLOR);
            canvas.drawCircle(point.x, point.y, outerDotRadius, dotPaint);
            dotPaint.setColor(DOT_COLOR);
            canvas.drawCircle(point.x, point.y, dotRadius, dotPaint);
        }
    }

    private void drawTempBubbles(
            Canvas canvas,
            List<Point> points,
            Paint paint,
            List<HourlyForecastModel> hourForecastList) {
        if (points == null || hourForecastList == null) {
            return;
        }
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(TEXT_COLOR);
        paint.setTextSize(labelTextSize);
        paint.setTypeface(FontCache.getFontVariant2());
        // Indexes points by the hour index, relying on computePoints having made one point per
        // hour. drawBubble resets the paint, so the text settings above are lost, and
        // drawTempLabels sets them again before drawing text.
        for (int i = 0; i < hourForecastList.size(); i++) {
            // Builds the same rounded text as drawTempLabels, so the bubble measured here fits the
            // label drawn there.
            String s = (getTemperatureUnit() == TempUnitType.TEMP_CELSIUS)
                    ? Math.round(hourForecastList.get(i).getTempC()) + StringDecoder.decode("", "")
                    : Math.round(hourForecastList.get(i).getTempF()) + StringDecoder.decode("", "");
            drawBubble(canvas, paint, points.get(i), s);
        }
    }

    private void drawTempLabels(Canvas canvas, List<Point> points, Paint paint, List<HourlyForecastModel> hourForecastList) {
        if (points == null || hourForecastList == null) {
            return;
        }
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(TEXT_COLOR);
        paint.setTextSize(labelTextSize);
        paint.setTypeface(FontCache.getFontVariant2());
        for (int i = 0; i < hourForecastList.size(); i++) {
            String s = (getTemperatureUnit() == TempUnitType.TEMP_CELSIUS)
                    ? Math.round(hourForecastList.get(i).getTempC()) + StringDecoder.decode("", "")
                    : Math.round(hourForecastList.get(i).getTempF()) + StringDecoder.decode("", "");
            float textWidth = paint.measureText(s);
            // The text is centred on the point's x, with its baseline labelOffset plus half the
            // outer dot radius above the point. drawBubble places its box around that same
            // baseline.
            canvas.drawText(s, points.get(i).x - textWidth / 2, (points.get(i).y - labelOffset) - outerDotRadius / 2, paint);
        }
    }

    private void drawBubble(Canvas canvas, Paint paint, Point point, String s) {
        Rect rect = new Rect();
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(labelTextSize);
        paint.setTypeface(FontCache.getFontVariant2());
        paint.getTextBounds(s, 0, s.length(), rect);

        // The box is the text bounds widened by labelPaddingHorizontal on each side. Its top sits
        // the text height plus the padding above the label baseline (point.y - labelOffset -
        // outerDotRadius / 2), and its bottom sits the padding below that baseline. For example, a
        // 30px text height, 12px padding, 36px offset, 12px halo radius and a point at y 150 give
        // baseline 108, top 66 and bottom 120.
        int leftPos = point.x - rect.width() / 2 - labelPaddingHorizontal;
        int rightPos = point.x + rect.width() / 2 + labelPaddingHorizontal;
        int topPos = point.y + -labelOffset - outerDotRadius / 2 - rect.height() - labelPaddingHorizontal;
        int bottomPos = topPos + rect.height() + labelPaddingHorizontal * 2;

        // draw label background with triangle
        RectF rectF = new RectF();
        rectF.set(leftPos, topPos, rightPos, bottomPos);

        // draw label(temperature value) background round rect.
        int bubbleRadius = DeviceUtils.dpToPx(App.getInstance(), 3F);

        // find max & min & others point's color.
        int color = (point == maxPoint) ? HIGH_LABEL_COLOR :
                (point == minPoint ? LOW_LABEL_COLOR : MID_LABEL_COLOR);
        // Prepare paint for fill rectangle.
        paint.reset();
        // maxPoint is tested first, so in the straight-line case, where both fields refer to the
        // same first point, that bubble gets HIGH_LABEL_COLOR. All other points get
        // MID_LABEL_COLOR.
        paint.setColor(color);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setDither(true);

        // Draw Rectangle
        canvas.drawRoundRect(rectF, bubbleRadius, bubbleRadius, paint);

        // Draw Arrow.
        Path p = new Path();
        // The arrow is a triangle hanging from the bubble's bottom edge at the point's x. It is
        // arrowSize wide and arrowSize × π/6 (about 0.52 × arrowSize) tall, pointing down at the
        // dot, and it uses the bubble paint so it matches the fill.
        p.moveTo(point.x - arrowSize / 2, bottomPos);
        p.lineTo(point.x + arrowSize / 2, bottomPos);
        p.lineTo(point.x, (float) (bottomPos + arrowSize * Math.toRadians(30)));
        p.lineTo(point.x - arrowSize / 2, bottomPos);
        p.close();
        canvas.drawPath(p, paint);
    }

    private void computePoints(List<Point> points, List<HourlyForecastModel> hourForecastList) {
        if (null == hourForecastList || hourForecastList.isEmpty()) {
            return;
        }

        // The range comes from rounded Fahrenheit values whatever unit is shown, so the chart
        // shape does not depend on the unit setting. The sum truncates each value instead of
        // rounding it.
        final int max = Math.round(Collections.max(hourForecastList, (o1, o2) -> Math.round(o1.getTempF()) - Math.round(o2.getTempF())).getTempF());
        final int min = Math.round(Collections.min(hourForecastList, (o1, o2) -> Math.round(o1.getTempF()) - Math.round(o2.getTempF())).getTempF());
        int sum = 0;
        for (HourlyForecastModel hourForecast : hourForecastList) {
            sum += (int) hourForecast.getTempF();
        }

        // All points go on the vertical middle only when the truncated average equals both the
        // rounded minimum and the rounded maximum, for example when every hour reads 70°F.
        boolean isStraightLine = false;
        final int avg = sum / hourForecastList.size();
        if (avg == min && avg == max) {
            isStraightLine = true;
        }

        points.clear();
        // The usable width is the chart width minus both margins and one outer radius, split into
        // n - 1 steps. Math.max keeps a single hour from dividing by zero. For example, a 1080px
        // width, 78px margins, a 12px radius and six hours give (1080 - 156 - 12) / 5 = 182, so x
        // runs 84, 266, … 994.
        int stepWidth = (chartWidth - chartMarginHorizontal * 2 - outerDotRadius) / Math.max(1, hourForecastList.size() - 1);
        final int padding = DeviceUtils.dpToPx(context, 3F);

        for (int i = 0; i < hourForecastList.size(); i++) {
            int x = chartMarginHorizontal + outerDotRadius / 2 + stepWidth * i;
            if (isStraightLine) {
                points.add(new Point(x, chartHeight / 2));
            } else {
                // The warmest hour lands at the top offset, which leaves room above it for label
                // text. The coldest hour lands at that offset plus the usable height, which leaves
                // chartBottomPadding free below. At density 3 (216px chart, 36px text and offset,
                // 6px and 12px radii, 36px bottom padding, 9px padding) the top is 81 and the span
                // is 96. So 70°F between a 60 low and an 80 high sits at y 81 + 96 × 10 / 20 =
                // 129.
                int y = (chartTextSize + labelOffset + innerDotRadius) - outerDotRadius / 2 + padding + (int) ((chartHeight - chartTextSize - labelOffset - innerDotRadius - outerDotRadius / 2 - chartBottomPadding) * (max - hourForecastList.get(i).getTempF()) / (max - min));
                points.add(new Point(x, y));
            }
        }

        // Ties resolve to the earliest point, because Collections.min and max keep the first
        // extreme they meet.
        minPoint = Collections.min(points, (point, t1) -> point.y - t1.y);
        maxPoint = Collections.max(points, (point, t1) -> point.y - t1.y);
    }

    @Override
    public Notification buildNotification(CurrentConditionModel currentWeather, List<HourlyForecastModel> hourForecastList, DailyForecastModel dailyForecast, LocationModel location) {
        // Returns null, so no notification is built, when any input is missing or there is no
        // hourly data; the chart and the hourly row need at least one hour.
        if (currentWeather == null || hourForecastList == null || dailyForecast == null || dailyForecast.dailyForecasts == null || location == null) {
            return null;
        }

        if (hourForecastList.isEmpty()) {
            return null;
        }

        RemoteViews rvNotification = new RemoteViews(getAppPackageName(), R.layout.notification_hourly_chart);
        RemoteViews rvBigNotification = new RemoteViews(getAppPackageName(), R.layout.notification_hourly_chart_big);

        notificationBuilder.setCustomContentView(rvNotification);
        notificationBuilder.setCustomBigContentView(rvBigNotification);
        // Today's high and low come from the first daily entry.
        DailyForecastBean today = dailyForecast.dailyForecasts.get(0);

        int temp;
        int minTemp;
        int maxTemp;
        // The current temperature is rounded, while the daily high and low are used as the model
        // returns them.
        if (getTemperatureUnit() == TempUnitType.TEMP_CELSIUS) {
            temp = Math.round(currentWeather.getTempC());
            maxTemp = today.getTempMaxC();
            minTemp = today.getTempMinC();
        } else {
            temp = Math.round(currentWeather.getTempF());
            maxTemp = today.getTempMaxF();
            minTemp = today.getTempMinF();
        }

        rvNotification.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), temp));
        rvNotification.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxTemp, minTemp));
        rvBigNotification.setTextViewText(R.id.tv_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), temp));
        rvBigNotification.setTextViewText(R.id.tv_max_min_temp, String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxTemp, minTemp));

        notificationBuilder.setTicker(String.format(Locale.getDefault(), StringDecoder.decode("", ""), temp));
        // The small status-bar icon is picked from the rounded current temperature.
        notificationBuilder.setSmallIcon(TemperatureIconMapper.getTemperatureIcon(temp));

        // header begin
        rvNotification.setTextViewText(R.id.tv_location, location.getLocationName());
        rvNotification.setTextViewText(R.id.tv_weather_text, currentWeather.getWeatherDesc());

        rvBigNotification.setTextViewText(R.id.tv_location, location.getLocationName());
        rvBigNotification.setTextViewText(R.id.tv_weather_text, currentWeather.getWeatherDesc());

        // set current condition weather icon.
        rvNotification.setImageViewResource(R.id.img_weather_icon, WeatherIconHelper.staticIconForCode(currentWeather.getIconId(), currentWeather.isDayTime()));
        rvBigNotification.setImageViewResource(R.id.img_weather_icon, WeatherIconHelper.staticIconForCode(currentWeather.getIconId(), currentWeather.isDayTime()));
        // set current condition background image.
        int backgroundRes = WeatherIconHelper.notifyHourBackground(currentWeather.getIconId(), currentWeather.isDayTime());
        rvNotification.setImageViewResource(R.id.img_bg, backgroundRes);
        rvBigNotification.setImageViewResource(R.id.img_bg, backgroundRes);

        // set hours icon and text.
        int hoursCount = 6;

        final int size = Math.min(hoursCount, hourForecastList.size());
        // Clears the row first so it holds only the items added below.
        rvBigNotification.removeAllViews(R.id.notification_linear);
        // Hour labels follow the device's 12- or 24-hour setting and are formatted in the
        // location's time zone.
        String timeFormat = DateFormatUtil.is24HourFormat() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");

        for (int i = 0; i < size; i++) {
            HourlyForecastModel hourlyForecast = hourForecastList.get(i);
            final RemoteViews itemView = new RemoteViews(getAppPackageName(), R.layout.item_nociyifation2);
            itemView.setTextViewText(R.id.tv_noti_hours_time, DateFormatUtil.formatCustom(hourlyForecast.getEpochDateMillies(), timeFormat, location.getTimeZone().toTimeZone()));
            rvBigNotification.addView(R.id.notification_linear, itemView);
            itemView.setImageViewResource(R.id.img_noti_hours_icon, WeatherIconHelper.staticIconForCode(hourlyForecast.getWeatherIcon(), hourlyForecast.isDaylight()));
        }

        // subList is a view of the caller's list, not a copy; the chart code only reads it.
        List<HourlyForecastModel> chartData = hourForecastList.subList(0, size);
        Bitmap bitmap = null;
        // If drawing fails, including when memory runs out, bitmap stays null and the notification
        // is still built, only without a chart.
        try {
            bitmap = buildChartBitmap(context, chartData);
        } catch (OutOfMemoryError e) {
            // no chart when memory is short
        } catch (Exception e) {
            e.printStackTrace();
        }
        rvBigNotification.setImageViewBitmap(R.id.img_chart, bitmap);

        // On both views, the switch button opens the style screen through
        // createSwitchPendingIntent.
        rvNotification.setOnClickPendingIntent(R.id.btn_notification_switch_next, createSwitchPendingIntent());
        rvBigNotification.setOnClickPendingIntent(R.id.btn_notification_switch_next, createSwitchPendingIntent());

        Notification notification = notificationBuilder.build();
        // FLAG_NO_CLEAR keeps the clear-all action from removing the notification, in addition to
        // setOngoing from the base constructor.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        return notification;
    }
}

/*
 * Shows a weather radar map for one location inside a WebView that is built lazily and placed in
 * the layout's map container. The location comes from the fragment arguments in onCreate, and the
 * saved menu index picks the layer key in onActivityCreated. loadRadarUrl then builds a URL from
 * the layer, coordinates, day count and an optional unit part. The WebViewClient callbacks switch
 * between the loading, failure and map views through the loadFailed and pageLoaded flags. Picking
 * another layer in the radio group reloads the map, and the side menu slides by translating
 * menuContainer, with menuAnimating letting only one animation run at a time.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentWeatherRadarBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.setting.TempUnitType;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

public class RadarFragment extends BaseFragment {


    private static final int DEFAULT_LAYER = 1;
    /**
     * Starting value of forecastDays, which is appended to every radar URL.
     */
    private static final int DEFAULT_DAYS = 7;
    private BindingHolder<FragmentWeatherRadarBinding> binding;
    private WebView webView;
    /**
     * Read by applySavedMode only when the WebView already exists: true triggers one reload and is
     * then cleared. onRetry sets it again.
     */
    private boolean reloadPending = true;
    /**
     * Set only after initWebView has built, attached and started loading the WebView. onRetry
     * clears it when webView is null so that applySavedMode builds the WebView again.
     */
    private boolean webReady = false;

    /**
     * Set by onReceivedError for main-frame errors, cleared by onPageStarted, and read by
     * onPageFinished to choose between the failure view and the map.
     */
    private boolean loadFailed = false;

    /**
     * Layer keys indexed by the radio group's child position, which is also the index stored in
     * settings. A stored or checked index outside 0..11 makes the array lookup throw.
     */
    private static final String[] MODE_KEYS = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};
    /**
     * The first key is used until applySavedMode or a radio selection replaces it.
     */
    private String currentMode = MODE_KEYS[0];
    private LocationModel locationModel;
    /**
     * Set while a menu animation runs so that animateMenu drops new requests instead of stacking
     * animators.
     */
    private boolean menuAnimating = false;
    private int forecastDays = DEFAULT_DAYS;
    /**
     * Boxed Boolean that is unboxed in onPageFinished; once true, later loads no longer auto-open
     * the menu.
     */
    private Boolean pageLoaded = false;
    /**
     * Status-bar padding in dp, measured after layout in onViewCreated; it stays 0 if a page
     * finishes before that post runs.
     */
    private int topPadding;

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        try {
            if (webView == null) {
                webView = new WebView(getContext().getApplicationContext());
                // Kept invisible until onPageFinished sees a load without a main-frame error.
                webView.setVisibility(View.INVISIBLE);
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setDomStorageEnabled(true);
                getContext().getApplicationContext().getDir(
                        StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath();
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setAllowFileAccess(true);
                settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                settings.setDatabaseEnabled(true);
                // The same private directory path serves both the database and the geolocation
                // database settings.
                String databasePath = getContext().getApplicationContext()
                        .getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath();
                settings.setDatabasePath(databasePath);
                settings.setGeolocationEnabled(false);
                settings.setGeolocationDatabasePath(databasePath);
                settings.setBuiltInZoomControls(false);
                settings.setSupportZoom(false);

                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);

                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Callbacks can arrive after the view binding is gone, so they return
                        // early.
                        if (ObjectUtils.isNull(binding.get())) {
                            return;
                        }
                        // A main-frame error was flagged during this load: hide the spinner and
                        // the map, show the failure view, and skip the menu and the follow-up
                        // load.
                        if (loadFailed) {
                            binding.get().loadingView.setVisibility(View.GONE);
                            if (null != webView)
                                webView.setVisibility(View.INVISIBLE);
                            binding.get().viewFail.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (null != webView)
                            webView.setVisibility(View.VISIBLE);
                        binding.get().leftMenu.setVisibility(View.VISIBLE);
                        binding.get().loadingView.setVisibility(View.GONE);
                        try {
                            // Open the side menu once, shortly after the first successful load
                            if (!pageLoaded) {
                                pageLoaded = true;
                                HandlerUtils.postDelayed(this::openMenu, 200);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        binding.get().viewFail.setVisibility(View.GONE);
                        // After each successful load, a second URL built around topPadding is
                        // loaded into the page.
                        view.loadUrl(StringDecoder.decode("", "") + topPadding + StringDecoder.decode("", ""));
                        view.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        if (ObjectUtils.isNull(binding.get())) {
                            return;
                        }
                        // Reset at the start of each load so that an error from an earlier load
                        // does not mark this one as failed.
                        loadFailed = false;
                        if (null != webView)
                            webView.setVisibility(View.INVISIBLE);
                        binding.get().loadingView.setVisibility(View.VISIBLE);
                        binding.get().leftMenu.setVisibility(View.GONE);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        // Only main-frame errors count; a failed sub-resource leaves the page
                        // treated as loaded.
                        if (request.isForMainFrame())
                            loadFailed = true;
                        super.onReceivedError(view, request, error);
                    }

                    // Helper so that postDelayed can take a method reference for the delayed
                    // opening.
                    private void openMenu() {
                        animateMenu(true);
                    }
                });
                // Cleared first so that the container holds only this WebView. A null binding here
                // throws and is swallowed by the outer catch.
                binding.get().mapContainer.removeAllViews();
                binding.get().mapContainer.addView(webView);
                // Loading starts before webReady is set. If loadRadarUrl returns early because the
                // location is missing, webReady still becomes true.
                loadRadarUrl();
                webReady = true;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the saved layer and checks its radio button, then either builds the WebView, which
     * loads, or reloads once if a reload is pending. For example, saved index 3 selects
     * MODE_KEYS[3] and checks the fourth child of rgMenu.
     */
    private void applySavedMode() {
        int checkedIndex = AppSettings.getRadarMenuIndex(getContext());
        currentMode = MODE_KEYS[checkedIndex];
        View menuButton = binding.get().rgMenu.getChildAt(checkedIndex);
        if (menuButton instanceof RadioButton) {
            ((RadioButton) menuButton).setChecked(true);
        }
        if (!webReady) {
            initWebView();
        } else if (reloadPending) {
            reloadPending = false;
            loadRadarUrl();
        }
    }

    /**
     * Applies the animator's current float as the menu's horizontal offset, ignoring frames that
     * arrive after the binding is gone.
     */
    private void onMenuAnimationUpdate(ValueAnimator valueAnimator) {
        if (binding.get() != null) {
            float value = (float) valueAnimator.getAnimatedValue();
            View menu = binding.get().menuContainer;
            if (menu != null)
                menu.setTranslationX(value);
        }
    }

    public static RadarFragment newInstance(LocationModel locationModel) {
        // The location is read back from these arguments in onCreate.
        RadarFragment fragment = new RadarFragment();
        // kept as an argument, so that a fragment the system recreates has it too
        Bundle arguments = new Bundle();
        arguments.putParcelable(WeatherRadarActivity.LOCATION_EXTRA, locationModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Returns without loading if the location, its geo position or the WebView is missing.
     * Otherwise it appends the base pieces, the layer, latitude, longitude and forecastDays, plus
     * a unit section for layers that have one.
     */
    private void loadRadarUrl() {
        if (locationModel == null) {
            return;
        }
        GeoPositionBean geoPositionBean = locationModel.getGeoPosition();
        if (geoPositionBean == null) {
            return;
        }
        if (webView != null) {

            String forecastQuery = "";
            String mode = currentMode;
            // Some layers get an extra unit parameter depending on the user's settings
            if (mode.equals(StringDecoder.decode("", ""))
                    || mode.equals(StringDecoder.decode("", ""))
                    || mode.equals(StringDecoder.decode("", ""))) {
                int tempUnit = AppSettings.getTempUnit(getContext());
                forecastQuery = tempUnit == TempUnitType.TEMP_FAHRENHEIT ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            } else if (mode.equals(StringDecoder.decode("", ""))
                    || mode.equals(StringDecoder.decode("", ""))) {
                int windSpeedUnit = AppSettings.getWindSpeedUnit(getContext());
                // Wind units 1 and 2 each have their own value; any other stored value falls
                // through to the third string.
                forecastQuery = windSpeedUnit == 1 ? StringDecoder.decode("", "") : windSpeedUnit == 2 ?
                        StringDecoder.decode("", "") :
                        StringDecoder.decode("", "");
            } else if (mode.equals(StringDecoder.decode("", ""))) {
                int pressureUnit = AppSettings.getPressureUnit(getContext());
                // Pressure unit 3 picks one value, and every other unit picks the other.
                forecastQuery = pressureUnit == 3 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            } else if (mode.equals(StringDecoder.decode("", ""))) {
                int rainUnit = AppSettings.getRainUnit(getContext());
                // Rain unit 1 picks one value, and every other unit picks the other.
                forecastQuery = rainUnit == 1 ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            }

            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode("", ""));
            builder.append(StringDecoder.decode("", ""));
            builder.append(currentMode);
            builder.append(StringDecoder.decode("", ""));
            builder.append(geoPositionBean.getLatitude());
            builder.append(StringDecoder.decode("", ""));
            builder.append(geoPositionBean.getLongitude());
            builder.append(StringDecoder.decode("", ""));
            builder.append(forecastDays);

            // Appended only when the chain above set a unit value; in that case currentMode
            // appears twice in the URL.
            if (!TextUtils.isEmpty(forecastQuery)) {
                builder.append(StringDecoder.decode("", ""));
                builder.append(StringDecoder.decode("", ""));
                builder.append(StringDecoder.decode("", ""));
                builder.append(StringDecoder.decode("", ""));
                builder.append(StringDecoder.decode("", ""));
                builder.append(currentMode);
                builder.append(StringDecoder.decode("", ""));
                builder.append(StringDecoder.decode("", ""));
                builder.append(forecastQuery);
            }
            webView.loadUrl(builder.toString());
        }
    }


    /**
     * Slides the menu between minus its width (hidden) and 0 (open). For example, with a 240px
     * width, opening animates translationX from -240 to 0. A call made while an animation runs is
     * dropped, not queued.
     */
    private void animateMenu(boolean open) {
        if (binding.get() == null) {
            return;
        }
        if (menuAnimating) {
            return;
        }
        menuAnimating = true;
        // Negative menu width in pixels, the same offset onViewCreated uses to start the menu
        // hidden.
        int hiddenTranslationX = -getContext().getResources().getDimensionPixelSize(com.weather.channel.accurate.widget.R.dimen.radar_left_menu_width);

        ValueAnimator animator = ValueAnimator.ofFloat(
                open ? hiddenTranslationX : 0,
                open ? 0 : hiddenTranslationX);
        animator.addUpdateListener(animation -> onMenuAnimationUpdate(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                menuAnimating = false;
                if (binding.get() == null || binding.get().touchOverlay == null) {
                    return;
                }
                // After opening, the touch overlay is shown and leftMenu is hidden; after closing,
                // the reverse.
                binding.get().touchOverlay.setVisibility(open ? View.VISIBLE : View.GONE);
                binding.get().leftMenu.setVisibility(open ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // During either direction, the overlay is hidden and leftMenu is shown until the
                // end callback settles them.
                menuAnimating = true;
                if (binding.get() == null || binding.get().touchOverlay == null) {
                    return;
                }
                binding.get().touchOverlay.setVisibility(View.GONE);
                binding.get().leftMenu.setVisibility(View.VISIBLE);
            }
        });

        animator.start();
    }


    /**
     * Follows three declared fields by their types, starting from WebView, and reads the last one
     * with a null receiver, so it must be static. If that field holds an object, the given
     * WindowManager is stored into a field of it. Any reflection failure is swallowed, so the call
     * then does nothing. onDestroy passes null.
     */
    public void setWindowManager(WindowManager windowManager) {
        try {
            Field f = WebView.class.getDeclaredField(StringDecoder.decode("", "")).getType().getDeclaredField(StringDecoder.decode("", "")).getType().getDeclaredField(StringDecoder.decode("", "")
            );
            f.setAccessible(true);
            Object obj = f.get(null);
            if (obj == null) {
                return;
            }
            f = f.getType().getDeclaredField(StringDecoder.decode("", ""));
            f.setAccessible(true);
            f.set(obj, windowManager);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, because applySavedMode needs the binding and the radio group.
        applySavedMode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, as set by newInstance; a fragment created without them throws
        // here.
        locationModel = getArguments().getParcelable(WeatherRadarActivity.LOCATION_EXTRA);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentWeatherRadarBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_radar_darysky, container, false);
        // Later callbacks read the binding through this holder and treat a null get() as a view
        // that no longer exists.
        binding = new BindingHolder<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Clears the reflected field first, then hides and destroys the WebView. Any exception,
        // such as a binding that is already gone, is swallowed so that super.onDestroy still runs.
        try {
            setWindowManager(null);
            if (null != webView) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
                webView.destroy();
                binding.get().mapContainer.removeAllViews();
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the menu slides open.
        if (!hidden) {
            animateMenu(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.get().setRadarState(new RadarMenuListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                View menu = group.findViewById(checkedId);
                // The child position doubles as the MODE_KEYS index and is saved so that
                // applySavedMode restores the same layer.
                int checkedIndex = group.indexOfChild(menu);
                AppSettings.setRadarMenuIndex(getContext(), checkedIndex);
                currentMode = MODE_KEYS[checkedIndex];
                // Closes the menu and reloads the map for the new layer at once.
                animateMenu(false);
                loadRadarUrl();
            }


            @Override
            public void onMenuClose() {
                animateMenu(false);
            }

            @Override
            public void onMenuToggle() {
                // translationX at 0 means fully open, so the menu closes; any negative offset asks
                // to open. A value caught mid-animation is ignored by animateMenu.
                animateMenu(!(binding.get().menuContainer.getTranslationX() >= 0));
            }

            @Override
            public void onRetry() {
                binding.get().viewFail.setVisibility(View.GONE);
                binding.get().loadingView.setVisibility(View.VISIBLE);
                // Without a WebView, clearing webReady makes applySavedMode build one; otherwise
                // the pending flag forces one reload.
                if (webView == null) {
                    webReady = false;
                } else {
                    reloadPending = true;
                }
                applySavedMode();
            }
        });
        // The menu starts off-screen, one menu width to the left, matching animateMenu's hidden
        // position.
        binding.get().menuContainer.setTranslationX(-getContext().getResources().getDimensionPixelSize(com.weather.channel.accurate.widget.R.dimen.radar_left_menu_width));
        // Padding is only known after layout, so it is read in a posted runnable and converted to
        // dp for the script loaded in onPageFinished.
        binding.get().fitSys.post(() -> {
            if (binding == null || binding.get() == null
            ) {
                return;
            }
            topPadding = DeviceUtils.pxToDp(getContext(), binding.get().fitSys.getPaddingTop());
        });
    }

    public interface RadarMenuListener {
        void onCheckedChanged(RadioGroup group, @IdRes int checkedId);

        void onMenuClose();

        void onMenuToggle();

        void onRetry();
    }
}

/*
 * Shows a radar map web page in a WebView, with a slide-in menu that picks one of the seven
 * radarUrls entries. onActivityCreated calls loadRadarPage, which first builds the WebView,
 * attaches it to mapContainer and loads a URL from the location's latitude, longitude and the
 * selected entry. After that, loads are gated by webViewReady and needsReload. The WebViewClient
 * switches the loading, failure and menu views: loadFailed is set by main-frame errors and read
 * when the page finishes. The menu slides on translationX between minus its width and zero,
 * guarded by menuAnimating, and onDestroy destroys the WebView.
 */
package com.quaronia.accurate.weather.ui.radar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.WeatherRadarBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.BindingHolder;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.quaronia.accurate.weather.util.ObjectUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;

import java.lang.reflect.Field;

public class RadarFragment2 extends BaseFragment {
    private BindingHolder<WeatherRadarBinding> bindingHolder;
    private WebView radarWebView;
    private LocationModel location;
    /**
     * Marks a pending reload. loadRadarPage clears it only once the WebView is ready, and onReset
     * sets it again when a WebView exists.
     */
    private boolean needsReload = true;
    /**
     * Becomes true only at the end of a setupWebView run that threw nothing; until then
     * loadRadarPage routes to setup.
     */
    private boolean webViewReady = false;
    /**
     * Set by a main-frame error and cleared at each page start; onPageFinished reads it to choose
     * between the failure view and the page.
     */
    private boolean loadFailed = false;

    /**
     * Indexed by the position of the checked radio button in the menu group, so the group's child
     * order must follow this array's order.
     */
    private static final String[] radarUrls = {
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")};


    /**
     * The selected entry, appended to every radar URL this fragment loads; it starts as the first
     * entry.
     */
    private String currentRadarUrl = radarUrls[0];
    /**
     * While true, animateMenu drops new requests instead of starting a second slide.
     */
    private boolean menuAnimating = false;
    /**
     * Lets only the first successful page load open the menu by itself.
     */
    private Boolean menuShownOnce = false;

    /**
     * Either creates the WebView, which also performs the first location load, or, once it is
     * ready and a reload is pending, reloads the location URL and then loads the page for the
     * selected entry.
     */
    private void loadRadarPage() {
        if(!webViewReady){
            setupWebView();
        }else{
            if(needsReload){
                needsReload = false;
                loadUrlForLocation();

                if (radarWebView != null) {
                    radarWebView.loadUrl(StringDecoder.decode("", "") + currentRadarUrl + StringDecoder.decode("", ""));
                }
            }
        }

    }

    /**
     * Update callback of the menu slide. It returns quietly when the holder yields no binding, so
     * ticks after the view is torn down do nothing.
     */
    private void applyMenuTranslation(ValueAnimator animation) {
        if (bindingHolder.get() == null) {
            return;
        }
        float translateValue = (float) animation.getAnimatedValue();
        if (bindingHolder.get().menuContainer != null) {
            bindingHolder.get().menuContainer.setTranslationX(translateValue);
        }
    }

    public static RadarFragment2 newInstance(LocationModel locationModel) {
        RadarFragment2 fragment2 = new RadarFragment2();
        // kept as an argument, so that a fragment the system recreates has it too
        Bundle arguments = new Bundle();
        // The same key is read back in onCreate.
        arguments.putParcelable(WeatherRadarActivity.LOCATION_EXTRA, locationModel);
        fragment2.setArguments(arguments);
        return fragment2;
    }
    /**
     * Builds the URL from latitude, longitude and the selected entry in that order; it does
     * nothing without a location, a geo position or a WebView.
     */
    private void loadUrlForLocation() {
        if(location == null){
            return;
        }
        GeoPositionBean geoPositionBean = location.getGeoPosition();
        if(geoPositionBean == null){
            return;
        }
        if (radarWebView != null) {
            radarWebView.loadUrl(StringDecoder.decode("", "") + geoPositionBean.getLatitude() + StringDecoder.decode("", "")+ geoPositionBean.getLongitude() + StringDecoder.decode("", "") + currentRadarUrl);
        }
    }
    /**
     * Slides the menu between hidden (minus the menu width) and shown (0). With a 240 px width,
     * show animates -240 to 0 and hide animates 0 to -240. At the end the touch overlay is visible
     * and leftMenu gone while the menu is shown, and the reverse when hidden.
     */
    private void animateMenu(boolean show) {
        if(bindingHolder.get() == null){
            return;
        }
        if (menuAnimating) {
            return;
        }
        menuAnimating = true;
        final int width = -getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width);
        ValueAnimator animator = ValueAnimator.ofFloat(show ? width : 0, show ? 0 : width);
        animator.addUpdateListener(animation -> applyMenuTranslation(animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared before the binding check, so an ending after the view is gone cannot
                // leave the menu locked.
                menuAnimating = false;
                if (bindingHolder.get() == null || bindingHolder.get().touchOverlay == null) {
                    return;
                }
                bindingHolder.get().touchOverlay.setVisibility(show ? View.VISIBLE : View.GONE);
                bindingHolder.get().leftMenu.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });
        animator.start();
    }
    /**
     * Does its work only while radarWebView is null: it configures the WebView on the application
     * context, attaches it and starts the location load. Any exception is swallowed and leaves
     * webViewReady false.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void setupWebView() {
        try {
            if (radarWebView == null) {
                radarWebView = new WebView(getContext().getApplicationContext());
                // Stays hidden until onPageFinished sees a load without a main-frame error.
                radarWebView.setVisibility(View.INVISIBLE);
                // 开启硬件加速
                radarWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                WebSettings webSettings = radarWebView.getSettings();
                // 开启JavaScript支持
                webSettings.setJavaScriptEnabled(true);
                // 窗口方面
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                // 开启DOM storage API 功能
                webSettings.setDomStorageEnabled(true);
                String appCachePath = getContext().getApplicationContext().getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath();
                //设置缓存
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                //设置可以访问文件
                webSettings.setAllowFileAccess(true);
                // 高优先级
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                webSettings.setDatabaseEnabled(true);

                // One private app directory serves as both the database path and the geolocation
                // database path.
                final String dir = getContext().getApplicationContext().getDir(StringDecoder.decode("", ""), Context.MODE_PRIVATE).getPath();
                webSettings.setDatabasePath(dir);

                webSettings.setGeolocationEnabled(false);
                webSettings.setGeolocationDatabasePath(dir);
                webSettings.setBuiltInZoomControls(false);
                webSettings.setSupportZoom(false);
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                webSettings.setUseWideViewPort(true);
                webSettings.setLoadWithOverviewMode(true);

                radarWebView.setWebChromeClient(new WebChromeClient());
                radarWebView.setWebViewClient(new WebViewClient() {
                    private void showMenu() {
                        animateMenu(true);
                    }
                    // Each page start clears the failure flag and shows the loading view in place
                    // of the page and leftMenu.
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        if(ObjectUtils.isNull(bindingHolder.get())){
                            return;
                        }
                        loadFailed = false;
                        if(radarWebView != null){
                            radarWebView.setVisibility(View.INVISIBLE);
                        }
                        bindingHolder.get().loadingView.setVisibility(View.VISIBLE);
                        bindingHolder.get().leftMenu.setVisibility(View.GONE);

                        super.onPageStarted(view, url, favicon);
                    }

                    // On failure it shows viewFail. Otherwise it reveals the page and leftMenu,
                    // may show an ad, and on the first success only opens the menu 200 ms later,
                    // then issues one more load on the same view. The ad and menu steps sit in a
                    // try, so an exception there still lets viewFail be hidden.
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        if (ObjectUtils.isNull(bindingHolder.get())) {
                            return;
                        }
                        if (loadFailed) {
                            bindingHolder.get().loadingView.setVisibility(View.GONE);
                            if (radarWebView != null) {
                                radarWebView.setVisibility(View.INVISIBLE);
                            }
                            bindingHolder.get().viewFail.setVisibility(View.VISIBLE);
                        } else {
                            if (radarWebView != null) {
                                radarWebView.setVisibility(View.VISIBLE);
                            }
                            bindingHolder.get().leftMenu.setVisibility(View.VISIBLE);
                            bindingHolder.get().loadingView.setVisibility(View.GONE);
                            try {
                                if (AppSettings.shouldShowAd(getContext(), StringDecoder.decode("", ""))) {
                                    AdShowHelper.showAdOrFallback(getActivity(), StringDecoder.decode("", ""));
                                }
                                if (!menuShownOnce) {
                                    menuShownOnce = true;
                                    HandlerUtils.postDelayed(() -> showMenu(), 200L);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            bindingHolder.get().viewFail.setVisibility(View.GONE);
                            view.loadUrl(StringDecoder.decode("", ""));
                            view.setVisibility(View.VISIBLE);
                        }
                    }

                    // Only main-frame errors mark the load as failed; subresource errors leave the
                    // page shown.
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        if (request.isForMainFrame())
                            loadFailed = true;
                        super.onReceivedError(view, request, error);
                    }

                    // Keeps every navigation inside this WebView; returning true tells the WebView
                    // the app handled it.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                // Clears any earlier child, so the container holds only this WebView.
                bindingHolder.get().mapContainer.removeAllViews();
                bindingHolder.get().mapContainer.addView(radarWebView);
                // The first load happens here, so needsReload is not consumed on this path.
                loadUrlForLocation();
                webViewReady = true;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Walks three declared fields starting from WebView, each looked up on the type of the one
     * before, and reads the last as a static value. If that value is set, it writes
     * targetWindowManager into a field on it. A failure of any lookup is ignored, and onDestroy
     * passes null.
     */
    public void replaceWebViewWindowManager(WindowManager targetWindowManager) {
        try {
            Field declaredField = WebView.class.getDeclaredField(StringDecoder.decode("", "")).getType()
                    .getDeclaredField(StringDecoder.decode("", "")).getType()
                    .getDeclaredField(StringDecoder.decode("", ""));
            declaredField.setAccessible(true);
            Object o = declaredField.get(null);
            if (o == null) {
                return;
            }

            Field windowManagerField = declaredField.getType().getDeclaredField(StringDecoder.decode("", ""));
            windowManagerField.setAccessible(true);
            windowManagerField.set(o, targetWindowManager);

        } catch (Exception ignored) {
        }
    }


    /**
     * Runs after onCreateView, so the binding exists when setupWebView adds the WebView to
     * mapContainer.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadRadarPage();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; getArguments() is null for a fragment built
        // without them.
        location = getArguments().getParcelable(WeatherRadarActivity.LOCATION_EXTRA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeatherRadarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather_radar, container, false);
        bindingHolder = new BindingHolder<>(this, binding);
        return binding.getRoot();
    }

    /**
     * Clears the reflected window manager, then hides, empties and destroys the WebView before
     * detaching it from mapContainer. Exceptions are ignored so super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try{
            replaceWebViewWindowManager(null);
            if(radarWebView != null){
                radarWebView.setVisibility(View.GONE);
                radarWebView.removeAllViews();
                radarWebView.destroy();
                bindingHolder.get().mapContainer.removeAllViews();
            }

        }catch (Exception ignore){
        }

        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the menu slides in.
        if (!hidden) {
            animateMenu(true);
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingHolder.get().setRadarLayer(new RadarMenuListener() {
            @Override
            public void onToggleMenu() {
                // A translation of 0 or more means the menu is shown, so the toggle hides it; any
                // negative value shows it.
                animateMenu(!(bindingHolder.get().menuContainer.getTranslationX() >= 0));
            }

            // Swaps the failure view for the loading view, then makes loadRadarPage either rebuild
            // the WebView or reload it with the current entry.
            @Override
            public void onReset() {
                bindingHolder.get().viewFail.setVisibility(View.GONE);
                bindingHolder.get().loadingView.setVisibility(View.VISIBLE);
                if (radarWebView == null) {
                    webViewReady = false;
                } else {
                    needsReload = true;
                }
                loadRadarPage();
            }

            @Override
            public void onMenuClose() {
                animateMenu(false);
            }

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position among the group's children picks the entry; for
                // example, the third child selects radarUrls[2].
                int checkedIndex = group.indexOfChild(group.findViewById(checkedId));
                currentRadarUrl = radarUrls[checkedIndex];
                animateMenu(false);
                if (radarWebView != null) {
                    // Loads only the page for the new entry here; the location URL is not loaded
                    // again.
                    radarWebView.loadUrl(StringDecoder.decode("", "") + currentRadarUrl + StringDecoder.decode("", ""));
                }
            }
        });
        // Starts the menu fully off-screen, matching animateMenu's hidden end value, so the first
        // toggle or show slides it in.
        bindingHolder.get().menuContainer.setTranslationX(-getContext().getResources().getDimensionPixelSize(R.dimen.radar_left_menu_width));
    }

    /**
     * Callbacks handed to the binding for the menu and the layer RadioGroup; onViewCreated
     * implements each of them against this fragment's state.
     */
    public interface RadarMenuListener {
        void onToggleMenu();
        void onReset();
        void onMenuClose();
        void onCheckedChanged(RadioGroup group, @IdRes int checkedId);
    }
}

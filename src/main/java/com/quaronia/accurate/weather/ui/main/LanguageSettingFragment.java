/*
 * Shows a list of selectable languages with an optional native ad below it, and saves the chosen
 * language code to app settings when OK is pressed. onViewCreated builds the item list, picks the
 * starting selection (the stored language, or one matched from the device locale), and hands both
 * to the inner adapter. The adapter tracks the current pick and recolors rows on each tap. On OK,
 * the fragment compares the adapter's pick with the stored value to decide between going on to
 * unit setup (when opened from the splash flow) and restarting the home screen (when the language
 * changed). When an ad loads, its callback pads the list so the selected row stays visible above
 * the ad.
 */
package com.quaronia.accurate.weather.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.litetools.ad.manager.AdFreeState;
import com.litetools.ad.view.NativeViewMulti;
import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentLanguageSettingBinding;
import com.quaronia.accurate.weather.databinding.LanguageItemBinding;
import com.quaronia.accurate.weather.model.LanguageItem;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.weather.channel.accurate.widget.R;

import java.util.ArrayList;
import java.util.Locale;

public class LanguageSettingFragment extends BaseFragment {
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Set in onCreateView; the delayed ad load and ad callbacks check it for null because they can
     * run outside the view's normal lifetime.
     */
    private FragmentLanguageSettingBinding binding;

    /**
     * Rebuilt on each view creation; the adapter and findSelectedIndex share this same list
     * instance.
     */
    private ArrayList<LanguageItem> languageItems;
    /**
     * Starting selection, overwritten in onViewCreated before the adapter copies it. Later taps
     * change only the adapter's copy, so findSelectedIndex scrolls to this initial choice.
     */
    private String selectedLanguage = StringDecoder.decode("", "");

    /**
     * Set only through newInstance; it hides the back button and sends OK to unit setup instead of
     * home.
     */
    private boolean fromSplash;

    /**
     * Entries appear in this order, and their positions are the indices findSelectedIndex returns.
     */
    private ArrayList<LanguageItem> createLanguageItems() {
        ArrayList<LanguageItem> list = new ArrayList<>();
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        list.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));

        return list;
    }

    /**
     * Finds selectedLanguage by case-insensitive code match, e.g. a match at the fourth entry
     * returns 3. It falls back to 0 when the list is null or empty, nothing matches, or the lookup
     * throws.
     */
    private int findSelectedIndex() {
        if (languageItems == null || languageItems.isEmpty()) {
            return 0;
        }

        try {
            for (int i = 0; i < languageItems.size(); i++) {
                if (selectedLanguage.equalsIgnoreCase(languageItems.get(i).getCode())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    private void loadNativeAd() {
        // Runs from a delayed post in onResume, so the view may already be gone.
        if (binding == null) return;
        binding.nativeAdView.loadAd();
    }


    /**
     * Lets the ad view show content only while this fragment is in the RESUMED state.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View v) {
        this.finish();
    }

    /**
     * The stored language is read before it is overwritten, so lanChanged reflects this visit's
     * choice. The rating state is reset on every confirm, whether or not the language changed.
     */
    private void onOkClicked(LanguageAdapter adapter, View v) {
        boolean lanChanged = !AppSettings.LanguageSettings.getLanguage(getContext()).equalsIgnoreCase(adapter.getSelectedLanguage());
        AppSettings.resetRating(getContext());
        AppSettings.LanguageSettings.setLanguage(getContext(), adapter.getSelectedLanguage());
        // The splash flow always continues to unit setup; otherwise home restarts only when the
        // code differs, and an unchanged pick just closes the screen.
        if (fromSplash) {
            AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            LaunchUnitSettingActivity.startFromSplash(getContext(), false);
        } else if (lanChanged) {
            // Event name is suffixed with the chosen code.
            AnalyticsLogger.logEvent(StringDecoder.decode("", "") + adapter.getSelectedLanguage());
            HomeActivity.startWithFlags(getContext(), StringDecoder.decode("", ""));
        }
        this.finish();
    }

    /**
     * Assigns the flag directly on the new instance before it is attached.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash) {
        LanguageSettingFragment f = new LanguageSettingFragment();
        f.fromSplash = fromSplash;
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaches the ad callback, whose anonymous class refers to this fragment, so ad
            // events stop reaching the old view.
            binding.nativeAdView.setCallback(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // VIP users get no ad. Otherwise the load is deferred 300 ms and runs again on every
            // resume.
            if (binding != null && !AppSettings.isVip(getContext())) {
                HandlerUtils.postDelayed(() -> loadNativeAd(), 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        languageItems = createLanguageItems();

        // Ad display is gated on the live lifecycle state rather than a stored flag.
        binding.nativeAdView.setPredicate(() -> isLifecycleResumed());
        // Hidden in the splash flow, leaving OK as the on-screen way out.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(v -> onBackClicked(v));

        // The ad entrance label differs between the splash flow and the normal flow.
        binding.nativeAdView.setShowEntrance(fromSplash ? StringDecoder.decode("", "")
                : StringDecoder.decode("", ""));

        // Load Default
        if (TextUtils.isEmpty(selectedLanguage = AppSettings.LanguageSettings.getLanguage(getContext()))) {
            // Reached only when no language is stored: a fallback code is set first, then a match
            // from the device locale may replace it.
            selectedLanguage = StringDecoder.decode("", "");

            // check current language
            Locale l = Locale.getDefault();
            String langCode = l.getLanguage();
            // For one specific language, the country decides the code: three listed countries map
            // to one code, and every other country maps to another.
            if (StringDecoder.decode("", "").equalsIgnoreCase(langCode)) {
                langCode = l.getCountry();
                if (StringDecoder.decode("", "").equalsIgnoreCase(langCode) ||
                        StringDecoder.decode("", "").equalsIgnoreCase(langCode) ||
                        StringDecoder.decode("", "").equalsIgnoreCase(langCode)) {
                    langCode = StringDecoder.decode("", "");
                } else {
                    langCode = StringDecoder.decode("", "");
                }
            }

            // find language
            for (LanguageItem item : languageItems) {
                // Exact, case-sensitive match; if no entry matches, the fallback set above stays
                // selected.
                if (langCode.equals(item.getCode())) {
                    selectedLanguage = item.getCode();
                    break;
                }
            }
        }

        try {
            // Failures while setting the icon are printed and ignored, so the rest of setup still
            // runs.
            binding.btnBack.setImageResource(R.drawable.ic_back);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter gets the shared list and the starting code; from here on it owns the live
        // selection.
        LanguageAdapter adapter = new LanguageAdapter(languageItems, selectedLanguage);
        binding.recyclerView.setAdapter(adapter);

        // Captures the adapter so OK reads whatever row is picked at click time.
        binding.btnOk.setOnClickListener(v -> onOkClicked(adapter, v));

        binding.nativeAdView.setCallback(new NativeViewMulti.AdCallback() {

            // Reserves room below the list for the ad view and keeps the selection visible
            private void adjustListPadding() {
                // Runs from a posted task, so the context or view may be gone by then.
                if (binding == null || getContext() == null) return;

                try {
                    // Example for a 400 px wide screen at density 1: w = 400 - 114 = 286, h =
                    // max(286, 232) = 286, then 286 / 1.91 ≈ 149.7 plus 180 gives 329.7, truncated
                    // to 329 px of bottom padding.
                    int w = DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPx(getContext(), 114.0f);
                    int h = Math.max(w, DeviceUtils.dpToPx(getContext(), 232.0f));
                    h = (int) (h / 1.91f + DeviceUtils.dpToPx(getContext(), 180.0f));
                    binding.recyclerView.setPadding(0, 0, 0, h);
                    // Scrolls again after the padding change, because the extra padding can hide
                    // the selected row.
                    binding.recyclerView.scrollToPosition(findSelectedIndex());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) return;
                // Returns early when App.getLocalFlag() is false, so the ad area is not made
                // visible.
                if (!App.getLocalFlag()) return;

                // For ad-free users the load is only logged and the ad area stays as it was.
                if (AdFreeState.isAdFree()) {
                    AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    binding.adLayout.setVisibility(View.VISIBLE);
                    // Posted so the padding is computed after the newly visible ad area has been
                    // laid out.
                    binding.adLayout.post(() -> adjustListPadding());
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();

                // Ad click and close events are logged only in the splash flow.
                if (fromSplash) {
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
                }
            }

        });

        // Initial scroll, before any ad has loaded, so the starting pick is on screen.
        binding.recyclerView.scrollToPosition(findSelectedIndex());
    }

    /**
     * Holds its own copy of the selected code, starting from the fragment's value; each tap
     * updates it and redraws every row.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<LanguageItem> items;
        private String selectedLanguage;

        public LanguageAdapter(ArrayList<LanguageItem> data, String defaultSelected) {
            this.items = data;
            selectedLanguage = defaultSelected;
        }

        private void selectItem(int position, View view) {
            // Stores the tapped code and redraws all rows, so the previous pick loses its
            // highlight.
            selectedLanguage = items.get(position).getCode();
            notifyDataSetChanged();
        }

        public String getSelectedLanguage() {
            return selectedLanguage;
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            // Exact, case-sensitive comparison, unlike the case-insensitive match in
            // findSelectedIndex.
            if (selectedLanguage.equals(items.get(position).getCode())) {
                holder.binding.getRoot().setSelected(true);
                holder.binding.countryView.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.countryView.setTextColor(getContext().getResources().getColor(R.color.text_normal_color));
            }
            holder.binding.countryView.setText(items.get(position).getName());
            // The listener is reassigned on every bind because view holders are recycled across
            // positions.
            holder.binding.getRoot().setOnClickListener(v -> selectItem(position, v));
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LanguageItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_language, parent, false);
            return new LanguageViewHolder(binding);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }


        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            LanguageItemBinding binding;

            public LanguageViewHolder(@NonNull LanguageItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }


}

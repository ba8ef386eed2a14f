/*
 * Hosts the style screen: a toolbar, a tab strip and a view pager with three pages for icon sets,
 * widgets and notification themes. onViewCreated builds the pager on the child fragment manager,
 * links the tabs to it, moves to the page index from the arguments and installs the toolbar as the
 * activity's action bar. onActivityCreated runs after that step, so it can override the argument
 * page and move to the notification page when the activity's intent carries a matching action. The
 * child pages reach their shared view model with this fragment as their parent.
 */
package com.quaronia.accurate.weather.ui.style;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.StyleFragmentBinding;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.weather.channel.accurate.widget.R;

public class StyleFragment extends BaseFragment {
    /**
     * Bundle key for the starting page; meaningful values are 0 to 2, matching getItem.
     */
    public static final String ARG_PAGE_INDEX = StringDecoder.decode("", "");

    private StyleFragmentBinding binding;

    public static StyleFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_PAGE_INDEX, page);
        StyleFragment fragment = new StyleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent activityIntent = getActivity().getIntent();
        if (activityIntent != null && activityIntent.getAction() != null) {
            String action = activityIntent.getAction();
            // Index 2 is the NotificationThemeFragment position in StylePagerAdapter; binding is
            // already set because onCreateView ran earlier in the lifecycle.
            if (action.equals(StringDecoder.decode("", ""))) {
                // Switch to the notification theme page
                binding.viewPager.setCurrentItem(2);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the child fragment manager makes the pages children of this fragment, which is
        // what lets their getParentFragment() calls find it for the shared view model.
        binding.viewPager.setAdapter(new StylePagerAdapter(getChildFragmentManager(), getContext()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        if (getArguments() != null) {
            // Defaults to 0 when the key is absent; ViewPager clamps an out-of-range index to the
            // nearest page.
            int pageIndex = getArguments().getInt(ARG_PAGE_INDEX, 0);
            binding.viewPager.setCurrentItem(pageIndex);
        }

        // A failure while setting up the toolbar is printed and ignored, leaving the pager and
        // tabs working.
        try {
            getCompatActivity().setSupportActionBar(binding.toolbar);
            getCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getCompatActivity().getSupportActionBar().setTitle(com.weather.channel.accurate.widget.R.string.app_name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pages: icon sets, widgets and notification themes.
     */
    private static class StylePagerAdapter extends FragmentPagerAdapter {

        /**
         * Used for tab titles; may be null, in which case getPageTitle falls back to the
         * application instance.
         */
        private Context context;

        StylePagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return IconSetFragment.newInstance();
                }
                case 1: {
                    return ThemeIconFragment.newInstance();
                }
                case 2: {
                    return NotificationThemeFragment.newInstance();
                }
                default: {
                    // Positions outside 0 to 2 fall back to the icon-set page, although with
                    // getCount at 3 the pager asks only for 0 to 2.
                    return IconSetFragment.newInstance();
                }
            }
        }

        @Override
        public int getCount() {
            // Must stay in step with the cases in getItem and getPageTitle.
            return 3;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            Context context = this.context;
            if (context == null) {
                context = App.getInstance();
            }
            switch (position) {
                case 0: {
                    return context.getString(R.string.tab_icon_set);
                }
                // The cases are listed out of order, but each position maps to the same page as in
                // getItem: 1 widgets, 2 notifications.
                case 2: {
                    return context.getString(R.string.notifications);
                }
                case 1: {
                    return context.getString(R.string.tab_widgets);
                }
                default: {
                    return context.getString(R.string.tab_icon_set);
                }
            }
        }

    }

}

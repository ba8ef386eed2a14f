/*
 * Shows the icon-set page, with a list of icon sets taken from a ThemeStyleViewModel shared with
 * the parent fragment, and stores the user's pick. onViewCreated creates the adapter before
 * onActivityCreated starts observing the view model, so submitIcons always has an adapter to fill.
 * Picking a set writes its number through the view model and rebinds every row so the check mark
 * moves. It then shows a confirmation toast, logs an analytics event carrying the number, and may
 * show an ad.
 */
package com.quaronia.accurate.weather.ui.style;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentStyleIconBinding;
import com.quaronia.accurate.weather.model.IconSetModel;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.weather.channel.accurate.widget.R;

import java.util.List;

import javax.inject.Inject;

public class IconSetFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    /**
     * Filled by IconSetFragmentMembersInjector and used only to build the shared view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ThemeStyleViewModel viewModel;
    private IconSetAdapter adapter;
    private FragmentStyleIconBinding binding;

    private void submitIcons(List<IconSetModel> iconSets) {
        adapter.submitList(iconSets);
    }

    private void onIconSelected(IconSetModel iconSetModel) {
        if (viewModel != null) {
            viewModel.setThemeStyle(iconSetModel.num);
            // A full rebind is needed because each row decides its checked state at bind time, so
            // both the old and the new selection must redraw.
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), iconSetModel.num);
            // The ad is attempted only when AppSettings allows it for this decoded placement key.
            if(AppSettings.shouldShowAd(getContext(), StringDecoder.decode("", ""))) {
                AdShowHelper.showAdOrFallback(getActivity(), StringDecoder.decode("", ""));
            }
        }
    }

    public static IconSetFragment newInstance() {
        IconSetFragment fragment = new IconSetFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment rather than to this page, so the sibling pages of the
        // style pager share one view model instance; this needs a parent fragment to exist.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        // With this fragment as owner, the observer is removed when the fragment is destroyed.
        viewModel.getIconSets().observe(this, this::submitIcons);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_icon, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new IconSetAdapter(this::onIconSelected);
        binding.recyclerView.setAdapter(adapter);
    }
}

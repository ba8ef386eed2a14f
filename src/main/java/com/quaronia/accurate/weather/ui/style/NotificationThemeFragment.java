/*
 * Shows the notification-theme page, with a list of themes from the ThemeStyleViewModel shared
 * with the parent fragment. Tapping a theme opens NotificationApplyDialog. Only when that dialog's
 * apply button fires is the theme's id stored through the view model. After that, every row is
 * rebound to move the selected flag, a toast confirms the change, an analytics event with the id
 * is logged and an ad may be shown. onViewCreated sets up the adapter before onActivityCreated
 * starts observing the theme list.
 */
package com.quaronia.accurate.weather.ui.style;

import android.graphics.Rect;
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
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentStyleNotificationBinding;
import com.quaronia.accurate.weather.model.NotificationThemeModel;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.weather.channel.accurate.widget.R;

import java.util.List;

import javax.inject.Inject;

public class NotificationThemeFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ThemeStyleViewModel viewModel;
    private NotificationThemeAdapter adapter;
    private FragmentStyleNotificationBinding binding;

    private void submitThemes(List<NotificationThemeModel> themes) {
        adapter.submitList(themes);
    }

    private void onThemeApplied(NotificationThemeModel selectedTheme, NotificationThemeModel appliedTheme) {
        if (viewModel != null) {
            // The stored id comes from selectedTheme, the model captured when the dialog was
            // opened.
            viewModel.setNotificationType(selectedTheme.id);
            // Rebinds every row because each row decides its selected flag at bind time.
            adapter.notifyDataSetChanged();
            Toast.makeText(getContext(), getText(R.string.successfully), Toast.LENGTH_SHORT).show();
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), selectedTheme.id);
            // The ad is attempted only when AppSettings allows it for this decoded placement key.
            if(AppSettings.shouldShowAd(getContext(), StringDecoder.decode("", ""))) {
                AdShowHelper.showAdOrFallback(getActivity(), StringDecoder.decode("", ""));
            }
        }
    }

    private void showApplyDialog(NotificationThemeModel model) {
        // The lambda captures the tapped model. A dialog recreated by the system loses this
        // callback and closes itself, so nothing is applied in that case.
        NotificationApplyDialog.show(getFragmentManager(), model, result -> onThemeApplied(model, result));
    }

    public static NotificationThemeFragment newInstance() {
        NotificationThemeFragment fragment = new NotificationThemeFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment so this page shares the view model with its sibling pages.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        viewModel.getNotificationThemes().observe(this, this::submitThemes);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new NotificationThemeAdapter(this::showApplyDialog);
        binding.recyclerView.setAdapter(adapter);
        // Spacing for a two-column grid: even positions on the left, odd on the right
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Computed once, when the decoration is created, from the fragment's context at that
            // time.
            int spacing = DeviceUtils.dpToPx(getContext(), 4f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Example with spacing at 4 dp: position 0 gets left 8, top 8, right 4, and
                // position 1 gets left 4, top 8, right 8. The gap between the columns is therefore
                // 4 + 4 = 8 dp, matching the outer edges. The bottom is 0, so rows are separated
                // only by their top offset. A view with no adapter position (-1) gives -1 % 2 ==
                // -1 and takes the else branch.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(spacing * 2, spacing * 2, spacing, 0);
                } else {
                    outRect.set(spacing, spacing * 2, spacing * 2, 0);
                }
            }
        });
    }
}

/*
 * Lists widget previews and lets the user pin a chosen widget to the home screen. Previews come
 * from a ThemeStyleViewModel shared through the parent fragment and feed the adapter. A tap calls
 * addWidget, which stores the widget in pendingWidget and either pins it at once or first goes
 * through the background-location check, the rationale dialog and the permission result, each of
 * which can end in pinWidget. The pin request carries a broadcast callback that reaches the
 * receiver registered in onCreate and unregistered in onDestroy.
 */
package com.quaronia.accurate.weather.ui.style;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.FragmentStyleWidgetBinding;
import com.quaronia.accurate.weather.model.NavigationItem;
import com.quaronia.accurate.weather.ui.common.BaseFragment;
import com.quaronia.accurate.weather.ui.main.WidgetTipsDialog;
import com.quaronia.accurate.weather.util.AnalyticsLogger;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.location.LocationUtils;
import com.weather.channel.accurate.widget.R;

import javax.inject.Inject;

import java.util.List;
import java.util.Locale;

public class ThemeIconFragment extends BaseFragment implements com.quaronia.accurate.weather.di.Injectable {
    /**
     * Lets onRequestPermissionsResult tell this fragment's background-location request apart from
     * others.
     */
    private static final int PERMISSION_REQUEST_CODE = 20;

    /**
     * Serves both as the receiver's filter action and as the action of the pin callback intent,
     * which ties the launcher's callback to widgetAddedReceiver.
     */
    private static final String ACTION_PIN_WIDGET = StringDecoder.decode("", "");

    private static final String EXTRA_WIDGET_CLASS = StringDecoder.decode("", "");
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Set by addWidget and read by pinWidget, sometimes only after a dialog and a permission
     * request, so it must keep its value until that flow ends.
     */
    private NavigationItem pendingWidget;
    private ThemeStyleViewModel viewModel;
    private FragmentStyleWidgetBinding binding;

    private WidgetPreviewAdapter adapter;

    /**
     * Ignores intents with no action. Only an action equal to the decoded constant produces the
     * success toast and the analytics event.
     */
    private BroadcastReceiver widgetAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(StringDecoder.decode("", ""))) {
                intent.getStringExtra(StringDecoder.decode("", ""));
                Toast.makeText(getContext(), R.string.successfully_add_widget, Toast.LENGTH_SHORT).show();
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }
        }
    };

    /**
     * Returns false below Android O, where the pin API does not exist. It also returns false when
     * anything throws, for example on a null context after the fragment is detached.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean isPinWidgetSupported() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return getContext().getSystemService(AppWidgetManager.class).isRequestPinAppWidgetSupported();
            }
        } catch (Exception e) {

        }
        return false;
    }

    private void submitItems(List items) {
        adapter.submitList(items);
    }

    private void addWidget(NavigationItem widget) {
        if (getContext() == null) {
            return;
        }
        if (isPinWidgetSupported()) {
            // On Q or later with location permission granted, the background permission is checked
            // first. On O to P, or on Q+ without location permission, the widget is pinned
            // directly. Pin support already implies O or later.
            this.pendingWidget = widget;
            // Check background location permission on Android Q+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && LocationUtils.hasLocationPermission(getContext())) {
                checkBackgroundPermission();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pinWidget();
            }
        } else {
            AnalyticsLogger.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), widget.id);
            WidgetTipsDialog.showTips(getFragmentManager());
        }
    }


    public static ThemeIconFragment newInstance() {
        Bundle args = new Bundle();
        ThemeIconFragment fragment = new ThemeIconFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * From Android 14 a receiver registered at runtime must declare whether it is exported.
     * RECEIVER_NOT_EXPORTED limits it to this app's broadcasts, which fits the package-bound
     * callback built in pinWidget. A failure is printed and swallowed, and the receiver then stays
     * unregistered.
     */
    private void registerWidgetReceiver() {
        try {
            IntentFilter filter = new IntentFilter(ACTION_PIN_WIDGET);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                getActivity().registerReceiver(widgetAddedReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(widgetAddedReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the rationale only when background location is missing and the system says a rationale
     * is due. In every other case, including a missing permission with no rationale due, it pins
     * without requesting anything.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void checkBackgroundPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode("", "")) !=
                PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), StringDecoder.decode("", ""))) {
            showBackgroundLocationRationale();
        } else {
            pinWidget();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressWarnings("ConstantConditions")
    private void pinWidget() {
        AppWidgetManager appWidgetManager = getContext().getSystemService(AppWidgetManager.class);
        ComponentName componentName = new ComponentName(getContext(), pendingWidget.targetClass);
        if (isPinWidgetSupported()) {
            Intent intent = new Intent(ACTION_PIN_WIDGET);
            intent.setPackage(getContext().getPackageName());
            intent.putExtra(EXTRA_WIDGET_CLASS, pendingWidget.targetClass.getSimpleName());
            // From Android 12 a PendingIntent must declare its mutability. This one is mutable
            // because the system adds extras, such as the new widget id, to the callback. Request
            // code 0 with FLAG_UPDATE_CURRENT makes later pin requests reuse this PendingIntent
            // and overwrite its extras.
            int flag = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            }
            appWidgetManager.requestPinAppWidget(componentName, null, PendingIntent.getBroadcast(getContext(), 0, intent, flag));
        }
    }

    /**
     * The positive button requests the permission and leaves pinning to
     * onRequestPermissionsResult. The negative button dismisses, logs and pins at once. The dialog
     * is not cancelable, so back or an outside tap cannot skip both paths.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void showBackgroundLocationRationale() {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    String[] permissions = new String[]{StringDecoder.decode("", "")};
                    AnalyticsLogger.logEventParam(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                    AnalyticsLogger.logEventParam(StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""));
                    pinWidget();
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.background_location_rationale_dialog_title));
        // From Android 11 the message inserts the system's label for the background location
        // option, read from the package manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setMessage(String.format(Locale.getDefault(), getResources().getString(R.string.background_location_rationale_dialog_msg_r), getContext().getPackageManager().getBackgroundPermissionOptionLabel()));
        } else {
            builder.setMessage(getResources().getString(R.string.background_location_rationale_dialog_msg_q));
        }
        builder.setPositiveButton(getResources().getString(R.string.dialog_positive_button), listener);
        builder.setNegativeButton(getResources().getString(R.string.dialog_negative_button), listener);
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to the parent fragment, so siblings under the same parent share
        // it, and this fragment expects to be nested. onViewCreated runs before onActivityCreated,
        // so the adapter already exists when the observer, tied to this fragment's lifecycle,
        // submits lists.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(ThemeStyleViewModel.class);
        viewModel.getWidgetPreviews().observe(this, list -> submitItems(list));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister call in onDestroy, so the receiver stays registered for the
        // fragment's whole life, not just while its view exists.
        registerWidgetReceiver();
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_style_widget, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws, so the catch also covers a
        // failed registration in registerWidgetReceiver.
        try {
            getActivity().unregisterReceiver(widgetAddedReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only results for PERMISSION_REQUEST_CODE. The grant or denial is logged, and on O or
     * later the widget is pinned either way, so a denial does not stop pinning.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (getActivity() == null) {
                return;
            }
            if (ContextCompat.checkSelfPermission(getActivity(), StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
                AnalyticsLogger.logEventParam(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                AnalyticsLogger.logEventParam(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pinWidget();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new WidgetPreviewAdapter(item -> addWidget(item));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            int margin = DeviceUtils.dpToPx(getContext(), 4.0F);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even positions get the wide margin on the left and odd ones on the right, with a
                // wide top and no bottom. With margin 8px, an even item gets 16 left and 8 right,
                // and the next odd item 8 left and 16 right. Two items side by side then have a
                // 16px gap between them, matching the outer edges.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.set(margin * 2, margin * 2, margin, 0);
                } else {
                    outRect.set(margin, margin * 2, margin * 2, 0);
                }
            }
        });
    }
}

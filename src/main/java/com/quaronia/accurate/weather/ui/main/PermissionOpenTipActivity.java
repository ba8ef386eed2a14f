/*
 * Shows a brief tip screen that closes when its root view is tapped or on its own after two
 * seconds. Every finish shows a long toast built from the turn_on_note format with the app name.
 */
package com.quaronia.accurate.weather.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quaronia.accurate.weather.databinding.OpenPermissionTipBinding;
import com.quaronia.accurate.weather.util.HandlerUtils;
import com.weather.channel.accurate.widget.R;

import java.util.Locale;

public class PermissionOpenTipActivity extends AppCompatActivity {

    private OpenPermissionTipBinding binding;

    private void onCloseClick(View view) {
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionOpenTipActivity.class);
        // NO_HISTORY drops the activity once the user leaves it, so it cannot be returned to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources make the close instant; the toast is raised after the activity
        // is already finishing.
        overridePendingTransition(0, 0);
        Toast.makeText(this,
                String.format(Locale.getDefault(),
                        getString(R.string.turn_on_note),
                        getString(com.weather.channel.accurate.widget.R.string.app_name)),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_permission_tip);
        // A tap on the root and the delayed close both end in finish, so the toast appears on
        // either path.
        binding.lyRoot.setOnClickListener(this::onCloseClick);
        // Closes itself automatically after a short delay
        HandlerUtils.postDelayed(this::finish, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}

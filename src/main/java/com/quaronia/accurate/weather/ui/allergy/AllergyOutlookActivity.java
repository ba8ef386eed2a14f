/*
 * Hosts a full-screen allergy outlook. launch() packs a location and five lists of index models
 * into the start intent. onCreate inflates the layout, then initFragment reads the same extras
 * back under the same keys and places an AllergyOutlookFragment into the container view. The key
 * constants are the only link between the two sides, so a key changed for one side must match the
 * other. After the fragment is committed, an ad may be shown when the settings check allows it.
 */
package com.quaronia.accurate.weather.ui.allergy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.weather.channel.accurate.widget.R;
import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.ActivityAllergyOutlookBinding;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.common.BaseActivity;
import com.quaronia.accurate.weather.util.AdShowHelper;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;

public class AllergyOutlookActivity extends BaseActivity {

    /**
     * Key under which launch() stores the location and initFragment reads it back; the five list
     * keys below pair up the same way.
     */
    public static final String LOCATION_EXTRA = StringDecoder.decode("", "");

    public static final String TREE_POLLEN_EXTRA = StringDecoder.decode("", "");
    public static final String RAGWEED_POLLEN_EXTRA = StringDecoder.decode("", "");

    public static final String MOLD_EXTRA = StringDecoder.decode("", "");
    public static final String GRASS_POLLEN_EXTRA = StringDecoder.decode("", "");
    public static final String DUST_DANDER_EXTRA = StringDecoder.decode("", "");

    private ActivityAllergyOutlookBinding binding;

    /**
     * Needs binding to be set already, because the toolbar comes from it; onCreate ensures this by
     * calling it right after setContentView.
     */
    private void initFragment() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Each list is read back under the key it was written with. A missing or null extra
        // reaches the fragment as null, and the fragment then adds no tab for it.
        AllergyOutlookFragment fragment = AllergyOutlookFragment.newInstance(
                getIntent().getParcelableExtra(LOCATION_EXTRA)
                , getIntent().getParcelableArrayListExtra(TREE_POLLEN_EXTRA)
                , getIntent().getParcelableArrayListExtra(RAGWEED_POLLEN_EXTRA)
                , getIntent().getParcelableArrayListExtra(MOLD_EXTRA)
                , getIntent().getParcelableArrayListExtra(GRASS_POLLEN_EXTRA)
                , getIntent().getParcelableArrayListExtra(DUST_DANDER_EXTRA));
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();

        // Any exception from the ad check or its display is printed and swallowed, so the fragment
        // transaction committed above still goes through.
        try {
            if (AppSettings.shouldShowAd(this, StringDecoder.decode("", ""))) {
                AdShowHelper.showAdOrFallback(this, StringDecoder.decode("", "")
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the start intent so that every extra uses the same key that initFragment reads; any
     * of the lists may be null.
     */
    public static void launch(Context context, LocationModel locationModel
            , ArrayList<IndicesModel> treePollenModels, ArrayList<IndicesModel> ragweedPollenModels
            , ArrayList<IndicesModel> moldModels, ArrayList<IndicesModel> grassPollenModels
            , ArrayList<IndicesModel> dustDanderModels) {
        Intent launchIntent = new Intent(context, AllergyOutlookActivity.class);
        launchIntent.putExtra(LOCATION_EXTRA, locationModel);

        launchIntent.putParcelableArrayListExtra(TREE_POLLEN_EXTRA, treePollenModels);
        launchIntent.putParcelableArrayListExtra(RAGWEED_POLLEN_EXTRA, ragweedPollenModels);

        launchIntent.putParcelableArrayListExtra(MOLD_EXTRA, moldModels);
        launchIntent.putParcelableArrayListExtra(GRASS_POLLEN_EXTRA, grassPollenModels);
        launchIntent.putParcelableArrayListExtra(DUST_DANDER_EXTRA, dustDanderModels);
        context.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                com.weather.channel.accurate.widget.R.layout.activity_allergy_outlook);
        initFragment();
    }

}

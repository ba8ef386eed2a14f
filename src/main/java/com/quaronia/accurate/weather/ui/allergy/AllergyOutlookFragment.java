/*
 * Shows one tab per allergy index list and, when a tab is selected, charts that list and sets the
 * matching title and five level labels. newInstance copies the time zone and list references into
 * fields, onCreateView inflates the layout, and onViewCreated registers the tab listener before
 * adding the tabs. Each tab carries the id of its list's first model as its tag, and the listener
 * switches on that tag to choose which field to chart, so tabs and chart data are linked only
 * through those ids. All text comes from string resources, and the three pollen cases differ only
 * in their chart input.
 */
package com.quaronia.accurate.weather.ui.allergy;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.quaronia.accurate.weather.databinding.FragmentAllergyOutlookBinding;
import com.quaronia.accurate.weather.util.CustomTypefaceSpan;
import com.quaronia.accurate.weather.util.DeviceUtils;
import com.quaronia.accurate.weather.util.FontCache;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.TimeZone;

public class AllergyOutlookFragment extends Fragment {
    private FragmentAllergyOutlookBinding binding;

    /**
     * Time zone of the location, passed with every chart update; it stays null when newInstance
     * gets no location.
     */
    private TimeZone timeZone;
    /**
     * Held by reference as given; a null list gets no tab.
     */
    private ArrayList<IndicesModel> treePollenModels;
    private ArrayList<IndicesModel> ragweedPollenModels;
    private ArrayList<IndicesModel> moldModels;
    private ArrayList<IndicesModel> grassPollenModels;
    private ArrayList<IndicesModel> dustDanderModels;

    /**
     * Copies the location's time zone and the five list references into the new instance's fields.
     * Nothing here touches views, which exist only after onCreateView.
     */
    public static AllergyOutlookFragment newInstance(LocationModel locationModel
            , ArrayList<IndicesModel> treePollenModels,ArrayList<IndicesModel> ragweedPollenModels
            , ArrayList<IndicesModel> moldModels, ArrayList<IndicesModel> grassPollenModels
            , ArrayList<IndicesModel> dustDanderModels) {
        AllergyOutlookFragment allergyOutlookFragment = new AllergyOutlookFragment();
        // Only a non-null location is read, and its getTimeZone() result must be non-null for
        // toTimeZone() to be called on it.
        if (locationModel != null) {
            allergyOutlookFragment.timeZone = locationModel.getTimeZone().toTimeZone();
        }
        allergyOutlookFragment.treePollenModels = treePollenModels;
        allergyOutlookFragment.ragweedPollenModels = ragweedPollenModels;
        allergyOutlookFragment.moldModels = moldModels;
        allergyOutlookFragment.grassPollenModels = grassPollenModels;
        allergyOutlookFragment.dustDanderModels = dustDanderModels;
        return allergyOutlookFragment;
    }

    /**
     * A non-null list must hold at least one model, because its first entry supplies both the tab
     * label and the tag the selection listener switches on. Later entries matter only when the
     * whole list is charted.
     */
    private void  addIndexTab(ArrayList<IndicesModel> modelArrayList){
        if (modelArrayList != null) {
            SpannableString spannableString = new SpannableString(modelArrayList.get(0).getName());
            // On API 28 and newer the whole label gets the font variant through a span; on older
            // versions the tab keeps the default typeface.
            if (DeviceUtils.isApiLevelAtLeast(Build.VERSION_CODES.P)) {
                spannableString.setSpan(new CustomTypefaceSpan(FontCache.getFontVariant2()), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Tabs are appended in call order, so the order of the addIndexTab calls in
            // onViewCreated is the order on screen.
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(spannableString).setTag(modelArrayList.get(0).getId()));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_allergy_outlook, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any tab is added. TabLayout selects the first tab added to an empty
        // layout and notifies listeners, and that notification draws the initial chart. If tabs
        // were added first, the chart would stay empty until the user taps a tab.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tag that is not an Integer, such as a null tag, leaves the chart and labels as
                // they were.
                if(tab.getTag() instanceof Integer ) {
                    // the tab tag is the index id of the models shown in it
                    switch ((int)tab.getTag()) {
                        // Tag -14 charts the tree pollen list with the shared pollen title and
                        // level texts. Cases -11 and -13 below differ from it only in which list
                        // they chart.
                        case -14:
                            binding.allergyChart.setData(treePollenModels, timeZone);
                            binding.indexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.allergyIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.allergyIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.allergyIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.allergyIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.allergyIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        // Tag 18 charts the dust and dander list with its own title and level
                        // texts.
                        case 18:
                            binding.allergyChart.setData(dustDanderModels, timeZone);
                            binding.indexTitle.setText(R.string.index_group_title_dust_index);
                            binding.allergyIndexDescLevel1.setText(R.string.dust_index_low);
                            binding.allergyIndexDescLevel2.setText(R.string.dust_index_moderate);
                            binding.allergyIndexDescLevel3.setText(R.string.dust_index_high);
                            binding.allergyIndexDescLevel4.setText(R.string.dust_index_very_high);
                            binding.allergyIndexDescLevel5.setText(R.string.dust_index_extreme);
                            break;
                        case -11:
                            binding.allergyChart.setData(grassPollenModels, timeZone);
                            binding.indexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.allergyIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.allergyIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.allergyIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.allergyIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.allergyIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        // Tag -12 charts the mold list with the mold title and level texts.
                        case -12:
                            binding.allergyChart.setData(moldModels, timeZone);
                            binding.indexTitle.setText(R.string.index_group_title_mold_index);
                            binding.allergyIndexDescLevel1.setText(R.string.mold_index_low);
                            binding.allergyIndexDescLevel2.setText(R.string.mold_index_moderate);
                            binding.allergyIndexDescLevel3.setText(R.string.mold_index_high);
                            binding.allergyIndexDescLevel4.setText(R.string.mold_index_very_high);
                            binding.allergyIndexDescLevel5.setText(R.string.mold_index_extreme);
                            break;

                        case -13:
                            binding.allergyChart.setData(ragweedPollenModels, timeZone);
                            binding.indexTitle.setText(R.string.index_group_title_pollen_index);
                            binding.allergyIndexDescLevel1.setText(R.string.pollen_index_low);
                            binding.allergyIndexDescLevel2.setText(R.string.pollen_index_moderate);
                            binding.allergyIndexDescLevel3.setText(R.string.pollen_index_high);
                            binding.allergyIndexDescLevel4.setText(R.string.pollen_index_very_high);
                            binding.allergyIndexDescLevel5.setText(R.string.pollen_index_extreme);
                            break;
                        // Any other tag changes nothing. A list whose first id matches no case
                        // still gets a tab, and selecting it leaves the previous chart on screen.
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This order fixes the tab order. Through the auto-selection noted above, it also decides
        // the first list charted: the first non-null one among tree, ragweed, mold, grass and
        // dust.
        addIndexTab(treePollenModels);
        addIndexTab(ragweedPollenModels);
        addIndexTab(moldModels);
        addIndexTab(grassPollenModels);
        addIndexTab(dustDanderModels);
    }
}

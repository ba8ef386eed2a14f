/*
 * Shows the storm nearest to the location held when the holder was built. Storm lists arrive from
 * the view model and are sorted by distance. Only the nearest storms within 8000 km are kept, and
 * the first becomes the storm on the card. Any result that is not a successful non-null list hides
 * the card. The distance is shown in kilometres or miles according to the visibility-unit setting.
 * Tapping opens storm detail with the whole nearby list.
 */
package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.StringDecoder;
import com.quaronia.accurate.weather.databinding.HurricaneHolderBinding;
import com.quaronia.accurate.weather.model.DataStatus;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.setting.AppSettings;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.quaronia.accurate.weather.ui.storm.StormDetailActivity;
import com.quaronia.accurate.weather.util.GeoUtils;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.UnitConverter;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.HurricaneInfoBean;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StormHolder extends BaseWeatherHolder<HurricaneHolderBinding> {

    /**
     * Storms within maxDistanceKm, nearest first; passed in full to the detail screen on click.
     */
    private ArrayList<HurricaneInfoBean> nearbyStorms = new ArrayList<>();
    private HurricaneInfoBean currentStorm;

    private LocationModel location;
    /**
     * Distance in km of currentStorm, set only when a storm is chosen in updateStormList.
     */
    private float distanceKm = 0;
    // 0 shows kilometres, any other value miles
    private int visibilityUnit = 0;
    /**
     * Radius in km beyond which storms are left off the card and the detail list.
     */
    private final int maxDistanceKm = 8000;

    public StormHolder(MainViewModel viewModel, HurricaneHolderBinding binding) {
        super(viewModel, binding);
        hide();
        setupClick();
        observeData();
    }


    private void observeData() {
        viewModel.getHurricaneLiveData().observe(this, this::onStormsChanged);
        // The location is read once here, not observed, so sorting and distances use the value
        // present at construction.
        location = viewModel.getLocationLiveData().getValue();
        visibilityUnit = AppSettings.getVisibilityUnit(getContext());
        viewModel.getVisibilityUnitLiveData().observe(this, this::onVisibilityUnitChanged);
    }

    private void updateStormList(List<HurricaneInfoBean> hurricaneInfoModelList) {
        // Reset first so bind() hides the card when the list is empty or the location is unknown.
        currentStorm = null;
        if (hurricaneInfoModelList == null || hurricaneInfoModelList.size() == 0 || location == null) {
            return;
        }

        Collections.sort(hurricaneInfoModelList, this::compareByDistance);
        nearbyStorms.clear();
        for (int i = 0; i < hurricaneInfoModelList.size(); i++) {
            StormDetailModel.PositionBean stormLocation = hurricaneInfoModelList.get(i).getLatestStormDetail().getPosition();
            // This local shadows the field; the field is set only for the chosen storm below.
            float distanceKm = GeoUtils.distance(location.getLatitude(), location.getLongitude(), stormLocation.getLatitude(), stormLocation.getLongitude());
            // Because the list is sorted nearest first, the first storm past the limit means all
            // later ones are farther. Distances 300, 7900, 8200 and 9000 keep the first two.
            if (distanceKm > maxDistanceKm) {
                break;
            } else {
                nearbyStorms.add(hurricaneInfoModelList.get(i));
            }
        }

        if (nearbyStorms.size() > 0) {
            currentStorm = nearbyStorms.get(0);
            distanceKm = GeoUtils.distance(location.getLatitude(), location.getLongitude(), currentStorm.getLatestStormDetail().getPosition().getLatitude(), currentStorm.getLatestStormDetail().getPosition().getLongitude());
        }
    }

    private void setupClick() {
        binding.getRoot().setOnClickListener(this::onCardClick);
    }

    private void onStormsChanged(Resource<List<HurricaneInfoBean>> resource) {
        try {
            // LOADING and ERROR both hide the card; bind() is called directly rather than through
            // refresh().
            if (resource != null && resource.status == DataStatus.SUCCESS && resource.data != null) {
                updateStormList(resource.data);
                bind();
            } else {
                hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onVisibilityUnitChanged(Integer unit) {
        if (unit != visibilityUnit) {
            visibilityUnit = unit;
            bind();
        }
    }


    /**
     * Distances are recomputed on every comparison. The sign of the difference is returned rather
     * than a cast of it, because (int) 0.2 would wrongly report two storms 0.2 km apart as equal.
     */
    private int compareByDistance(HurricaneInfoBean o1, HurricaneInfoBean o2) {
        float d1 = GeoUtils.distance(location.getLatitude(), location.getLongitude(),
                o1.getLatestStormDetail().getPosition().getLatitude(), o1.getLatestStormDetail().getPosition().getLongitude());

        float d2 = GeoUtils.distance(location.getLatitude(), location.getLongitude(),
                o2.getLatestStormDetail().getPosition().getLatitude(), o2.getLatestStormDetail().getPosition().getLongitude());

        float diff = d1 - d2;
        return diff == 0 ? 0 : (diff > 0 ? 1 : -1);
    }

    private void onCardClick(View view) {
        StormDetailActivity.start(getContext(), location, nearbyStorms);
    }

    /**
     * Returns false; the card is rebuilt through the direct bind() calls in onStormsChanged and
     * onVisibilityUnitChanged.
     */
    protected boolean supportsRefresh() {
        return false;
    }

    @Override
    protected void bind() {

        // Hides the card when no storm was chosen, so an empty or out-of-range list clears a
        // previously shown storm.
        if (currentStorm == null || currentStorm.getLatestStormDetail() == null || location == null) {
            hide();
            return;
        }
        try {
            show();
            StormDetailModel hurricaneDetailBean = currentStorm.getLatestStormDetail();
            binding.tvTyphoonName.setText(currentStorm.getBasicStormModel().getName());
            binding.tvStatus.setText(hurricaneDetailBean.getLocalizedStatus());
            // Visibility unit 0 formats the km value; any other unit converts it to miles first.
            binding.tvDistance.setText(visibilityUnit == 0 ? String.format(StringDecoder.decode("", ""), distanceKm, getString(R.string.km)) : String.format(StringDecoder.decode("", ""), UnitConverter.kmToMiles(distanceKm), getString(R.string.mile)));
            binding.tvDirection.setText(hurricaneDetailBean.getMovement().getDirection().getLocalized());
            binding.iconCompass.setRotation(hurricaneDetailBean.getMovement().getDirection().getDegrees());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean hasHeader() {
        return false;
    }

    protected boolean hasFooter() {
        return false;
    }
}

package com.quaronia.accurate.weather.ui.main.holder;

import android.view.View;

import com.quaronia.accurate.weather.databinding.AllergyHolderBinding;
import com.quaronia.accurate.weather.model.Resource;
import com.quaronia.accurate.weather.ui.allergy.AllergyOutlookActivity;
import com.quaronia.accurate.weather.ui.main.MainViewModel;
import com.weather.channel.accurate.widget.R;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.LocationModel;

import java.util.ArrayList;
import java.util.List;

public class IndicesHolder extends BaseWeatherHolder<AllergyHolderBinding> {

    private List<IndicesModel> primaryIndices;

    private List<IndicesModel> secondaryIndices;

    private List<IndicesModel> tertiaryIndices;

    private List<IndicesModel> quaternaryIndices;

    private List<IndicesModel> quinaryIndices;


    private boolean hasSignificantData = false;
    private boolean showIndices = true;

    public IndicesHolder(MainViewModel viewModel, AllergyHolderBinding binding) {
        super(viewModel, binding);
        hide();

        binding.getRoot().setOnClickListener(v -> onOpenDetails(viewModel, v));

        subscribeToLiveData();
    }

    private void subscribeToLiveData() {
        viewModel.getIndicesListLiveData1().observe(this, listResource -> onPrimaryChanged(listResource));
        viewModel.getIndicesListLiveData2().observe(this, listResource -> onSecondaryChanged(listResource));
        viewModel.getIndicesListLiveData3().observe(this, listResource -> onTertiaryChanged(listResource));
        viewModel.getIndicesListLiveData4().observe(this, listResource -> onQuaternaryChanged(listResource));
        viewModel.getIndicesListLiveData5().observe(this, listResource -> onQuinaryChanged(listResource));
    }

    private boolean hasHighIndex(List<IndicesModel> indicesModels) {
        for (IndicesModel i : indicesModels) {
            if (i.getValue() > 1) {
                return true;
            }
        }
        return false;
    }


    private int levelColor(int level) {
        switch (level) {
            case 1:
                return getContext().getResources().getColor(R.color.aqi_0_50);
            case 2:
                return getContext().getResources().getColor(R.color.aqi_50_100);
            case 3:
                return getContext().getResources().getColor(R.color.aqi_101_150);
            case 4:
                return getContext().getResources().getColor(R.color.aqi_151_200);
            case 5:
                return getContext().getResources().getColor(R.color.aqi_201_300);
        }
        return 0;
    }

    private void onPrimaryChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    primaryIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onSecondaryChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    secondaryIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onTertiaryChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    tertiaryIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onQuaternaryChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    quaternaryIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onQuinaryChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null) {
                    quinaryIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onOpenDetails(MainViewModel viewModel, View view) {

        LocationModel locationModel = viewModel.getLocationLiveData().getValue();

        AllergyOutlookActivity.launch(getContext(),
                locationModel,
                primaryIndices == null ? null : new ArrayList<>(primaryIndices),
                secondaryIndices == null ? null : new ArrayList<>(secondaryIndices),
                tertiaryIndices == null ? null : new ArrayList<>(tertiaryIndices),
                quaternaryIndices == null ? null : new ArrayList<>(quaternaryIndices),
                quinaryIndices == null ? null : new ArrayList<>(quinaryIndices));
    }


    @Override
    protected void bind() {

        if (primaryIndices == null &&
                secondaryIndices == null &&
                tertiaryIndices == null &&
                quaternaryIndices == null &&
                quinaryIndices == null) {
            return;
        }

        if (!showIndices) {
            hide();
            return;
        }

        show();

        if (primaryIndices == null) {
            binding.treePollenLayout.setVisibility(View.GONE);
        } else {
            binding.treePollenLayout.setVisibility(View.VISIBLE);
            binding.treePollenNameView.setText(primaryIndices.get(0).getName());
            binding.treePollenCategoryView.setText(primaryIndices.get(0).getCategory());
            binding.treePollenCategoryView.setTextColor(levelColor(primaryIndices.get(0).getCategoryValue()));
        }

        if (secondaryIndices == null) {
            binding.ragweedPollenLayout.setVisibility(View.GONE);
        } else {
            binding.ragweedPollenLayout.setVisibility(View.VISIBLE);
            binding.ragweedPollenNameView.setText(secondaryIndices.get(0).getName());
            binding.ragweedPollenCategoryView.setText(secondaryIndices.get(0).getCategory());
            binding.ragweedPollenCategoryView.setTextColor(levelColor(secondaryIndices.get(0).getCategoryValue()));
        }

        if (tertiaryIndices == null) {
            binding.moldLayout.setVisibility(View.GONE);
        } else {
            binding.moldLayout.setVisibility(View.VISIBLE);
            binding.moldNameView.setText(tertiaryIndices.get(0).getName());
            binding.moldCategoryView.setText(tertiaryIndices.get(0).getCategory());
            binding.moldCategoryView.setTextColor(levelColor(tertiaryIndices.get(0).getCategoryValue()));
        }

        if (quaternaryIndices == null) {
            binding.grassPollenLayout.setVisibility(View.GONE);
        } else {
            binding.grassPollenLayout.setVisibility(View.VISIBLE);
            binding.grassPollenNameView.setText(quaternaryIndices.get(0).getName());
            binding.grassPollenCategoryView.setText(quaternaryIndices.get(0).getCategory());
            binding.grassPollenCategoryView.setTextColor(levelColor(quaternaryIndices.get(0).getCategoryValue()));
        }

        if (quinaryIndices == null) {
            binding.dustDanderLayout.setVisibility(View.GONE);
        } else {
            binding.dustDanderLayout.setVisibility(View.VISIBLE);
            binding.dustDanderNameView.setText(quinaryIndices.get(0).getName());
            binding.dustDanderCategoryView.setText(quinaryIndices.get(0).getCategory());
            binding.dustDanderCategoryView.setTextColor(levelColor(quinaryIndices.get(0).getCategoryValue()));
        }
    }

}

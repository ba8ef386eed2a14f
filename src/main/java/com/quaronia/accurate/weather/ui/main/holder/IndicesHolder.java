/*
 * Builds an allergy card with up to five rows: tree pollen, ragweed pollen, mold, grass pollen and
 * dust/dander. The card starts hidden. Each LiveData handler stores its list and calls refresh,
 * and bind shows the card once any list exists. Each present row is filled from the first entry's
 * name, category and colour; absent rows are removed. The tree, ragweed, mold and grass lists are
 * stored only when some entry's value exceeds 1, while dust/dander is stored whenever it is
 * non-null. A click opens AllergyOutlookActivity with copies of the stored lists.
 */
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

    /**
     * Null until a list with some value above 1 arrives. Later lists without such a value do not
     * clear it.
     */
    private List<IndicesModel> treePollenIndices;

    private List<IndicesModel> ragweedPollenIndices;

    private List<IndicesModel> moldIndices;

    private List<IndicesModel> grassPollenIndices;

    private List<IndicesModel> dustDanderIndices;


    private boolean hasSignificantData = false;
    /**
     * When false, bind hides the card even if data is stored.
     */
    private boolean showIndices = true;

    public IndicesHolder(MainViewModel viewModel, AllergyHolderBinding binding) {
        super(viewModel, binding);
        // Stays hidden until bind finds at least one stored list.
        hide();

        binding.getRoot().setOnClickListener(v -> onOpenDetails(viewModel, v));

        subscribeToLiveData();
    }

    private void subscribeToLiveData() {
        viewModel.getTreePollenIndicesLiveData().observe(this, listResource -> onTreePollenChanged(listResource));
        viewModel.getRagweedPollenIndicesLiveData().observe(this, listResource -> onRagweedPollenChanged(listResource));
        viewModel.getMoldIndicesLiveData().observe(this, listResource -> onMoldChanged(listResource));
        viewModel.getGrassPollenIndicesLiveData().observe(this, listResource -> onGrassPollenChanged(listResource));
        viewModel.getDustDanderIndicesLiveData().observe(this, listResource -> onDustDanderChanged(listResource));
    }

    /**
     * True if any entry's value exceeds 1. For example, [0, 1, 2] gives true, while [0, 1] or an
     * empty list gives false. Callers check the list for null first.
     */
    private boolean hasHighIndex(List<IndicesModel> indicesModels) {
        for (IndicesModel i : indicesModels) {
            if (i.getValue() > 1) {
                return true;
            }
        }
        return false;
    }


    /**
     * Maps category values 1 to 5 onto the AQI colour resources. Any other value returns 0, which
     * as a colour int is fully transparent.
     */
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

    private void onTreePollenChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                // A list without a high index is neither stored nor refreshed, so earlier data
                // stays on screen.
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    treePollenIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onRagweedPollenChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    ragweedPollenIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onMoldChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    moldIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onGrassPollenChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                if (listResource.data != null && hasHighIndex(listResource.data)) {
                    grassPollenIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onDustDanderChanged(Resource<List<IndicesModel>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
            case LOADING:
                hasSignificantData = true;
                // Unlike the four pollen and mold handlers, dust/dander data is stored without the
                // hasHighIndex check.
                if (listResource.data != null) {
                    dustDanderIndices = listResource.data;
                    refresh();
                }
                break;
            case ERROR:
                hasSignificantData = false;
                break;
        }
    }

    private void onOpenDetails(MainViewModel viewModel, View view) {

        // Read at click time, so it reflects the currently selected location or null.
        LocationModel locationModel = viewModel.getLocationLiveData().getValue();

        // Each stored list is copied into a new ArrayList for the launch; a category not yet
        // received is passed as null.
        AllergyOutlookActivity.launch(getContext(),
                locationModel,
                treePollenIndices == null ? null : new ArrayList<>(treePollenIndices),
                ragweedPollenIndices == null ? null : new ArrayList<>(ragweedPollenIndices),
                moldIndices == null ? null : new ArrayList<>(moldIndices),
                grassPollenIndices == null ? null : new ArrayList<>(grassPollenIndices),
                dustDanderIndices == null ? null : new ArrayList<>(dustDanderIndices));
    }


    @Override
    protected void bind() {

        // With nothing stored, the card keeps the hidden state set in the constructor.
        if (treePollenIndices == null &&
                ragweedPollenIndices == null &&
                moldIndices == null &&
                grassPollenIndices == null &&
                dustDanderIndices == null) {
            return;
        }

        if (!showIndices) {
            hide();
            return;
        }

        show();

        if (treePollenIndices == null) {
            binding.treePollenLayout.setVisibility(View.GONE);
        } else {
            binding.treePollenLayout.setVisibility(View.VISIBLE);
            // Only the first entry is shown. For this list, hasHighIndex guarantees at least one
            // entry before it is stored.
            binding.treePollenNameView.setText(treePollenIndices.get(0).getName());
            binding.treePollenCategoryView.setText(treePollenIndices.get(0).getCategory());
            // The text colour comes from levelColor, keyed by the entry's category value from 1 to
            // 5.
            binding.treePollenCategoryView.setTextColor(levelColor(treePollenIndices.get(0).getCategoryValue()));
        }

        if (ragweedPollenIndices == null) {
            binding.ragweedPollenLayout.setVisibility(View.GONE);
        } else {
            binding.ragweedPollenLayout.setVisibility(View.VISIBLE);
            binding.ragweedPollenNameView.setText(ragweedPollenIndices.get(0).getName());
            binding.ragweedPollenCategoryView.setText(ragweedPollenIndices.get(0).getCategory());
            binding.ragweedPollenCategoryView.setTextColor(levelColor(ragweedPollenIndices.get(0).getCategoryValue()));
        }

        if (moldIndices == null) {
            binding.moldLayout.setVisibility(View.GONE);
        } else {
            binding.moldLayout.setVisibility(View.VISIBLE);
            binding.moldNameView.setText(moldIndices.get(0).getName());
            binding.moldCategoryView.setText(moldIndices.get(0).getCategory());
            binding.moldCategoryView.setTextColor(levelColor(moldIndices.get(0).getCategoryValue()));
        }

        if (grassPollenIndices == null) {
            binding.grassPollenLayout.setVisibility(View.GONE);
        } else {
            binding.grassPollenLayout.setVisibility(View.VISIBLE);
            binding.grassPollenNameView.setText(grassPollenIndices.get(0).getName());
            binding.grassPollenCategoryView.setText(grassPollenIndices.get(0).getCategory());
            binding.grassPollenCategoryView.setTextColor(levelColor(grassPollenIndices.get(0).getCategoryValue()));
        }

        if (dustDanderIndices == null) {
            binding.dustDanderLayout.setVisibility(View.GONE);
        } else {
            binding.dustDanderLayout.setVisibility(View.VISIBLE);
            binding.dustDanderNameView.setText(dustDanderIndices.get(0).getName());
            binding.dustDanderCategoryView.setText(dustDanderIndices.get(0).getCategory());
            binding.dustDanderCategoryView.setTextColor(levelColor(dustDanderIndices.get(0).getCategoryValue()));
        }
    }

}

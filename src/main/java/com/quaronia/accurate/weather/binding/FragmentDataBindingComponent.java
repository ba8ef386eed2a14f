package com.quaronia.accurate.weather.binding;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

/** Binding component of a fragment's layouts: their image adapters load through the fragment's Glide. */
public class FragmentDataBindingComponent implements DataBindingComponent {

    private final FragmentImageBindingAdapter adapter;

    public FragmentDataBindingComponent(Fragment fragment) {
        this.adapter = new FragmentImageBindingAdapter(fragment);
    }

    @Override
    public FragmentImageBindingAdapter getFragmentImageBindingAdapter() {
        return adapter;
    }
}

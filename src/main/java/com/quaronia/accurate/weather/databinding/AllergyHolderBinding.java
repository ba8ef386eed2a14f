/*
 * Holds typed references to the views of the holder_allergy layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * one of two ViewDataBinding calls, inflateInternal for fresh inflation or bind for an existing
 * view, both keyed by R.layout.holder_allergy. The shorter overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads that take it explicitly. The fields
 * are final and hold a name view, a category view and a row layout for each of five allergen
 * kinds, plus a title, a detail text, a detail layout and a go icon.
 */
package com.quaronia.accurate.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaronia.accurate.weather.widget.CustomTextView;
import com.weather.channel.accurate.widget.R;

public abstract class AllergyHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView goImage;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout dustDanderLayout;
    @NonNull
    public final LinearLayout grassPollenLayout;
    @NonNull
    public final LinearLayout moldLayout;
    @NonNull
    public final LinearLayout ragweedPollenLayout;
    @NonNull
    public final LinearLayout treePollenLayout;
    @NonNull
    public final CustomTextView detailView;
    @NonNull
    public final CustomTextView dustDanderCategoryView;
    @NonNull
    public final CustomTextView dustDanderNameView;
    @NonNull
    public final CustomTextView grassPollenCategoryView;
    @NonNull
    public final CustomTextView grassPollenNameView;
    @NonNull
    public final CustomTextView moldCategoryView;
    @NonNull
    public final CustomTextView moldNameView;
    @NonNull
    public final CustomTextView ragweedPollenCategoryView;
    @NonNull
    public final CustomTextView ragweedPollenNameView;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final CustomTextView treePollenCategoryView;
    @NonNull
    public final CustomTextView treePollenNameView;

    /**
     * The class is abstract, so only a subclass calls this with views it has already located.
     * Because many parameters share the CustomTextView type, swapping two arguments would compile
     * but point fields at the wrong views.
     */
    protected AllergyHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgGo, LinearLayout lyDetail, LinearLayout lyDustDander, LinearLayout lyGrassPollen, LinearLayout lyMold, LinearLayout lyRagweedPollen, LinearLayout lyTreePollen, CustomTextView tvDetail, CustomTextView tvDustDanderCategory, CustomTextView tvDustDanderName, CustomTextView tvGrassPollenCategory, CustomTextView tvGrassPollenName, CustomTextView tvMoldCategory, CustomTextView tvMoldName, CustomTextView tvRagweedPollenCategory, CustomTextView tvRagweedPollenName, CustomTextView tvTitle, CustomTextView tvTreePollenCategory, CustomTextView tvTreePollenName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goImage = imgGo;
        this.detailLayout = lyDetail;
        this.dustDanderLayout = lyDustDander;
        this.grassPollenLayout = lyGrassPollen;
        this.moldLayout = lyMold;
        this.ragweedPollenLayout = lyRagweedPollen;
        this.treePollenLayout = lyTreePollen;
        this.detailView = tvDetail;
        this.dustDanderCategoryView = tvDustDanderCategory;
        this.dustDanderNameView = tvDustDanderName;
        this.grassPollenCategoryView = tvGrassPollenCategory;
        this.grassPollenNameView = tvGrassPollenName;
        this.moldCategoryView = tvMoldCategory;
        this.moldNameView = tvMoldName;
        this.ragweedPollenCategoryView = tvRagweedPollenCategory;
        this.ragweedPollenNameView = tvRagweedPollenName;
        this.titleView = tvTitle;
        this.treePollenCategoryView = tvTreePollenCategory;
        this.treePollenNameView = tvTreePollenName;
    }

    @NonNull
    public static AllergyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a hierarchy itself;
        // the default component may be null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllergyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view later, as a RecyclerView does for item views; with true, the inflated view is
        // added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AllergyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.holder_allergy and returns the binding created for it;
        // the cast relies on that layout being bound to this type.
        return ((AllergyHolderBinding)(inflateInternal(inflater, R.layout.holder_allergy, root, attachToRoot, component)));
    }

    @Deprecated
    @NonNull
    public static AllergyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((AllergyHolderBinding)(inflateInternal(inflater, R.layout.holder_allergy, null, false, component)));
    }

    /**
     * Wraps an item view that was inflated elsewhere, for example one handed to a ViewHolder; the
     * view must come from holder_allergy.
     */
    public static AllergyHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllergyHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllergyHolderBinding)bind(component, view, R.layout.holder_allergy);
    }
}

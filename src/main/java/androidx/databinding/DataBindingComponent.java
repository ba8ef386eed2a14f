package androidx.databinding;

/**
 * The app's binding component (data binding generates it per app): hands the bindings the
 * instance binding adapters their layouts call. Only FragmentImageBindingAdapter has instance
 * adapter methods (fImageUrl, fAssetImage); the other adapters are static.
 */
public interface DataBindingComponent {
    com.quaronia.accurate.weather.binding.FragmentImageBindingAdapter getFragmentImageBindingAdapter();
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer (data binding generates it per
 * app): merges the app's own mapper, which brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weather.channel.accurate.widget.DataBinderMapperImpl());
    }
}

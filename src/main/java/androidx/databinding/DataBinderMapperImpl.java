package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (normally written by the data binding compiler). It
 * hands each layout on to the app's own mapper, com.elmerio.DataBinderMapperImpl, which it loads
 * by name the first time a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.elmerio.DataBinderMapperImpl");
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (normally written by the data binding compiler). It
 * hands each layout on to the app's own mapper, com.elmerio.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.elmerio.DataBinderMapperImpl());
    }
}

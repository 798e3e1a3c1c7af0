package androidx.databinding;

/**
 * What the data-binding compiler generates for a build: DataBindingUtil creates this class by name
 * and it merges the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alrino.sirirajconnect.DataBinderMapperImpl());
    }
}

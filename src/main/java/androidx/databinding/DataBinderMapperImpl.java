package androidx.databinding;

/**
 * Stands in for the class the data-binding compiler generates: DataBindingUtil instantiates it by
 * name and asks it for the app's bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zy.kd.DataBinderMapperImpl());
    }
}

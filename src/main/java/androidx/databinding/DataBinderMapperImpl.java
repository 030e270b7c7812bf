package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name: the app's bindings, then the
 * binding adapters library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dortevo.crane.controls.DataBinderMapperImpl());
    }
}

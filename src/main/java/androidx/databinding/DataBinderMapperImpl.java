package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name. The data-binding compiler writes it in a Gradle
 * build; here it merges the app's hand-written mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solvador.pro.app.DataBinderMapperImpl());
    }
}

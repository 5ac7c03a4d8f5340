package androidx.databinding;

/**
 * What the data binding processor generates: the app's mapper, with the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's generated mapper so its layouts resolve to their bindings.
        addMapper(new com.galdavio.argentinacalendar.DataBinderMapperImpl());
    }
}

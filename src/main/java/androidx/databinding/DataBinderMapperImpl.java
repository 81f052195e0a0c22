package androidx.databinding;

/**
 * The per-app mapper that a data-binding build generates and that DataBindingUtil loads by this
 * name: it hands each layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Every layout lookup is handed on to the mapper in the app's own package.
    addMapper(new com.elvalin.jambase.DataBinderMapperImpl());
  }
}

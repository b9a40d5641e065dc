package androidx.databinding;

/**
 * Loaded by DataBindingUtil by name. It merges the app's mapper, which adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.wang.franch.DataBinderMapperImpl());
  }
}

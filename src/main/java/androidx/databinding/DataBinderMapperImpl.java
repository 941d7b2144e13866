package androidx.databinding;

/**
 * The app's root binding mapper, in the shape the DataBinding build generates: it merges the
 * mappers of the app's modules, which DataBindingUtil asks for each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.smart.cloud.live.base.DataBinderMapperImpl());
  }
}

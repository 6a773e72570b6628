package android.databinding;

/**
 * The mapper DataBindingUtil creates. It starts from the app's own mapper; addMapper then adds the
 * mappers that one lists in collectDependencies.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvenor.mobile.DataBinderMapperImpl());
  }
}

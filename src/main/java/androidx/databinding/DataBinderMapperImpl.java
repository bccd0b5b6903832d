package androidx.databinding;

/**
 * The merged mapper the data binding compiler generates for the app: DataBindingUtil looks layouts
 * up through it. It starts with the app module's mapper, which adds the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new aldavia.easypay.com.aepsandroid.DataBinderMapperImpl());
  }
}

/*
 * Registers the app's generated mapper with the merged lookup, so layout ids from this app resolve
 * to their binding classes.
 */
package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates by this exact name. It merges the app's own
 * mapper, which in turn brings in the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.im.rangrang.DataBinderMapperImpl());
  }
}

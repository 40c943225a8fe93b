/*
 * Registers the app's own mapper with the merged mapper, so bindings of app layouts resolve.
 */
package androidx.databinding;

// The data-binding build step normally generates this class; databinding-runtime needs it to find
// the app's mapper.
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sylavan.DataBinderMapperImpl());
  }
}

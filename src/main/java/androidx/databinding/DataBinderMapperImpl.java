/*
 * Adds the app package's mapper, so binding lookups can reach its layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvivia.calendar2015.DataBinderMapperImpl());
  }
}

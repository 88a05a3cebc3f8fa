/*
 * Merges the generated data-binding mappers of the app and its libraries, so layouts from any of
 * them can be bound.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new stark.common.basic.DataBinderMapperImpl());
        addMapper(new flc.ast.DataBinderMapperImpl());
        addMapper(new com.valtaza.mindmap.lib.DataBinderMapperImpl());
    }
}

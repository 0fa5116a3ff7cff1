package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads. Each module mapper brings its dependencies
 * through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.weltaVo.module_home.DataBinderMapperImpl());
    addMapper(new com.weltaVo.module_host.DataBinderMapperImpl());
    addMapper(new com.galtalio.module_user.DataBinderMapperImpl());
    addMapper(new com.weltaVo.module_message.DataBinderMapperImpl());
    addMapper(new com.example.module_mine.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Made by the data-binding compiler for this app: the app's mapper, which brings in the mappers of
 * the modules it depends on. Each module's mapper is loaded by its package.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.smart.cloud.live");
    addMapper("com.smart.cloud.live.base");
    addMapper("com.smart.cloud.live.community");
    addMapper("com.smart.cloud.live.elder");
    addMapper("com.smart.cloud.live.miya");
    addMapper("com.smart.cloud.live.mp");
    addMapper("com.smart.cloud.live.viewcommunity");
  }
}

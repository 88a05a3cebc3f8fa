/*
 * Declares one setup step for a SmartRefreshLayout, taking two RefreshConfig values, one named for
 * the header and one for the footer.
 */
package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import config.RefreshConfig;

/**
 * SmartRefreshLayout 初始化接口。
 */
public interface LayoutInitializer {
    void initialize(SmartRefreshLayout refreshLayout, RefreshConfig headerCreator, RefreshConfig footerCreator);
}

// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; no registry serves it): a footer shown while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}

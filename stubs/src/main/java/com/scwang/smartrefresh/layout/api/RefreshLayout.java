// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh; no registry serves it): what listeners are handed.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}

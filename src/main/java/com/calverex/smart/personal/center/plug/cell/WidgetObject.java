/*
 * Holds a widget list, a config carrying entry codes and an optional maximum count, as a plain
 * mutable holder filled through setters. isEmpty reads the count and the list together to decide
 * whether the object counts as empty.
 */
package com.calverex.smart.personal.center.plug.cell;

import com.calverex.sdk.blelib.utils.ListUtils;

import java.util.List;

public class WidgetObject {

    private WidgetConfig config;
    private List<Widget> widgets = null;
    /**
     * Null means no limit was given; only a set value below 1 affects isEmpty.
     */
    private Integer maxCount = null;

    public WidgetConfig getConfig() {
        return config;
    }

    public void setConfig(WidgetConfig config) {
        this.config = config;
    }

    public List<Widget> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<Widget> widgets) {
        this.widgets = widgets;
    }

    public Integer getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(Integer maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Empty when maxCount is set below 1 or the widget list is empty by ListUtils. For example,
     * maxCount 0 with three widgets is empty, while maxCount null with one widget is not.
     */
    public boolean isEmpty() {
        return (maxCount != null && maxCount < 1) || ListUtils.isEmpty(widgets);
    }

    public static class Widget {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class WidgetConfig {

        private List<String> entryCodes;

        public List<String> getEntryCodes() {
            return entryCodes;
        }

        public void setEntryCodes(List<String> entryCodes) {
            this.entryCodes = entryCodes;
        }
    }
}

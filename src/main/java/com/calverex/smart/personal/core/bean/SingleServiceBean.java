/*
 * Holds one service entry as plain fields with getters and setters. Equality and hashing both use
 * all seven fields, so two entries built from the same values are equal and have the same hash.
 */
package com.calverex.smart.personal.core.bean;

import java.util.Objects;

/** One third-party (voice) service of the personal centre: its page, title, icon and offer badge. */
public class SingleServiceBean {
    private String tag;
    private String title;
    private String icon;
    private String attributeKey;
    private String widgetUrl;
    private String url;
    private boolean discounts;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAttributeKey() {
        return attributeKey;
    }

    public void setAttributeKey(String attributeKey) {
        this.attributeKey = attributeKey;
    }

    public String getWidgetUrl() {
        return widgetUrl;
    }

    public void setWidgetUrl(String widgetUrl) {
        this.widgetUrl = widgetUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Reads the same flag as isDiscounts, so either accessor name gives the same value.
     */
    public boolean getDiscounts() {
        return discounts;
    }

    /** Whether the service shows an offer badge. */
    public boolean isDiscounts() {
        return discounts;
    }

    public void setDiscounts(boolean discounts) {
        this.discounts = discounts;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check,
        // while subclass instances pass.
        if (!(o instanceof SingleServiceBean)) {
            return false;
        }
        SingleServiceBean other = (SingleServiceBean) o;
        // Objects.equals treats two null fields as equal, so an entry with no title still equals
        // another entry with no title.
        return discounts == other.discounts && Objects.equals(tag, other.tag) && Objects.equals(title, other.title)
                && Objects.equals(icon, other.icon) && Objects.equals(attributeKey, other.attributeKey)
                && Objects.equals(widgetUrl, other.widgetUrl) && Objects.equals(url, other.url);
    }

    @Override
    public int hashCode() {
        // This uses the same seven fields as equals, which keeps equal entries hashing alike; the
        // boolean is boxed for Objects.hash.
        return Objects.hash(tag, title, icon, attributeKey, widgetUrl, url, discounts);
    }
}

/*
 * Holds the data for one bottom-bar tab as a data-binding observable: a menu id, a title, plain
 * and checked icons, the page fragment and two flags. Only checked is @Bindable and notifies bound
 * views. The other setters change the value without notifying, so views bound to them do not
 * refresh on their own.
 */
package com.smart.cloud.live.mainv2.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.Fragment;

import com.smart.cloud.live.BR;

/**
 * One tab of the main screen's bottom bar: its menu id, title, icons, page and state. The bar's
 * binding watches checked.
 */
public class NavigationVO extends BaseObservable {
    private String id;
    private String title;
    private Drawable icon;
    private Drawable checkedIcon;
    private Fragment page;
    private boolean checked;
    /**
     * A Boolean object rather than a primitive, so unlike checked it can be null when unset.
     */
    private Boolean showPoint;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getCheckedIcon() {
        return checkedIcon;
    }

    public void setCheckedIcon(Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public Fragment getPage() {
        return page;
    }

    public void setPage(Fragment page) {
        this.page = page;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // BR.checked is the id data binding assigns to the @Bindable isChecked, so views bound to
        // it read it again.
        notifyPropertyChanged(BR.checked);
    }

    public Boolean getShowPoint() {
        return showPoint;
    }

    public void setShowPoint(Boolean showPoint) {
        this.showPoint = showPoint;
    }
}

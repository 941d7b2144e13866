package com.calverex.smart.uibizcomponents.external;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The place of a home UI component in a layout: it holds the implementation of the component's API
 * (T) that ApiFacade picks, and shows it when it is a view. The layout may name the component with
 * a componentName attribute, else the name given in code is used.
 */
public abstract class AbsComponentRoot<T> extends FrameLayout {
    private final String attrComponentN;
    private T delegate;

    public AbsComponentRoot(Context context, AttributeSet attrs, int defStyle, String cmp) {
        super(context, attrs, defStyle);
        String fromLayout = attrs == null ? null : attrs.getAttributeValue(null, "componentName");
        attrComponentN = TextUtils.isEmpty(fromLayout) ? cmp : fromLayout;
    }

    public String getAttrComponentN() {
        return attrComponentN;
    }

    public T getDelegate() {
        return delegate;
    }

    public void setDelegate(T delegate) {
        this.delegate = delegate;
        removeAllViews();
        if (delegate instanceof View) {
            addView((View) delegate, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The component's own (native) implementation. */
    public abstract T makeNativeImplCreator(Context context, AttributeSet attrs, int defStyleAttr);
}

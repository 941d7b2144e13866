package com.calverex.smart.uibizcomponents.external;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The place of a home UI component in a layout: it holds the implementation of the component's API
 * (T) that ApiFacade picks, and shows it when it is a view. The layout may name the component with
 * a componentName attribute, else the name given in code is used.
 */
public abstract class AbsComponentRoot<T> extends FrameLayout {
    private final String attrComponentN;
    private T delegate;
    private kotlin.jvm.functions.Function0<View> delegateViewFactory;
    private final int inflatedId;

    public AbsComponentRoot(Context context, AttributeSet attrs, int defStyle, String cmp) {
        super(context, attrs, defStyle);
        String fromLayout = attrs == null ? null : attrs.getAttributeValue(null, "componentName");
        attrComponentN = TextUtils.isEmpty(fromLayout) ? cmp : fromLayout;
        inflatedId = attrs == null ? NO_ID
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "inflatedId", NO_ID);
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

    /** Shows the given view (the delegate's own view) as this place's only child. */
    public void setDelegateView(View view) {
        if (view.getParent() == this) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public kotlin.jvm.functions.Function0<View> getDelegateViewFactory() {
        return delegateViewFactory;
    }

    /** Makes the component's view when the place is inflated (a place that works as a view stub). */
    public void setDelegateViewFactory(kotlin.jvm.functions.Function0<View> delegateViewFactory) {
        this.delegateViewFactory = delegateViewFactory;
    }

    /** Makes the component's view (with the layout's android:inflatedId) and shows it in this place; null without a factory. */
    public View inflate() {
        View view = delegateViewFactory == null ? null : delegateViewFactory.invoke();
        if (view != null && inflatedId != NO_ID) {
            view.setId(inflatedId);
        }
        if (view != null && view.getParent() == null) {
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** The component's own (native) implementation. */
    public abstract T makeNativeImplCreator(Context context, AttributeSet attrs, int defStyleAttr);
}

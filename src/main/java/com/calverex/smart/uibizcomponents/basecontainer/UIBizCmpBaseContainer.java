package com.calverex.smart.uibizcomponents.basecontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.calverex.smart.uibizcomponents.api.IUiBizBase;
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * A configurable home UI component: it inflates the layout of its component name
 * (uibiz_cmp_&lt;name in snake case&gt;) and hands each @SubComponent field the view tagged with the
 * field's key, before the component's own initialisers run (and then to afterSubcomponentAdd).
 */
public abstract class UIBizCmpBaseContainer extends FrameLayout implements ViewTreeObserver.OnPreDrawListener, IUiBizBase {

    public UIBizCmpBaseContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layout = getResources().getIdentifier(layoutName(getComponentName()), "layout", context.getPackageName());
        if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, true);
        }
        bindSubComponents();
    }

    /** The component's name in the UI configuration. */
    public abstract String getComponentName();

    /** Called with each sub-component view once its field holds it. */
    public void afterSubcomponentAdd(String name, View view) {
    }

    static String layoutName(String componentName) {
        return "uibiz_cmp_" + componentName.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
    }

    private void bindSubComponents() {
        for (Class<?> c = getClass(); c != null && c != UIBizCmpBaseContainer.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                SubComponent sub = field.getAnnotation(SubComponent.class);
                View view = sub == null ? null : findViewWithTag(sub.key());
                if (view != null && field.getType().isInstance(view)) {
                    try {
                        field.setAccessible(true);
                        field.set(this, view);
                        afterSubcomponentAdd(sub.key(), view);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    @Override
    public boolean onPreDraw() {
        return true;
    }
}

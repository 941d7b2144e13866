/*
 * Inflates each control-panel view binding once under Robolectric and checks that the view field
 * it exposes is non-null, so a layout that loses a view its binding class expects fails here. All
 * bindings share one inflater, so the theme and Fresco setup must come before the first inflate
 * call.
 */
package com.calverex.smart.control;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.calverex.smart.control.databinding.*;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each control layout holds the views of the types its binding class looks up. */
@RunWith(RobolectricTestRunner.class)
public class ControlBindingsTest {

    @Test
    public void everyLayoutBindsToItsBindingClass() {
        Context context = RuntimeEnvironment.getApplication();
        // The AppCompat theme is set on the context before LayoutInflater.from, so the inflater's
        // context carries it when AppCompat-styled attributes in the layouts are resolved.
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        // Fresco drawee views cannot be inflated before Fresco.initialize. The guard avoids a
        // second initialization when an earlier test in the same process already did it.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        assertNotNull(PanelLinkListHeaderBinding.inflate(inflater).getRoot());
        assertNotNull(PanelLinkListItemBinding.inflate(inflater).sdDevIcon);
        assertNotNull(PanelLinkSettingItemBinding.inflate(inflater).lsLinkDev);
        assertNotNull(PanelMultiSwitchItemBinding.inflate(inflater).tvPanelMultiSwitchTv);
        PanelRecycleSwitchItemBinding item = PanelRecycleSwitchItemBinding.inflate(inflater);
        // In this layout the root view is itself rlPanelDeviceSwitch, so both accessors return the
        // same object.
        assertSame(item.getRoot(), item.rlPanelDeviceSwitch);
        assertNotNull(PanelRecycleSwitchTitleBinding.inflate(inflater).tvTitle);
        assertNotNull(PanelRecyclerSwitchItemDevMenuBinding.inflate(inflater).ivPanelMenuArrow);
        assertNotNull(PanelSyncControlToolbarBinding.inflate(inflater).toolbarTopView);
    }
}

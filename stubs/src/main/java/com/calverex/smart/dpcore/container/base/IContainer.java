// Stand-in for the platform dashboard container that hosts providers' cards in a fragment.
package com.calverex.smart.dpcore.container.base;

import androidx.fragment.app.Fragment;

import com.calverex.smart.dpcore.provider.base.AbstractDPCProvider;

public interface IContainer {
    Fragment getFragment();

    /** Asks the container to bind the provider's adapter again. */
    void refreshProvider(AbstractDPCProvider provider);
}

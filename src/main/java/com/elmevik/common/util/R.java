package com.elmevik.common.util;

public final class R {
    private R() {
        // do nothing
    }

}

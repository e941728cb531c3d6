package com.brabenex.roadoonetwork.ui.base;

/**
 * What every presenter's view gives it.
 */
public interface BaseView {
    BaseActivity getFragmentActivity();
}

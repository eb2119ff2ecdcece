package com.kymjs.base.backactivity;

import com.dylan.frame.view.ViewDelegate;
import com.kymjs.base.BaseFrameActivity;

/**
 * Stand-in for the back-navigating base activity that no registry serves: the same as
 * BaseFrameActivity for its one caller.
 */
public abstract class BaseBackActivity<T extends ViewDelegate> extends BaseFrameActivity<T> {
}

package com.kymjs.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dylan.frame.view.ViewDelegate;

/**
 * Stand-in for the base activity that no registry serves. Written from its callers: it shows an
 * instance of the ViewDelegate class that getDelegateClass() returns, keeps it in viewDelegate, and
 * calls bindEventListener() once that delegate's views exist. The delegate goes into the window's
 * content view, so a later setContentView leaves it showing.
 */
public abstract class BaseFrameActivity<T extends ViewDelegate> extends FragmentActivity {

    public T viewDelegate;
    private boolean delegateReady;

    protected abstract Class<T> getDelegateClass();

    protected void bindEventListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            viewDelegate = getDelegateClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, viewDelegate).commit();
    }

    @Override
    protected void onStart() {
        // FragmentActivity.onStart runs the pending transaction, so the delegate's views exist here.
        super.onStart();
        if (!delegateReady) {
            delegateReady = true;
            bindEventListener();
        }
    }
}

package com.kymjs.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dylan.frame.view.ViewDelegate;

/**
 * Stand-in for the base activity that no registry serves. Written from its callers: it shows an
 * instance of the ViewDelegate class that b() returns, keeps it in b_3, and calls d() once that
 * delegate's views exist. The delegate goes into the window's content view, so a later
 * setContentView leaves it showing.
 */
public abstract class BaseFrameActivity extends FragmentActivity {

    public ViewDelegate b_3;
    private boolean delegateReady;

    protected abstract Class b();

    protected void d() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            b_3 = (ViewDelegate) b().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, b_3).commit();
    }

    @Override
    protected void onStart() {
        // FragmentActivity.onStart runs the pending transaction, so the delegate's views exist here.
        super.onStart();
        if (!delegateReady) {
            delegateReady = true;
            d();
        }
    }
}

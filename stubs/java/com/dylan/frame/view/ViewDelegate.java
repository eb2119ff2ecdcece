package com.dylan.frame.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the view delegate that no registry serves. Written from its callers: a Fragment
 * whose view is inflated from getLayoutId(); initViews() runs once that view exists; findView finds
 * a view in it.
 */
public abstract class ViewDelegate extends Fragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    public void initViews() {
    }

    public View findView(int id) {
        return getView().findViewById(id);
    }
}

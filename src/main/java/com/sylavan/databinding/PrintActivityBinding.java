/*
 * Data-binding base type for the print_activity layout, holding one FrameLayout and static ways to
 * create the binding. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal with
 * R.layout.print_activity. bind wraps an existing view through the runtime's lookup by layout id
 * and casts the result.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

/**
 * Data-binding base for print_activity: container receives the fragment_bt_connect views.
 */
public abstract class PrintActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    protected PrintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        // The local field count goes to ViewDataBinding unchanged; PrintActivityBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Only the component differs from the four-argument overload this calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrintActivityBinding>inflateInternal(inflater, R.layout.print_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root comes back detached and without parent
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrintActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrintActivityBinding>inflateInternal(inflater, R.layout.print_activity, null, false, component);
    }

    @NonNull
    public static PrintActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrintActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrintActivityBinding)bind(component, view, R.layout.print_activity);
    }
}

/*
 * Wraps the fragment_bt_connect layout in a data-binding object that exposes five of its views: a
 * discover ImageButton, two RecyclerViews, a ProgressBar and a connected-device TextView. Every
 * inflate and bind entry point passes the same layout id to the ViewDataBinding library. The
 * overloads without a component argument fill one in from DataBindingUtil.getDefaultComponent()
 * and then call the deprecated overloads that take it explicitly.
 */
package com.sylavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavan.R;

public abstract class FragmentBtConnectBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibDiscover;
    @NonNull
    public final RecyclerView lvNew;
    @NonNull
    public final RecyclerView lvPaired;
    @NonNull
    public final ProgressBar progressDiscover;
    @NonNull
    public final TextView tvConnectedDevice;

    /**
     * Protected, so instances come from the binding library rather than from callers, which passes
     * in the views it found in the layout. _localFieldCount goes straight to the superclass and is
     * not stored here.
     */
    protected FragmentBtConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibDiscover, RecyclerView lvNew, RecyclerView lvPaired, ProgressBar progressDiscover,
            TextView tvConnectedDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibDiscover = ibDiscover;
        this.lvNew = lvNew;
        this.lvPaired = lvPaired;
        this.progressDiscover = progressDiscover;
        this.tvConnectedDevice = tvConnectedDevice;
    }

    @NonNull
    public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Substitutes the default component so the deprecated overload below does the work with
        // root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Parent handling and attachment are left entirely to inflateInternal; only the layout id
        // is fixed by this class.
        return ViewDataBinding.<FragmentBtConnectBinding>inflateInternal(inflater, R.layout.fragment_bt_connect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBtConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root view stays detached until the caller
        // adds it somewhere.
        return ViewDataBinding.<FragmentBtConnectBinding>inflateInternal(inflater, R.layout.fragment_bt_connect, null, false, component);
    }

    @NonNull
    public static FragmentBtConnectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBtConnectBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding for this layout id, and the cast
        // narrows it to this type for typed field access.
        return (FragmentBtConnectBinding)bind(component, view, R.layout.fragment_bt_connect);
    }
}

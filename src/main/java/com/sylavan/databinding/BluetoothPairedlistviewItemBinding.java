/*
 * Base class for the Bluetooth row binding. It holds the two text views and the device variable,
 * and the concrete subclass fills them in executeBindings; that subclass comes from the mapper
 * that DataBinderMapperImpl registers. Every inflate and bind overload ends in ViewDataBinding,
 * using the default component when none is given.
 */
package com.sylavan.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavan.R;

/**
 * Data-binding base for bluetooth_pairedlistview_item: one Bluetooth device row, bound through the
 * device variable.
 */
public abstract class BluetoothPairedlistviewItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDeviceAddress;
    @NonNull
    public final TextView tvDeviceName;

    /**
     * Its BR.device id is what PrintActivity passes to setVariable.
     */
    @Bindable
    protected BluetoothDevice mDevice;

    /**
     * The subclass has already found the views. A local field count of 0 means no observable
     * fields are watched.
     */
    protected BluetoothPairedlistviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDeviceAddress, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceAddress = tvDeviceAddress;
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * The subclass implements this by storing the device and scheduling a rebind.
     */
    public abstract void setDevice(@Nullable BluetoothDevice device);

    @Nullable
    public BluetoothDevice getDevice() {
        return mDevice;
    }

    @NonNull
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row layout and returns the binding that the registered
        // mapper builds for it.
        return ViewDataBinding.<BluetoothPairedlistviewItemBinding>inflateInternal(inflater, R.layout.bluetooth_pairedlistview_item, root, attachToRoot, component);
    }

    @NonNull
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothPairedlistviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root has no parent and is not attached, so the caller must add it to a view.
        return ViewDataBinding.<BluetoothPairedlistviewItemBinding>inflateInternal(inflater, R.layout.bluetooth_pairedlistview_item, null, false, component);
    }

    @NonNull
    public static BluetoothPairedlistviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BluetoothPairedlistviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a row view that is already inflated. The cast relies on the mapper mapping that
        // view's layout to this type.
        return (BluetoothPairedlistviewItemBinding)bind(component, view, R.layout.bluetooth_pairedlistview_item);
    }
}

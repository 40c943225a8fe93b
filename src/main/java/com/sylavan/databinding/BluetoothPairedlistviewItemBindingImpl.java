/*
 * setDevice and invalidateAll set dirty bits and request a rebind. executeBindings clears the bits
 * under the lock and, if any were set, writes the device name and address.
 */
package com.sylavan.databinding;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sylavan.BR;
import com.sylavan.R;

public class BluetoothPairedlistviewItemBindingImpl extends BluetoothPairedlistviewItemBinding {
    /**
     * Bit 0x1 marks a changed device and 0x2 a full invalidation; any nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags = -1;

    public BluetoothPairedlistviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.tvDeviceAddress),
                (TextView) root.findViewById(R.id.tvDeviceName));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits rather than adding to them. Any set bit rewrites both texts, so
            // no pending change is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR.device) {
            setDevice((BluetoothDevice) variable);
            return true;
        }
        // Other variable ids do not belong to this layout, so false tells the caller nothing was
        // set.
        return false;
    }

    @Override
    public void setDevice(@Nullable BluetoothDevice device) {
        mDevice = device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            BluetoothDevice device = mDevice;
            // A null device clears both texts.
            tvDeviceName.setText(device == null ? null : device.getName());
            tvDeviceAddress.setText(device == null ? null : device.getAddress());
        }
    }
}

/*
 * Data-binding implementation for a layout holding an ImageButton, two RecyclerViews, a
 * ProgressBar and a TextView, with one dirty flag as its only state. The constructor looks up the
 * five views by id, tags the root with this binding and calls invalidateAll. invalidateAll sets
 * the flag and asks the runtime to rebind, executeBindings clears the flag, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.sylavan.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavan.R;

public class FragmentBtConnectBindingImpl extends FragmentBtConnectBinding {
    /**
     * Starts at -1, a non-zero value, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;

    public FragmentBtConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ImageButton) root.findViewById(R.id.ibDiscover),
                (RecyclerView) root.findViewById(R.id.lvNew),
                (RecyclerView) root.findViewById(R.id.lvPaired),
                (ProgressBar) root.findViewById(R.id.progressDiscover),
                (TextView) root.findViewById(R.id.tvConnectedDevice));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no binding expressions, so a rebind only clears the flag; setVariable and
            // onFieldChange return false for the same reason.
            mDirtyFlags = 0;
        }
    }
}

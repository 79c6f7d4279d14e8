/*
 * Implements the activity_zx binding for a layout with no variables or expressions. A static table
 * maps fifteen view ids to slots 1 to 15 of the array that mapBindings fills, with slot 0 holding
 * the root. The constructor passes those slots, cast to their view types, to the parent
 * constructor. The dirty-flag methods only set and clear a single bit, because there is no bound
 * data to evaluate.
 */
package com.zy.kd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityZxBindingImpl extends ActivityZxBinding {

    /**
     * Null because the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array; for example, R.id.tvType maps to 8, and
        // the constructor casts bindings[8] to TextView for tvType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.kd.R.id.preview, 1);
        sViewsWithIds.put(com.zy.kd.R.id.ivL, 2);
        sViewsWithIds.put(com.zy.kd.R.id.scanner_container, 3);
        sViewsWithIds.put(com.zy.kd.R.id.rely, 4);
        sViewsWithIds.put(com.zy.kd.R.id.scanResultText, 5);
        sViewsWithIds.put(com.zy.kd.R.id.linear1, 6);
        sViewsWithIds.put(com.zy.kd.R.id.ivZx, 7);
        sViewsWithIds.put(com.zy.kd.R.id.tvType, 8);
        sViewsWithIds.put(com.zy.kd.R.id.linear2, 9);
        sViewsWithIds.put(com.zy.kd.R.id.layer_camera_permission, 10);
        sViewsWithIds.put(com.zy.kd.R.id.tv_permission_title1, 11);
        sViewsWithIds.put(com.zy.kd.R.id.tv_permission_des1, 12);
        sViewsWithIds.put(com.zy.kd.R.id.layer_file_permission, 13);
        sViewsWithIds.put(com.zy.kd.R.id.tv_permission_title, 14);
        sViewsWithIds.put(com.zy.kd.R.id.tv_permission_des, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityZxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen id slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityZxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can return false without
        // checking anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then attaches this binding to
        // the root view instead.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pass of executeBindings is scheduled for the new
        // view tree.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it stands for "everything needs rebinding".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only means clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

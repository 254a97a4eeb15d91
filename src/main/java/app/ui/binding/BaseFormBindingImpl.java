/*
 * Binds a fixed form layout. The static table maps eight view ids to slots 1 to 8 of the binding
 * array. The constructor pulls those views out, casts them, hands them to the superclass and then
 * marks the binding dirty. No variables or observable fields are tracked, so a rebind only clears
 * the dirty flags and changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.purpleiptv.AppResources;

public class BaseFormBindingImpl extends BaseFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.loginTopView, 1);
        viewsWithIds.put(AppResources.ViewIds.loginTitleText, 2);
        viewsWithIds.put(AppResources.ViewIds.loginUpperInputLayout, 3);
        viewsWithIds.put(AppResources.ViewIds.loginUpperInput, 4);
        viewsWithIds.put(AppResources.ViewIds.loginLowerInputLayout, 5);
        viewsWithIds.put(AppResources.ViewIds.loginLowerInput, 6);
        viewsWithIds.put(AppResources.ViewIds.loginStartText, 7);
        viewsWithIds.put(AppResources.ViewIds.loginEndText, 8);
    }

    public BaseFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 covers slot 0 for the root, which mapBindings finds by its tag, plus slots
        // 1 to 8 from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }
    public BaseFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields. The arguments follow the superclass constructor's
        // order, not slot order, so a slot whose view has a different type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );

        // The inherited root field's tag, which data binding used to find the root, is cleared
        // before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

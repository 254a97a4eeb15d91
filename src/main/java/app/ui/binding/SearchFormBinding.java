/*
 * Binds a search form layout in the same way as BaseFormBindingImpl. A static table maps ten view
 * ids to slots 1 to 10, the constructor casts those views into the superclass, and slot 1 holds an
 * included layout that gets its own binding. Unlike that class, it declares its own root field. It
 * tracks no variables, so rebinding only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.purpleiptv.AppResources;

public class SearchFormBinding extends BaseSearchFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll sets this to 1. executeBindings
     * returns it to 0, which is the value hasPendingBindings tests for.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.searchIncludeView, 1);
        viewsWithIds.put(AppResources.ViewIds.searchTitleText, 2);
        viewsWithIds.put(AppResources.ViewIds.searchUpperInputLayout, 3);
        viewsWithIds.put(AppResources.ViewIds.searchUpperInput, 4);
        viewsWithIds.put(AppResources.ViewIds.searchLowerInputLayout, 5);
        viewsWithIds.put(AppResources.ViewIds.searchLowerInput, 6);
        viewsWithIds.put(AppResources.ViewIds.searchActionOneText, 7);
        viewsWithIds.put(AppResources.ViewIds.searchActionTwoText, 8);
        viewsWithIds.put(AppResources.ViewIds.searchActionThreeText, 9);
        viewsWithIds.put(AppResources.ViewIds.searchActionFourText, 10);
    }

    public SearchFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 gives slot 0 for the root plus slots 1 to 10 from viewsWithIds. includedLayouts
        // is null, so slot 1 holds the plain view, not an include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }
    public SearchFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange always returning false. A slot whose view
        // type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            // the included layout may be missing, in which case it has no binding
            , bindings[1] != null ? SearchFormIncludeBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );

        // Set after super returns, since Java runs the superclass constructor first. The tag used
        // to locate the root is then cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

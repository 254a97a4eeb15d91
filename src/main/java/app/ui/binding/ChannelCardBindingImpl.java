/*
 * Fills ChannelCardBinding's fields from an inflated card. The static id table gives five view ids
 * the slots 1 to 5, mapBindings fills a six-slot array from the root, and the private constructor
 * casts each slot into the superclass constructor. With no variables, a binding pass only moves
 * one dirty flag: construction and invalidateAll set it and request a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.purpleiptv.R;

/**
 * The channel card layout's binding as the data-binding compiler would make it (no variables): maps
 * the views of res/layout/channel_card.xml into ChannelCardBinding's fields; the root is
 * rootLayout.
 */
public class ChannelCardBindingImpl extends ChannelCardBinding {
    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1, so a new
     * binding counts as pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        includedLayouts = null;
        // Slot 0 is the root (tagged "layout/channel_card_0"); each view id takes the slot after it.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poster_image, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.title_text, 3);
        viewsWithIds.put(R.id.divider_view, 4);
        viewsWithIds.put(R.id.footer_view, 5);
    }

    public ChannelCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is the root plus five ids. An id mapped to slot 6 or higher would index past
        // the end of this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ChannelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the poster image from
        // slot 1 comes first and the root from slot 0 second. A wrong slot throws
        // ClassCastException, or silently swaps same-typed views such as slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Tags the root with this binding so it can be found again from that view.
        setRootTag(root);
        // Runs last, after every field is set, so any rebind it triggers sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock in all three methods that touch it.
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        // Called outside the lock. It only asks ViewDataBinding to schedule a pass.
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
        // Nothing is stored, and every id is reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count passed up is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then gives false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds the item layout, whose top view must be a ConstraintLayout, to a holder that exposes that
 * view and its title text. Every inflation path goes through bind, which looks the title up by id
 * and throws a NullPointerException naming the resource when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.purpleiptv.AppResources;

public final class ConstraintItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Same instance as root; bind supplies rootLayout for both arguments.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;

    public ConstraintItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull TextView titleText) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the view for that parent without
        // adding it. The explicit addView then attaches it, before bind runs.
        View view = inflater.inflate(AppResources.Layout.constraint_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View view) {
        // A top view that is not a ConstraintLayout fails here with ClassCastException, before the
        // title is looked up.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        TextView titleText = ViewBindings.findChildViewById(view, AppResources.ViewIds.item_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.item_title_text));
        }
        return new ConstraintItemBinding(rootLayout, rootLayout, titleText);
    }
}

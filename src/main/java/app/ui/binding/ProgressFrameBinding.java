/*
 * Holds the progress frame layout's views: a FrameLayout root with two labels, a LinearLayout row,
 * a ProgressBar and a status label. Both inflate overloads inflate the layout and pass it to bind.
 * bind finds the five children by id in field order and throws a NullPointerException naming the
 * first one missing. The FrameLayout cast comes last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.purpleiptv.AppResources;

public final class ProgressFrameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView primaryLabel;
    @NonNull
    public final TextView secondaryLabel;
    /**
     * Only the row itself is bound; any views inside it are reached through it, not through fields
     * of this class.
     */
    @NonNull
    public final LinearLayout actionRow;
    /**
     * The binding exposes the ProgressBar as-is and sets neither its mode nor its progress.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView statusLabel;

    public ProgressFrameBinding(@NonNull FrameLayout root, @NonNull TextView primaryLabel, @NonNull TextView secondaryLabel, @NonNull LinearLayout actionRow, @NonNull ProgressBar progressBar, @NonNull TextView statusLabel) {
        this.root = root;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.actionRow = actionRow;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater applies none of the top view's layout
        // attributes that need a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand. With attachToParent true, parent must be non-null
        // or addView throws.
        View view = inflater.inflate(AppResources.Layout.progress_frame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ProgressFrameBinding bind(@NonNull View view) {
        // Each id is searched beneath view only, not on view itself. A view of the wrong class
        // under a matching id throws ClassCastException at the assignment.
        TextView primaryLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.progress_primary_label);
        if (primaryLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.progress_primary_label));
        }
        TextView secondaryLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.progress_secondary_label);
        if (secondaryLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.progress_secondary_label));
        }
        LinearLayout actionRow = ViewBindings.findChildViewById(view, AppResources.ViewIds.progress_action_row);
        if (actionRow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.progress_action_row));
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(view, AppResources.ViewIds.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.progress_bar));
        }
        TextView statusLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.progress_status_label);
        if (statusLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.progress_status_label));
        }
        // A top view that is not a FrameLayout throws ClassCastException here, after all five
        // children were found; getRoot returns this FrameLayout.
        return new ProgressFrameBinding((FrameLayout) view, primaryLabel, secondaryLabel, actionRow, progressBar, statusLabel);
    }
}

/*
 * Holds typed references to the header card's views so callers reach them without repeated id
 * lookups. Both inflate overloads funnel into bind, which resolves the title, subtitle and divider
 * by id beneath the root. A missing child makes bind throw a NullPointerException that names the
 * missing resource. The inflated top view must itself be a ConstraintLayout, and that one object
 * is stored twice, as root and as container.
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

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Always the same object as root, since bind passes rootLayout for both constructor arguments.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View dividerView;

    public CardHeaderBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull View dividerView) {
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the top
        // view's parent-dependent layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout params, and
        // attaching is done by hand below. Because of that, attachToParent true needs a non-null
        // parent.
        View view = inflater.inflate(AppResources.Layout.card_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View view) {
        // Throws ClassCastException if the layout's top view is not a ConstraintLayout, before any
        // child lookup runs.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // findChildViewById looks only beneath the given view, never at the view itself, so the
        // root cannot satisfy any of these ids.
        TextView titleText = ViewBindings.findChildViewById(view, AppResources.ViewIds.header_title_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.header_title_text));
        }
        TextView subtitleText = ViewBindings.findChildViewById(view, AppResources.ViewIds.header_subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.header_subtitle_text));
        }
        View dividerView = ViewBindings.findChildViewById(view, AppResources.ViewIds.header_divider);
        if (dividerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.header_divider));
        }
        return new CardHeaderBinding(rootLayout, rootLayout, titleText, subtitleText, dividerView);
    }
}

/*
 * Exposes the single-field login layout: a ScrollView root with a ConstraintLayout found beneath
 * it, a title, a subtitle, and one CustomTextInputEditText with its TextInputLayout. Both inflate
 * overloads feed bind, which finds the container and its four sibling fields by id. A missing view
 * makes bind throw a NullPointerException naming the first missing resource. Unlike the header and
 * item bindings, container here is a separate view found by id rather than the root reused.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.purpleiptv.AppResources;
import com.google.android.material.textfield.TextInputLayout;
import com.alletec.player.views.CustomTextInputEditText;

public final class LoginFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;
    /**
     * A distinct view from root, found by id. The title and the other children are searched under
     * root, not under this container.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final CustomTextInputEditText inputField;
    @NonNull
    public final TextInputLayout inputLayout;

    public LoginFormBinding(@NonNull ScrollView root, @NonNull ConstraintLayout container, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel, @NonNull CustomTextInputEditText inputField, @NonNull TextInputLayout inputLayout) {
        this.root = root;
        this.container = container;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so layout attributes on the XML's top view that need a parent are not
        // applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when attachToParent is true, then adds the view itself.
        // A null parent with attachToParent true would throw at addView.
        View view = inflater.inflate(AppResources.Layout.login_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LoginFormBinding bind(@NonNull View view) {
        // The container is checked first, so a layout lacking it fails here before its labels are
        // examined.
        ConstraintLayout container = ViewBindings.findChildViewById(view, AppResources.ViewIds.login_container);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.login_container));
        }
        TextView titleLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.login_title_label);
        if (titleLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.login_title_label));
        }
        TextView subtitleLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.login_subtitle_label);
        if (subtitleLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.login_subtitle_label));
        }
        CustomTextInputEditText inputField = ViewBindings.findChildViewById(view, AppResources.ViewIds.login_input_field);
        if (inputField == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.login_input_field));
        }
        TextInputLayout inputLayout = ViewBindings.findChildViewById(view, AppResources.ViewIds.login_input_layout);
        if (inputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.login_input_layout));
        }
        // Casts the top view to ScrollView last, so a different root type throws
        // ClassCastException only after all children were found.
        return new LoginFormBinding((ScrollView) view, container, titleLabel, subtitleLabel, inputField, inputLayout);
    }
}

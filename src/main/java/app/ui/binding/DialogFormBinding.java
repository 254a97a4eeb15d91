/*
 * Wraps the dialog form layout: a ScrollView holding two labels and three text-input pairs for
 * username, password and server. Each pair is an edit field plus its Material TextInputLayout.
 * Either inflate path inflates the layout and hands the result to bind. bind resolves all eight
 * children by id in a fixed order and stops at the first missing one with a NullPointerException
 * naming its resource. The root cast comes last, so a missing child is reported before a wrong
 * root type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.purpleiptv.AppResources;
import com.google.android.material.textfield.TextInputLayout;
import com.alletec.player.views.CustomTextInputEditText;

public final class DialogFormBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    /**
     * The editable fields use the CustomTextInputEditText type. A view with the matching id but a
     * different class fails with ClassCastException at the lookup assignment.
     */
    @NonNull
    public final CustomTextInputEditText usernameInput;
    @NonNull
    public final CustomTextInputEditText passwordInput;
    @NonNull
    public final CustomTextInputEditText serverInput;
    /**
     * Each layout is found by its own id, separately from its input. bind does not check that an
     * input actually sits inside the layout of the same name.
     */
    @NonNull
    public final TextInputLayout usernameLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout serverLayout;

    public DialogFormBinding(@NonNull ScrollView root, @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull CustomTextInputEditText usernameInput, @NonNull CustomTextInputEditText passwordInput, @NonNull CustomTextInputEditText serverInput, @NonNull TextInputLayout usernameLayout, @NonNull TextInputLayout passwordLayout, @NonNull TextInputLayout serverLayout) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.serverInput = serverInput;
        this.usernameLayout = usernameLayout;
        this.passwordLayout = passwordLayout;
        this.serverLayout = serverLayout;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the returned root is free-standing, and the caller decides
        // where to place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A true attachToParent is honoured by the addView
        // below, which needs parent to be non-null.
        View view = inflater.inflate(AppResources.Layout.dialog_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogFormBinding bind(@NonNull View view) {
        // Lookups run in declaration order, so when several ids are missing, only the first one in
        // this sequence is named in the exception.
        TextView firstLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.dialog_first_label);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.dialog_first_label));
        }
        TextView secondLabel = ViewBindings.findChildViewById(view, AppResources.ViewIds.dialog_second_label);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.dialog_second_label));
        }
        CustomTextInputEditText usernameInput = ViewBindings.findChildViewById(view, AppResources.ViewIds.username_input);
        if (usernameInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.username_input));
        }
        CustomTextInputEditText passwordInput = ViewBindings.findChildViewById(view, AppResources.ViewIds.password_input);
        if (passwordInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.password_input));
        }
        CustomTextInputEditText serverInput = ViewBindings.findChildViewById(view, AppResources.ViewIds.server_input);
        if (serverInput == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.server_input));
        }
        // The three layouts are looked up after all three inputs. Every lookup searches only
        // beneath view, never view itself.
        TextInputLayout usernameLayout = ViewBindings.findChildViewById(view, AppResources.ViewIds.username_layout);
        if (usernameLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.username_layout));
        }
        TextInputLayout passwordLayout = ViewBindings.findChildViewById(view, AppResources.ViewIds.password_layout);
        if (passwordLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.password_layout));
        }
        TextInputLayout serverLayout = ViewBindings.findChildViewById(view, AppResources.ViewIds.server_layout);
        if (serverLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(AppResources.ViewIds.server_layout));
        }
        // Throws ClassCastException if the layout's top view is not a ScrollView; getRoot returns
        // this value with that type.
        return new DialogFormBinding((ScrollView) view, firstLabel, secondLabel, usernameInput, passwordInput, serverInput, usernameLayout, passwordLayout, serverLayout);
    }
}

/*
 * Declares the typed view references of a form: a ConstraintLayout root, a plain View, three
 * TextViews, and two TextInputLayout fields alongside two TextInputEditText fields. A subclass
 * finds these views under the inflated root and passes them to the constructor. The constructor
 * hands the root and the observed-field count to ViewDataBinding, then stores each view in its
 * final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holder for the two-field form layout's views (res/layout/base_form.xml); BaseFormBindingImpl is
 * its binding. Each field is set once in the constructor.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loginStartText;

  @NonNull
  public final TextView loginEndText;

  @NonNull
  public final View loginTopView;

  @NonNull
  public final TextInputEditText loginLowerInput;

  @NonNull
  public final TextInputEditText loginUpperInput;

  @NonNull
  public final TextView loginTitleText;

  @NonNull
  public final TextInputLayout loginLowerInputLayout;

  @NonNull
  public final TextInputLayout loginUpperInputLayout;

  /**
   * Parameters come in the same order as the fields are declared, and a subclass must pass its
   * views in exactly this order. _localFieldCount sizes ViewDataBinding's table of observed
   * fields.
   */
  public BaseFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView loginStartText, TextView loginEndText, View loginTopView,
      TextInputEditText loginLowerInput, TextInputEditText loginUpperInput, TextView loginTitleText,
      TextInputLayout loginLowerInputLayout, TextInputLayout loginUpperInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. @NonNull is not checked at run time, so a null passed in
    // stays in the field.
    this.rootLayout = rootLayout;
    this.loginStartText = loginStartText;
    this.loginEndText = loginEndText;
    this.loginTopView = loginTopView;
    this.loginLowerInput = loginLowerInput;
    this.loginUpperInput = loginUpperInput;
    this.loginTitleText = loginTitleText;
    this.loginLowerInputLayout = loginLowerInputLayout;
    this.loginUpperInputLayout = loginUpperInputLayout;
  }
}

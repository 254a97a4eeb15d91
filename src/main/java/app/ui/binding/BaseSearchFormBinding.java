/*
 * Declares the typed references of a search form: two TextInputLayout fields with their
 * TextInputEditText fields, a title text, four action texts, and the binding of an included
 * layout. A subclass resolves these from the inflated root and passes them to the constructor. The
 * constructor gives the root and the observed-field count to ViewDataBinding and then stores each
 * reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holder for the search form layout's views (res/layout/base_search_form.xml); SearchFormBinding
 * is its binding. Each field is set once in the constructor.
 */
public abstract class BaseSearchFormBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText searchUpperInput;

  @NonNull
  public final TextInputEditText searchLowerInput;

  @Nullable
  public final SearchFormIncludeBinding searchIncludeView;

  @NonNull
  public final TextView searchActionOneText;

  @NonNull
  public final TextView searchActionTwoText;

  @NonNull
  public final TextView searchActionThreeText;

  @NonNull
  public final TextView searchActionFourText;

  @NonNull
  public final TextInputLayout searchUpperInputLayout;

  @NonNull
  public final TextInputLayout searchLowerInputLayout;

  @NonNull
  public final TextView searchTitleText;

  /**
   * Parameter order matches field declaration order, and subclasses must pass arguments in that
   * order. Because the four action texts are all TextView, swapping two of them compiles and runs
   * without any error.
   */
  public BaseSearchFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText searchUpperInput, TextInputEditText searchLowerInput,
      SearchFormIncludeBinding searchIncludeView, TextView searchActionOneText,
      TextView searchActionTwoText, TextView searchActionThreeText, TextView searchActionFourText,
      TextInputLayout searchUpperInputLayout, TextInputLayout searchLowerInputLayout,
      TextView searchTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchUpperInput = searchUpperInput;
    this.searchLowerInput = searchLowerInput;
    // Stored as given, so this field may be null, as its annotation allows.
    this.searchIncludeView = searchIncludeView;
    this.searchActionOneText = searchActionOneText;
    this.searchActionTwoText = searchActionTwoText;
    this.searchActionThreeText = searchActionThreeText;
    this.searchActionFourText = searchActionFourText;
    this.searchUpperInputLayout = searchUpperInputLayout;
    this.searchLowerInputLayout = searchLowerInputLayout;
    this.searchTitleText = searchTitleText;
  }
}

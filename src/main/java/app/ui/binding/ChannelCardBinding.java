/*
 * Holds the six views of a channel card layout and supplies static factories that either bind an
 * existing view tree or inflate the layout. Every path ends in a library call with the same layout
 * id. The versions without a component argument pass DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.purpleiptv.AppResources;

public abstract class ChannelCardBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * A concrete subclass passes views it has already found and cast, and they are stored without
   * checks. Parameter order differs from field order, so swapping the adjacent TextView arguments
   * would still compile.
   */
  public ChannelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, ConstraintLayout rootLayout, TextView subtitleText, TextView titleText,
      View dividerView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.rootLayout = rootLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.footerView = footerView;
  }

  @Deprecated
  public static ChannelCardBinding bindViewWith(@NonNull View root, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is this class.
    return (ChannelCardBinding) bind(component, root, AppResources.Layout.channelCard);
  }
  public static ChannelCardBinding bindView(@NonNull View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelCardBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ChannelCardBinding) inflateInternal(inflater, AppResources.Layout.channelCard, parent, attachToParent, component);
  }
  @NonNull
  public static ChannelCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params for the inflated root.
    return inflateWithParentAndComponent(inflater, parent, attachToParent,
      DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ChannelCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params on the layout's root are dropped and the view is left
    // unattached.
    return (ChannelCardBinding) inflateInternal(inflater, AppResources.Layout.channelCard, null, false, component);
  }

  @NonNull
  public static ChannelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds typed references to the views of the home layout and offers static factories to bind an
 * existing view tree or inflate that layout. A concrete subclass finds the views, casts them and
 * passes them to the long constructor, which stores each one in the matching final field. Nothing
 * here sets text, adapters or listeners, so everything these views show is driven by code that
 * reads the fields. The no-component factories pass DataBindingUtil's default component and
 * delegate to the deprecated ones, so both paths reach the same library calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.purpleiptv.AppResources;
import com.google.android.material.tabs.TabLayout;

/**
 * Rebind scheduling and root tagging come from ViewDataBinding. Being abstract, this class adds
 * only view fields and factories and leaves the library's abstract binding methods, such as
 * executeBindings, to a subclass.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView countLabelText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView epgDescText;

  @NonNull
  public final TextView epgTimeText;

  @NonNull
  public final TextView epgTitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  /**
   * The only SwitchCompat field. This class neither reads nor sets its checked state.
   */
  @NonNull
  public final SwitchCompat autoplaySwitch;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView hintLabelText;

  @NonNull
  public final TextView hintText;

  /**
   * Declared as AppCompatTextView rather than TextView, so the subclass must cast the layout's
   * view to that narrower type or its cast throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView kindText;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView captionLabel;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView groupLabelText;

  @NonNull
  public final TextView menuLabel;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView plotText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView statLabelText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView votesText;

  /**
   * A Leanback grid that scrolls horizontally. It is a RecyclerView, so it shows nothing until an
   * adapter is set, which this class does not do.
   */
  @NonNull
  public final HorizontalGridView horizontalGrid;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final ImageView fullscreenIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView muteIcon;

  /**
   * Typed with ListItemView from this package, and stored as passed like every other field.
   */
  @NonNull
  public final ListItemView listItemView;

  /**
   * The container fields in this run use LinearLayout, ConstraintLayout and FrameLayout. Each
   * declared type must match the view in the layout, because a mismatch surfaces as a cast failure
   * in the subclass.
   */
  @NonNull
  public final LinearLayout gridLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final LinearLayout bufferLayout;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout epgLayout;

  @NonNull
  public final FrameLayout errorLayout;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final FrameLayout menuLayout;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final FrameLayout profileLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout scheduleLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout previewLayout;

  /**
   * The single ProgressBar. Its visibility and progress are left to the code that holds this
   * binding.
   */
  @NonNull
  public final ProgressBar loadingProgress;

  /**
   * Plain ImageView fields run from here through channelIcon, and none of them gets an image here.
   */
  @NonNull
  public final ImageView pauseIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final TextView captionSubText;

  /**
   * The second AppCompatTextView field. Like statusText, it needs the narrower cast.
   */
  @NonNull
  public final AppCompatTextView subtitleLabel;

  /**
   * Two TabLayout fields. Nothing here links them to mainPager or subPager, so any syncing of tabs
   * and pages lives in code that holds this binding.
   */
  @NonNull
  public final TabLayout mainTabs;

  @NonNull
  public final TabLayout subTabs;

  /**
   * A long run of TextView fields follows. Because they share one type, passing two of them to the
   * constructor in swapped order compiles and runs but puts each reference in the wrong field.
   */
  @NonNull
  public final TextView chipText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView favText;

  @NonNull
  public final TextView fullscreenText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final TextView playText;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView prevText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final TextView tabsText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final TextView castSubText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintSubText;

  @NonNull
  public final TextView infoLabelText;

  @NonNull
  public final TextView infoSubText;

  @NonNull
  public final TextView moreLabelText;

  /**
   * Seven AppCompatTextView fields numbered one to seven. The narrower type again requires the
   * matching cast.
   */
  @NonNull
  public final AppCompatTextView buttonOneText;

  @NonNull
  public final AppCompatTextView buttonTwoText;

  @NonNull
  public final AppCompatTextView buttonThreeText;

  @NonNull
  public final AppCompatTextView buttonFourText;

  @NonNull
  public final AppCompatTextView buttonFiveText;

  @NonNull
  public final AppCompatTextView buttonSixText;

  @NonNull
  public final AppCompatTextView buttonSevenText;

  @NonNull
  public final TextView warningText;

  /**
   * A vertically scrolling Leanback grid, the counterpart of horizontalGrid, also left without an
   * adapter.
   */
  @NonNull
  public final VerticalGridView sectionGrid;

  /**
   * Typed as plain View, so any view class in the layout satisfies the cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * Two ViewPager2 fields. Each needs an adapter before it shows pages, and none is set here.
   */
  @NonNull
  public final ViewPager2 mainPager;

  @NonNull
  public final ViewPager2 subPager;

  /**
   * A WebView stored without settings or a client. It loads nothing until code that holds the
   * binding configures it.
   */
  @NonNull
  public final WebView webView;

  /**
   * Parameters follow the field declaration order one to one. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it, so the subclass must pass
   * the number of fields it actually listens to.
   */
  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView castText, TextView countLabelText, TextView durationText, TextView epgDescText,
      TextView epgTimeText, TextView epgTitleText, TextView errorText, TextView footerText,
      SwitchCompat autoplaySwitch, TextView genreText, TextView groupText, TextView hintLabelText,
      TextView hintText, AppCompatTextView statusText, TextView infoText, TextView kindText,
      TextView likesText, TextView captionLabel, TextView captionText, TextView emptyText,
      TextView groupLabelText, TextView menuLabel, TextView ownerText, TextView plotText,
      TextView progressText, TextView qualityText, TextView ratingText, TextView statLabelText,
      TextView stateText, TextView titleText, TextView typeText, TextView votesText,
      HorizontalGridView horizontalGrid, ImageView backdropImage, ImageView badgeImage,
      ImageView iconImage, ImageView castIcon, ImageView fullscreenIcon, ImageView logoIcon,
      ImageView muteIcon, ListItemView listItemView, LinearLayout gridLayout,
      LinearLayout leftLayout, ConstraintLayout actionsLayout, ConstraintLayout bottomLayout,
      LinearLayout selectLayout, LinearLayout sideLayout, LinearLayout bufferLayout,
      LinearLayout categoryLayout, ConstraintLayout channelLayout, FrameLayout contentLayout,
      ConstraintLayout controlsLayout, LinearLayout detailsLayout, ConstraintLayout epgLayout,
      FrameLayout errorLayout, ConstraintLayout filterLayout, LinearLayout headerLayout,
      FrameLayout infoLayout, ConstraintLayout listLayout, FrameLayout loadingLayout,
      FrameLayout menuLayout, FrameLayout playerLayout, FrameLayout profileLayout,
      ConstraintLayout rightLayout, ConstraintLayout scheduleLayout, ConstraintLayout searchLayout,
      LinearLayout settingsLayout, ConstraintLayout summaryLayout, ConstraintLayout titleLayout,
      ConstraintLayout topLayout, LinearLayout toolbarLayout, LinearLayout footerLayout,
      LinearLayout previewLayout, ProgressBar loadingProgress, ImageView pauseIcon,
      ImageView playIcon, ImageView rightIcon, ImageView signalIcon, ImageView volumeIcon,
      ImageView errorIcon, ImageView hintIcon, ImageView previewIcon, ImageView bannerImage,
      ImageView channelIcon, TextView captionSubText, AppCompatTextView subtitleLabel,
      TabLayout mainTabs, TabLayout subTabs, TextView chipText, TextView codeText,
      TextView dateText, TextView dayText, TextView emptyStateText, TextView favText,
      TextView fullscreenText, TextView linkText, TextView modeText, TextView monthText,
      TextView moreText, TextView muteText, TextView nextText, TextView noteText,
      TextView overlayText, TextView pauseText, TextView pictureText, TextView playText,
      TextView previewText, TextView prevText, TextView rankText, TextView sectionText,
      TextView tabsText, TextView tagText, TextView timeText, TextView weekText,
      TextView castSubText, TextView countText, TextView hintSubText, TextView infoLabelText,
      TextView infoSubText, TextView moreLabelText, AppCompatTextView buttonOneText,
      AppCompatTextView buttonTwoText, AppCompatTextView buttonThreeText,
      AppCompatTextView buttonFourText, AppCompatTextView buttonFiveText,
      AppCompatTextView buttonSixText, AppCompatTextView buttonSevenText, TextView warningText,
      VerticalGridView sectionGrid, View dividerView, ViewPager2 mainPager, ViewPager2 subPager,
      WebView webView) {
    // Java requires the superclass constructor to run first, so ViewDataBinding keeps the root
    // view and component before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments copy references only. The views stay owned by the inflated hierarchy, and
    // this object keeps them reachable for as long as it lives.
    this.castText = castText;
    this.countLabelText = countLabelText;
    this.durationText = durationText;
    this.epgDescText = epgDescText;
    this.epgTimeText = epgTimeText;
    this.epgTitleText = epgTitleText;
    this.errorText = errorText;
    this.footerText = footerText;
    this.autoplaySwitch = autoplaySwitch;
    this.genreText = genreText;
    this.groupText = groupText;
    this.hintLabelText = hintLabelText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.infoText = infoText;
    this.kindText = kindText;
    this.likesText = likesText;
    this.captionLabel = captionLabel;
    this.captionText = captionText;
    this.emptyText = emptyText;
    this.groupLabelText = groupLabelText;
    this.menuLabel = menuLabel;
    this.ownerText = ownerText;
    this.plotText = plotText;
    this.progressText = progressText;
    this.qualityText = qualityText;
    this.ratingText = ratingText;
    this.statLabelText = statLabelText;
    this.stateText = stateText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.votesText = votesText;
    this.horizontalGrid = horizontalGrid;
    this.backdropImage = backdropImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.castIcon = castIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.logoIcon = logoIcon;
    this.muteIcon = muteIcon;
    this.listItemView = listItemView;
    this.gridLayout = gridLayout;
    this.leftLayout = leftLayout;
    this.actionsLayout = actionsLayout;
    this.bottomLayout = bottomLayout;
    this.selectLayout = selectLayout;
    this.sideLayout = sideLayout;
    this.bufferLayout = bufferLayout;
    this.categoryLayout = categoryLayout;
    this.channelLayout = channelLayout;
    this.contentLayout = contentLayout;
    this.controlsLayout = controlsLayout;
    this.detailsLayout = detailsLayout;
    this.epgLayout = epgLayout;
    this.errorLayout = errorLayout;
    this.filterLayout = filterLayout;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.listLayout = listLayout;
    this.loadingLayout = loadingLayout;
    this.menuLayout = menuLayout;
    this.playerLayout = playerLayout;
    this.profileLayout = profileLayout;
    this.rightLayout = rightLayout;
    this.scheduleLayout = scheduleLayout;
    this.searchLayout = searchLayout;
    this.settingsLayout = settingsLayout;
    this.summaryLayout = summaryLayout;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
    this.toolbarLayout = toolbarLayout;
    this.footerLayout = footerLayout;
    this.previewLayout = previewLayout;
    this.loadingProgress = loadingProgress;
    this.pauseIcon = pauseIcon;
    this.playIcon = playIcon;
    this.rightIcon = rightIcon;
    this.signalIcon = signalIcon;
    this.volumeIcon = volumeIcon;
    this.errorIcon = errorIcon;
    this.hintIcon = hintIcon;
    this.previewIcon = previewIcon;
    this.bannerImage = bannerImage;
    this.channelIcon = channelIcon;
    this.captionSubText = captionSubText;
    this.subtitleLabel = subtitleLabel;
    this.mainTabs = mainTabs;
    this.subTabs = subTabs;
    this.chipText = chipText;
    this.codeText = codeText;
    this.dateText = dateText;
    this.dayText = dayText;
    this.emptyStateText = emptyStateText;
    this.favText = favText;
    this.fullscreenText = fullscreenText;
    this.linkText = linkText;
    this.modeText = modeText;
    this.monthText = monthText;
    this.moreText = moreText;
    this.muteText = muteText;
    this.nextText = nextText;
    this.noteText = noteText;
    this.overlayText = overlayText;
    this.pauseText = pauseText;
    this.pictureText = pictureText;
    this.playText = playText;
    this.previewText = previewText;
    this.prevText = prevText;
    this.rankText = rankText;
    this.sectionText = sectionText;
    this.tabsText = tabsText;
    this.tagText = tagText;
    this.timeText = timeText;
    this.weekText = weekText;
    this.castSubText = castSubText;
    this.countText = countText;
    this.hintSubText = hintSubText;
    this.infoLabelText = infoLabelText;
    this.infoSubText = infoSubText;
    this.moreLabelText = moreLabelText;
    this.buttonOneText = buttonOneText;
    this.buttonTwoText = buttonTwoText;
    this.buttonThreeText = buttonThreeText;
    this.buttonFourText = buttonFourText;
    this.buttonFiveText = buttonFiveText;
    this.buttonSixText = buttonSixText;
    this.buttonSevenText = buttonSevenText;
    this.warningText = warningText;
    this.sectionGrid = sectionGrid;
    this.dividerView = dividerView;
    this.mainPager = mainPager;
    this.subPager = subPager;
    // This is the last assignment. The constructor ends without calling invalidateAll or
    // requestRebind, so scheduling a first rebind is left to the subclass.
    this.webView = webView;
  }

  /**
   * Binds a view tree already inflated from the home layout. The cast assumes the binding
   * registered for that layout id is this class, and the component may be null.
   */
  @Deprecated
  public static HomeBinding bindViewWith(@NonNull View root, @Nullable Object component) {
    return (HomeBinding) bind(component, root, AppResources.Layout.home);
  }
  /**
   * Same as bindViewWith with DataBindingUtil's default component, which is null unless one was
   * installed.
   */
  public static HomeBinding bindView(@NonNull View root) {
    return bindViewWith(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the home layout. With attachToParent true the new root is added to parent; with false
   * the parent only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static HomeBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates and then binds. The cast carries the same assumption as in
    // bindViewWith.
    return (HomeBinding) inflateInternal(inflater, AppResources.Layout.home, parent, attachToParent, component);
  }
  /**
   * Non-deprecated wrapper that supplies the default component.
   */
  @NonNull
  public static HomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is read at each call, so one installed later is picked up by bindings
    // made afterwards.
    return inflateWithParentAndComponent(inflater, parent, attachToParent,
      DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attaching, so layout params set on the layout's root element
   * are not applied until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static HomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeBinding) inflateInternal(inflater, AppResources.Layout.home, null, false, component);
  }

  /**
   * Shortest path: default component, no parent, not attached. The caller must add the returned
   * root view to a hierarchy itself.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no cast here because inflateWithComponent already returns HomeBinding.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}

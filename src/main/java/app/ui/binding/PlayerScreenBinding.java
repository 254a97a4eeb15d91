/*
 * Abstract data-binding holder for the player screen layout, keeping one field per view so callers
 * reach them without lookups. Instances come from ViewDataBinding: the inflate overloads call
 * inflateInternal, and the bind overloads call the inherited bind. Both paths are keyed by
 * player_screen, and the result is cast to this type. The convenience overloads fill in
 * DataBindingUtil's default component. The constructor stores the views it is given, then fills a
 * further thirteen fields by looking up their ids under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.BluePlayerView;
import androidx.media3.ui.PlayerView;

import com.example.purpleiptv.AppResources;

/**
 * Abstract: a concrete subclass supplies the constructor arguments, and the static factories
 * return that subclass as this type.
 */
public abstract class PlayerScreenBinding extends ViewDataBinding {
	@NonNull
	public final ImageView posterImage;

	@NonNull
	public final ProgressBar loadingSpinner;

	/**
	 * Two player views are held side by side; this binding only stores them and does not choose
	 * between them.
	 */
	@NonNull
	public final PlayerView playerView;

	@NonNull
	public final BluePlayerView bluePlayerView;

	@NonNull
	public final LinearLayout controlsContainer;

	@NonNull
	public final ImageView thumbnailImage;

	@NonNull
	public final ProgressBar bufferingSpinner;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final ImageView previousButton;

	@NonNull
	public final ImageView nextButton;

	@NonNull
	public final ConstraintLayout topBar;

	@NonNull
	public final ConstraintLayout bottomBar;

	@NonNull
	public final ConstraintLayout sideMenu;

	@NonNull
	public final View dividerTop;

	@NonNull
	public final View dividerBottom;

	@NonNull
	public final View overlayDivider;

	@NonNull
	public final FrameLayout leftPane;

	@NonNull
	public final FrameLayout rightPane;

	@NonNull
	public final ImageView leftIcon;

	@NonNull
	public final ImageView rightIcon;

	/**
	 * Included layouts arrive as binding objects of their own types, not as plain views.
	 */
	@NonNull
	public final ControlsBinding includedControls;

	@NonNull
	public final ChannelHeaderBinding includedHeader;

	@NonNull
	public final LinearLayout optionsRow;

	@NonNull
	public final LinearLayout infoRow;

	@NonNull
	public final ConstraintLayout detailsLayout;

	@NonNull
	public final LinearLayout extraRow;

	@NonNull
	public final LinearLayout footerRow;

	@NonNull
	public final ProgressBar footerSpinner;

	/**
	 * This binding only holds the time labels and the seek bar beside them; no formatting or seek
	 * handling happens here.
	 */
	@NonNull
	public final TextView durationText;

	@NonNull
	public final TextView positionText;

	@NonNull
	public final AppCompatSeekBar seekBar;

	/**
	 * Fourteen numbered text views are taken positionally from the constructor, so their place in
	 * the argument list decides which view each field holds.
	 */
	@NonNull
	public final TextView detailText1;

	@NonNull
	public final TextView detailText2;

	@NonNull
	public final TextView detailText3;

	@NonNull
	public final TextView detailText4;

	@NonNull
	public final TextView detailText5;

	@NonNull
	public final TextView detailText6;

	@NonNull
	public final TextView detailText7;

	@NonNull
	public final TextView detailText8;

	@NonNull
	public final TextView detailText9;

	@NonNull
	public final TextView detailText10;

	@NonNull
	public final TextView detailText11;

	@NonNull
	public final TextView detailText12;

	@NonNull
	public final TextView detailText13;

	@NonNull
	public final TextView detailText14;

	@NonNull
	public final VerticalGridView channelList;

	@NonNull
	public final VerticalGridView epgList;

	@NonNull
	public final LinearLayout sideList;

	@NonNull
	public final ImageView logoImage;

	@NonNull
	public final ProgressBar progressSpinner;

	@NonNull
	public final TextView statusText;

	// Views of player_screen the player reads besides the ones above; looked up by id.
	@NonNull
	public final FrameLayout adsContainer;

	/**
	 * Filled in the constructor from _root by id, not passed as an argument, so a subclass cannot
	 * supply it.
	 */
	@NonNull
	public final ConstraintLayout clEpisode;

	@NonNull
	public final ConstraintLayout clNavigationControlExo;

	@NonNull
	public final FrameLayout dummyPlayerView;

	@NonNull
	public final FrameLayout dummyViewVast;

	@NonNull
	public final FrameLayout flAdsLayout;

	@NonNull
	public final ImageView imgBackController;

	@NonNull
	public final LinearLayout llNextEpisode;

	@NonNull
	public final TextView textError;

	@NonNull
	public final TextView txtAspectRatioExo;

	@NonNull
	public final TextView txtCurrentPlayer;

	@NonNull
	public final TextView txtMediaDesc;

	@NonNull
	public final TextView txtMediaSeasonEpisodeTitle;

	/**
	 * Arguments are assigned in the order given. Since nothing here checks ids, swapping two
	 * arguments of the same type would bind the wrong views without any error.
	 */
	public PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView posterImage, ProgressBar loadingSpinner, PlayerView playerView, BluePlayerView bluePlayerView, LinearLayout controlsContainer, ImageView thumbnailImage, ProgressBar bufferingSpinner, TextView titleText, ImageView iconImage, ImageView previousButton, ImageView nextButton, ConstraintLayout topBar, ConstraintLayout bottomBar, ConstraintLayout sideMenu, View dividerTop, View dividerBottom, View overlayDivider, FrameLayout leftPane, FrameLayout rightPane, ImageView leftIcon, ImageView rightIcon, ControlsBinding includedControls, ChannelHeaderBinding includedHeader, LinearLayout optionsRow, LinearLayout infoRow, ConstraintLayout detailsLayout, LinearLayout extraRow, LinearLayout footerRow, ProgressBar footerSpinner, TextView durationText, TextView positionText, AppCompatSeekBar seekBar, TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10, TextView detailText11, TextView detailText12, TextView detailText13, TextView detailText14, VerticalGridView channelList, VerticalGridView epgList, LinearLayout sideList, ImageView logoImage, ProgressBar progressSpinner, TextView statusText) {
		// _localFieldCount passes straight to ViewDataBinding, which uses it to size its tracking
		// of observable variables.
		super(_bindingComponent, _root, _localFieldCount);
		this.posterImage = posterImage;
		this.loadingSpinner = loadingSpinner;
		this.playerView = playerView;
		this.bluePlayerView = bluePlayerView;
		this.controlsContainer = controlsContainer;
		this.thumbnailImage = thumbnailImage;
		this.bufferingSpinner = bufferingSpinner;
		this.titleText = titleText;
		this.iconImage = iconImage;
		this.previousButton = previousButton;
		this.nextButton = nextButton;
		this.topBar = topBar;
		this.bottomBar = bottomBar;
		this.sideMenu = sideMenu;
		this.dividerTop = dividerTop;
		this.dividerBottom = dividerBottom;
		this.overlayDivider = overlayDivider;
		this.leftPane = leftPane;
		this.rightPane = rightPane;
		this.leftIcon = leftIcon;
		this.rightIcon = rightIcon;
		this.includedControls = includedControls;
		this.includedHeader = includedHeader;
		this.optionsRow = optionsRow;
		this.infoRow = infoRow;
		this.detailsLayout = detailsLayout;
		this.extraRow = extraRow;
		this.footerRow = footerRow;
		this.footerSpinner = footerSpinner;
		this.durationText = durationText;
		this.positionText = positionText;
		this.seekBar = seekBar;
		this.detailText1 = detailText1;
		this.detailText2 = detailText2;
		this.detailText3 = detailText3;
		this.detailText4 = detailText4;
		this.detailText5 = detailText5;
		this.detailText6 = detailText6;
		this.detailText7 = detailText7;
		this.detailText8 = detailText8;
		this.detailText9 = detailText9;
		this.detailText10 = detailText10;
		this.detailText11 = detailText11;
		this.detailText12 = detailText12;
		this.detailText13 = detailText13;
		this.detailText14 = detailText14;
		this.channelList = channelList;
		this.epgList = epgList;
		this.sideList = sideList;
		this.logoImage = logoImage;
		this.progressSpinner = progressSpinner;
		this.statusText = statusText;
		// findViewById searches _root and its whole subtree, root included, and yields null when
		// no view has the id. These fields are resolved after the constructor-supplied ones and do
		// not depend on them.
		this.adsContainer = _root.findViewById(com.example.purpleiptv.R.id.adsContainer);
		this.clEpisode = _root.findViewById(com.example.purpleiptv.R.id.clEpisode);
		this.clNavigationControlExo = _root.findViewById(com.example.purpleiptv.R.id.clNavigationControlExo);
		this.dummyPlayerView = _root.findViewById(com.example.purpleiptv.R.id.dummyPlayerView);
		this.dummyViewVast = _root.findViewById(com.example.purpleiptv.R.id.dummyViewVast);
		this.flAdsLayout = _root.findViewById(com.example.purpleiptv.R.id.flAdsLayout);
		this.imgBackController = _root.findViewById(com.example.purpleiptv.R.id.imgBackController);
		this.llNextEpisode = _root.findViewById(com.example.purpleiptv.R.id.llNextEpisode);
		this.textError = _root.findViewById(com.example.purpleiptv.R.id.textError);
		this.txtAspectRatioExo = _root.findViewById(com.example.purpleiptv.R.id.txtAspectRatioExo);
		this.txtCurrentPlayer = _root.findViewById(com.example.purpleiptv.R.id.txtCurrentPlayer);
		this.txtMediaDesc = _root.findViewById(com.example.purpleiptv.R.id.txtMediaDesc);
		this.txtMediaSeasonEpisodeTitle = _root.findViewById(com.example.purpleiptv.R.id.txtMediaSeasonEpisodeTitle);
	}

	public static PlayerScreenBinding bind(@NonNull View view) {
		// Uses the process-wide default component from DataBindingUtil, which is null unless the
		// app has set one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The component argument is forwarded untouched, and null is allowed.
	 */
	@Deprecated
	public static PlayerScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The inherited bind looks up the binding for the player_screen layout id and builds it
		// around the existing view. The cast fails with ClassCastException if that binding is not
		// a PlayerScreenBinding.
		return (PlayerScreenBinding) bind(bindingComponent, view, AppResources.Layout.player_screen);
	}

	@NonNull
	public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater) {
		// Chains to the two-argument overload, which inflates with no parent and no attach.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form, with the default component filled in.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The three-argument inflate reaches this with DataBindingUtil's default component.
	 */
	@Deprecated
	@NonNull
	public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// inflateInternal inflates player_screen through DataBindingUtil, which passes the attach
		// flag to the inflater itself and returns the binding for the layout.
		return (PlayerScreenBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.player_screen, root, attachToRoot, bindingComponent);
	}

	/**
	 * Reached from inflate(inflater). It differs from the four-argument form only in fixing parent
	 * to null and attach to false, which gives a detached root with no parent-derived layout
	 * params.
	 */
	@Deprecated
	@NonNull
	public static PlayerScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (PlayerScreenBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.player_screen, null, false, bindingComponent);
	}
}

/*
 * Binds the player screen's layout with no data variables, so it only looks views up and tracks
 * whether a rebind is pending. The constructor finds every view by id in root and passes them in
 * the order of PlayerScreenBinding's constructor, then tags root and schedules a first pass.
 * dirtyFlags is the whole state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the object's lock. With no variables or observed fields,
 * setVariable and onFieldChange never cause a rebind, so a pass only follows invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.purpleiptv.R;

/**
 * The player screen's binding as the data-binding compiler would make it (no variables): the views
 * of res/layout/player_screen.xml by id into PlayerScreenBinding's fields, the two includes through
 * their own bindings.
 */
public class PlayerScreenBindingImpl extends PlayerScreenBinding {
    /**
     * Bit set of pending changes. All bits start set, and the constructor narrows it to 0x1
     * through invalidateAll, so a new binding reports pending bindings until its first
     * executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * root must be the inflated player_screen layout. findViewById returns null for an id it
     * lacks, and a view of another type under an id fails its cast with ClassCastException here.
     */
    public PlayerScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Arguments are matched by position, so this list must follow PlayerScreenBinding's
        // constructor parameters one for one; the 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) root.findViewById(R.id.posterImage)
            , (android.widget.ProgressBar) root.findViewById(R.id.loadingSpinner)
            , (androidx.media3.ui.PlayerView) root.findViewById(R.id.playerView)
            , (androidx.media3.ui.BluePlayerView) root.findViewById(R.id.bluePlayerView)
            , (android.widget.LinearLayout) root.findViewById(R.id.controlsContainer)
            , (android.widget.ImageView) root.findViewById(R.id.thumbnailImage)
            , (android.widget.ProgressBar) root.findViewById(R.id.bufferingSpinner)
            , (android.widget.TextView) root.findViewById(R.id.titleText)
            , (android.widget.ImageView) root.findViewById(R.id.iconImage)
            , (android.widget.ImageView) root.findViewById(R.id.previousButton)
            , (android.widget.ImageView) root.findViewById(R.id.nextButton)
            , (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.topBar)
            , (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.bottomBar)
            , (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.sideMenu)
            , root.findViewById(R.id.dividerTop)
            , root.findViewById(R.id.dividerBottom)
            , root.findViewById(R.id.overlayDivider)
            , (android.widget.FrameLayout) root.findViewById(R.id.leftPane)
            , (android.widget.FrameLayout) root.findViewById(R.id.rightPane)
            , (android.widget.ImageView) root.findViewById(R.id.leftIcon)
            , (android.widget.ImageView) root.findViewById(R.id.rightIcon)
            , ControlsBinding.bind(root.findViewById(R.id.includedControls))
            , ChannelHeaderBinding.bind(root.findViewById(R.id.includedHeader))
            , (android.widget.LinearLayout) root.findViewById(R.id.optionsRow)
            , (android.widget.LinearLayout) root.findViewById(R.id.infoRow)
            , (androidx.constraintlayout.widget.ConstraintLayout) root.findViewById(R.id.detailsLayout)
            , (android.widget.LinearLayout) root.findViewById(R.id.extraRow)
            , (android.widget.LinearLayout) root.findViewById(R.id.footerRow)
            , (android.widget.ProgressBar) root.findViewById(R.id.footerSpinner)
            , (android.widget.TextView) root.findViewById(R.id.durationText)
            , (android.widget.TextView) root.findViewById(R.id.positionText)
            , (androidx.appcompat.widget.AppCompatSeekBar) root.findViewById(R.id.seekBar)
            , (android.widget.TextView) root.findViewById(R.id.detailText1)
            , (android.widget.TextView) root.findViewById(R.id.detailText2)
            , (android.widget.TextView) root.findViewById(R.id.detailText3)
            , (android.widget.TextView) root.findViewById(R.id.detailText4)
            , (android.widget.TextView) root.findViewById(R.id.detailText5)
            , (android.widget.TextView) root.findViewById(R.id.detailText6)
            , (android.widget.TextView) root.findViewById(R.id.detailText7)
            , (android.widget.TextView) root.findViewById(R.id.detailText8)
            , (android.widget.TextView) root.findViewById(R.id.detailText9)
            , (android.widget.TextView) root.findViewById(R.id.detailText10)
            , (android.widget.TextView) root.findViewById(R.id.detailText11)
            , (android.widget.TextView) root.findViewById(R.id.detailText12)
            , (android.widget.TextView) root.findViewById(R.id.detailText13)
            , (android.widget.TextView) root.findViewById(R.id.detailText14)
            , (androidx.leanback.widget.VerticalGridView) root.findViewById(R.id.channelList)
            , (androidx.leanback.widget.VerticalGridView) root.findViewById(R.id.epgList)
            , (android.widget.LinearLayout) root.findViewById(R.id.sideList)
            , (android.widget.ImageView) root.findViewById(R.id.logoImage)
            , (android.widget.ProgressBar) root.findViewById(R.id.progressSpinner)
            , (android.widget.TextView) root.findViewById(R.id.statusText)
            );
        // Stores this binding as root's tag so the data-binding library can find it again from the
        // view.
        setRootTag(root);
        // Marks everything dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1;
        }
        // Schedules a pass, and executeBindings then clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the constructor declares zero), so no change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the pass's only
            // effect. After it, hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}

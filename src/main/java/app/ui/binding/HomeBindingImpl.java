/*
 * Resolves the views of one large screen layout into HomeBinding's typed fields. A static table
 * assigns each of 133 view ids a slot from 1 to 133. The public constructor has mapBindings walk
 * the inflated tree into a 134-slot array, and the private constructor casts slots 1 to 133, in
 * order, into the superclass constructor. After that, the binding's only state is a dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.purpleiptv.R;

/**
 * The home layout's binding as the data-binding compiler would make it (no variables, so binding
 * does nothing): maps each view of res/layout/home.xml by id into HomeBinding's fields.
 * DataBinderMapperImpl hands it out for that layout.
 */
public class HomeBindingImpl extends HomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * All bits start set, and the constructor's closing invalidateAll replaces them with 1. Only
     * bit 0 is ever used afterwards.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    static {
        // No included layouts, so mapBindings builds no child bindings for this screen.
        includedLayouts = null;
        // Slot 0 is the root (tagged "layout/home_0"); each view id takes the slot after it.
        viewsWithIds = new SparseIntArray();
        // The table is static and built once per class load, then shared by every instance. Slots
        // 1 to 8 must be TextViews, because the constructor casts them to that class.
        viewsWithIds.put(R.id.cast_text, 1);
        viewsWithIds.put(R.id.count_label_text, 2);
        viewsWithIds.put(R.id.duration_text, 3);
        viewsWithIds.put(R.id.epg_desc_text, 4);
        viewsWithIds.put(R.id.epg_time_text, 5);
        viewsWithIds.put(R.id.epg_title_text, 6);
        viewsWithIds.put(R.id.error_text, 7);
        viewsWithIds.put(R.id.footer_text, 8);
        // Slot 9 is the only SwitchCompat, and its cast sits between the TextView casts of slots 8
        // and 10. An id moved into or out of this slot makes that cast throw.
        viewsWithIds.put(R.id.autoplay_switch, 9);
        viewsWithIds.put(R.id.genre_text, 10);
        viewsWithIds.put(R.id.group_text, 11);
        viewsWithIds.put(R.id.hint_label_text, 12);
        viewsWithIds.put(R.id.hint_text, 13);
        // Slot 14 is cast to AppCompatTextView, not TextView. A plain TextView placed at this id
        // would fail the cast, although its neighbours accept one.
        viewsWithIds.put(R.id.status_text, 14);
        viewsWithIds.put(R.id.info_text, 15);
        viewsWithIds.put(R.id.kind_text, 16);
        viewsWithIds.put(R.id.likes_text, 17);
        viewsWithIds.put(R.id.caption_label, 18);
        viewsWithIds.put(R.id.caption_text, 19);
        viewsWithIds.put(R.id.empty_text, 20);
        viewsWithIds.put(R.id.group_label_text, 21);
        viewsWithIds.put(R.id.menu_label, 22);
        viewsWithIds.put(R.id.owner_text, 23);
        viewsWithIds.put(R.id.plot_text, 24);
        viewsWithIds.put(R.id.progress_text, 25);
        viewsWithIds.put(R.id.quality_text, 26);
        viewsWithIds.put(R.id.rating_text, 27);
        viewsWithIds.put(R.id.stat_label_text, 28);
        viewsWithIds.put(R.id.state_text, 29);
        // The same id also appears in the channel card's table with slot 3. Each table is only
        // consulted while walking its own inflated root, so the same id in two layouts does not
        // clash.
        viewsWithIds.put(R.id.title_text, 30);
        viewsWithIds.put(R.id.type_text, 31);
        viewsWithIds.put(R.id.votes_text, 32);
        // Slot 33 is cast to the leanback HorizontalGridView, and slots 34 to 40 are all
        // ImageViews.
        viewsWithIds.put(R.id.horizontal_grid, 33);
        viewsWithIds.put(R.id.backdrop_image, 34);
        viewsWithIds.put(R.id.badge_image, 35);
        viewsWithIds.put(R.id.icon_image, 36);
        viewsWithIds.put(R.id.cast_icon, 37);
        viewsWithIds.put(R.id.fullscreen_icon, 38);
        viewsWithIds.put(R.id.logo_icon, 39);
        viewsWithIds.put(R.id.mute_icon, 40);
        // Slot 41 is cast to ListItemView from this package, so the layout must inflate that
        // class, or a subclass of it, at this id.
        viewsWithIds.put(R.id.list_item_view, 41);
        // Slots 42 to 73 are containers whose cast class changes from slot to slot, for example 42
        // LinearLayout, 44 ConstraintLayout, 51 FrameLayout. Reordering ids within this range can
        // throw even though every slot holds a container.
        viewsWithIds.put(R.id.grid_layout, 42);
        viewsWithIds.put(R.id.left_layout, 43);
        viewsWithIds.put(R.id.actions_layout, 44);
        viewsWithIds.put(R.id.bottom_layout, 45);
        viewsWithIds.put(R.id.select_layout, 46);
        viewsWithIds.put(R.id.side_layout, 47);
        viewsWithIds.put(R.id.buffer_layout, 48);
        viewsWithIds.put(R.id.category_layout, 49);
        viewsWithIds.put(R.id.channel_layout, 50);
        viewsWithIds.put(R.id.content_layout, 51);
        viewsWithIds.put(R.id.controls_layout, 52);
        viewsWithIds.put(R.id.details_layout, 53);
        viewsWithIds.put(R.id.epg_layout, 54);
        viewsWithIds.put(R.id.error_layout, 55);
        viewsWithIds.put(R.id.filter_layout, 56);
        viewsWithIds.put(R.id.header_layout, 57);
        viewsWithIds.put(R.id.info_layout, 58);
        viewsWithIds.put(R.id.list_layout, 59);
        viewsWithIds.put(R.id.loading_layout, 60);
        viewsWithIds.put(R.id.menu_layout, 61);
        viewsWithIds.put(R.id.player_layout, 62);
        viewsWithIds.put(R.id.profile_layout, 63);
        viewsWithIds.put(R.id.right_layout, 64);
        viewsWithIds.put(R.id.schedule_layout, 65);
        viewsWithIds.put(R.id.search_layout, 66);
        viewsWithIds.put(R.id.settings_layout, 67);
        viewsWithIds.put(R.id.summary_layout, 68);
        viewsWithIds.put(R.id.title_layout, 69);
        viewsWithIds.put(R.id.top_layout, 70);
        viewsWithIds.put(R.id.toolbar_layout, 71);
        viewsWithIds.put(R.id.footer_layout, 72);
        viewsWithIds.put(R.id.preview_layout, 73);
        // Slot 74 is the only ProgressBar. Slots 75 to 84 that follow are ImageViews.
        viewsWithIds.put(R.id.loading_progress, 74);
        viewsWithIds.put(R.id.pause_icon, 75);
        viewsWithIds.put(R.id.play_icon, 76);
        viewsWithIds.put(R.id.right_icon, 77);
        viewsWithIds.put(R.id.signal_icon, 78);
        viewsWithIds.put(R.id.volume_icon, 79);
        viewsWithIds.put(R.id.error_icon, 80);
        viewsWithIds.put(R.id.hint_icon, 81);
        viewsWithIds.put(R.id.preview_icon, 82);
        viewsWithIds.put(R.id.banner_image, 83);
        viewsWithIds.put(R.id.channel_icon, 84);
        viewsWithIds.put(R.id.caption_sub_text, 85);
        // Slot 86 is cast to AppCompatTextView, while slot 85 before it takes a plain TextView.
        viewsWithIds.put(R.id.subtitle_label, 86);
        // Slots 87 and 88 are both TabLayouts, so swapping their ids compiles and runs, and only
        // the two fields exchange views.
        viewsWithIds.put(R.id.main_tabs, 87);
        viewsWithIds.put(R.id.sub_tabs, 88);
        viewsWithIds.put(R.id.chip_text, 89);
        viewsWithIds.put(R.id.code_text, 90);
        viewsWithIds.put(R.id.date_text, 91);
        viewsWithIds.put(R.id.day_text, 92);
        viewsWithIds.put(R.id.empty_state_text, 93);
        viewsWithIds.put(R.id.fav_text, 94);
        viewsWithIds.put(R.id.fullscreen_text, 95);
        viewsWithIds.put(R.id.link_text, 96);
        viewsWithIds.put(R.id.mode_text, 97);
        viewsWithIds.put(R.id.month_text, 98);
        viewsWithIds.put(R.id.more_text, 99);
        viewsWithIds.put(R.id.mute_text, 100);
        viewsWithIds.put(R.id.next_text, 101);
        viewsWithIds.put(R.id.note_text, 102);
        viewsWithIds.put(R.id.overlay_text, 103);
        viewsWithIds.put(R.id.pause_text, 104);
        viewsWithIds.put(R.id.picture_text, 105);
        viewsWithIds.put(R.id.play_text, 106);
        viewsWithIds.put(R.id.preview_text, 107);
        viewsWithIds.put(R.id.prev_text, 108);
        viewsWithIds.put(R.id.rank_text, 109);
        viewsWithIds.put(R.id.section_text, 110);
        viewsWithIds.put(R.id.tabs_text, 111);
        viewsWithIds.put(R.id.tag_text, 112);
        viewsWithIds.put(R.id.time_text, 113);
        viewsWithIds.put(R.id.week_text, 114);
        viewsWithIds.put(R.id.cast_sub_text, 115);
        viewsWithIds.put(R.id.count_text, 116);
        viewsWithIds.put(R.id.hint_sub_text, 117);
        viewsWithIds.put(R.id.info_label_text, 118);
        viewsWithIds.put(R.id.info_sub_text, 119);
        viewsWithIds.put(R.id.more_label_text, 120);
        // Slots 121 to 127 are cast to AppCompatTextView, while slot 128 after them returns to
        // TextView.
        viewsWithIds.put(R.id.button_one_text, 121);
        viewsWithIds.put(R.id.button_two_text, 122);
        viewsWithIds.put(R.id.button_three_text, 123);
        viewsWithIds.put(R.id.button_four_text, 124);
        viewsWithIds.put(R.id.button_five_text, 125);
        viewsWithIds.put(R.id.button_six_text, 126);
        viewsWithIds.put(R.id.button_seven_text, 127);
        viewsWithIds.put(R.id.warning_text, 128);
        // Slot 129 is the vertical leanback grid, the counterpart of slot 33's horizontal one.
        viewsWithIds.put(R.id.section_grid, 129);
        // The same id sits at slot 4 in the channel card's table, and here it is cast to a plain
        // View, so any view class fits.
        viewsWithIds.put(R.id.divider_view, 130);
        // Slots 131 and 132 are both ViewPager2, so a swap between them goes unnoticed at run
        // time.
        viewsWithIds.put(R.id.main_pager, 131);
        viewsWithIds.put(R.id.sub_pager, 132);
        // The highest slot is 133, which is why the array passed to mapBindings has 134 entries. A
        // new id must take slot 134, with the array size raised to 135.
        viewsWithIds.put(R.id.web_view, 133);
    }

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view whose id appears in the table at its slot, and the root at
        // slot 0. If a table id is missing from the layout, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, includedLayouts, viewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is not passed on, and the casts run from slot 1 to 133 in order, so
        // the n-th view argument is slot n. Casting a null slot yields null without error. A view
        // of the wrong class throws ClassCastException here, except where the target is a
        // superclass; an AppCompatTextView in a TextView slot, for example, passes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (androidx.leanback.widget.HorizontalGridView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (app.ui.binding.ListItemView) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[62]
            , (android.widget.FrameLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.ProgressBar) bindings[74]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (com.google.android.material.tabs.TabLayout) bindings[87]
            , (com.google.android.material.tabs.TabLayout) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[127]
            , (android.widget.TextView) bindings[128]
            , (androidx.leanback.widget.VerticalGridView) bindings[129]
            , (android.view.View) bindings[130]
            , (androidx.viewpager2.widget.ViewPager2) bindings[131]
            , (androidx.viewpager2.widget.ViewPager2) bindings[132]
            , (android.webkit.WebView) bindings[133]
            );
        // Tags the root with this binding, so looking up the binding from the root view finds this
        // instance.
        setRootTag(root);
        // Must come after the superclass constructor has stored every view. It leaves one pass
        // pending, which is all a pass does here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent with the reads in hasPendingBindings and the clear in
        // executeBindings when they run on other threads.
        synchronized(this) {
                // Bit 0 alone means a pass is due. No other bits exist, because there are no
                // variables or observed fields to track.
                dirtyFlags = 0x1;
        }
        // Outside the lock, so scheduling the pass never runs while the flag's lock is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, yet reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind. The observed-field count passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flag. No view is touched, so any content shown comes
            // from the layout or from code using the fields.
            this.dirtyFlags = 0;
        }
    }
}

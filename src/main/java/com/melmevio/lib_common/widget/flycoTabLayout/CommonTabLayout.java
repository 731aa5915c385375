/*
 * Builds the tab bar in code from a list of CustomTabEntity. setTabData clears the child views and
 * the parallel lists, then createTab adds one weighted RelativeLayout per entity and appends its
 * title, icon and badge views, so index i in each list belongs to tab i. currentTab is the one
 * piece of selection state, and updateTabStyles repaints every title and icon from it. Taps change
 * currentTab and call the OnTabSelectListener; badges are driven separately by showMsg and
 * hideMsg.
 */
package com.melmevio.lib_common.widget.flycoTabLayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melmevio.lib_common.widget.flycoTabLayout.listener.CustomTabEntity;
import com.melmevio.lib_common.widget.flycoTabLayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equally wide tabs. Each tab holds an icon over a title (the icon is hidden when the
 * tab's icon ids are 0) and a small badge for a count. Tapping a tab selects it and tells the
 * listener; setCurrentTab only changes the look and tells no one.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Fixed colors for selected titles, unselected titles and the badge background.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#5252EF");
    private static final int UNSELECTED_COLOR = Color.parseColor("#999999");
    private static final int MSG_BG_COLOR = Color.parseColor("#F6543E");

    /**
     * These four lists keep the same length and order, filled together by setTabData and
     * createTab.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<TextView> titleViews = new ArrayList<>();
    private final ArrayList<ImageView> iconViews = new ArrayList<>();
    private final ArrayList<TextView> msgViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one tab per entity, replacing any tabs shown before, and selects the first.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // An empty list is refused because tab 0 is selected right after building.
        if (tabEntitys == null || tabEntitys.size() == 0) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        // Child views and the four lists are cleared together; clearing only some would leave list
        // indices pointing at views of the old tabs.
        removeAllViews();
        tabEntities.clear();
        titleViews.clear();
        iconViews.clear();
        msgViews.clear();
        tabEntities.addAll(tabEntitys);
        for (int i = 0; i < tabEntities.size(); i++) {
            addView(createTab(i, tabEntities.get(i)));
        }
        currentTab = 0;
        updateTabStyles();
    }

    private View createTab(final int position, CustomTabEntity entity) {
        Context context = getContext();
        RelativeLayout tab = new RelativeLayout(context);
        // Width 0 with weight 1 gives every tab an equal share of the row.
        tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));

        LinearLayout content = new LinearLayout(context);
        // The content needs an id because the badge's RelativeLayout rules refer to it.
        content.setId(View.generateViewId());
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(content, contentParams);

        ImageView icon = new ImageView(context);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The icon is hidden only when both ids are 0; if just one is 0, the view stays visible
        // and updateTabStyles skips the missing state, so the other image stays shown.
        if (entity.getTabSelectedIcon() == 0 && entity.getTabUnselectedIcon() == 0) {
            icon.setVisibility(GONE);
        }
        content.addView(icon, iconParams);

        TextView title = new TextView(context);
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        // Titles of icon-less tabs use 15sp, titles under an icon 11sp.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, icon.getVisibility() == GONE ? 15 : 11);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        content.addView(title, titleParams);

        TextView msg = new TextView(context);
        msg.setTextColor(Color.WHITE);
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msg.setGravity(Gravity.CENTER);
        msg.setMinWidth(dp(16));
        msg.setPadding(dp(4), 0, dp(4), 0);
        GradientDrawable msgBg = new GradientDrawable();
        msgBg.setColor(MSG_BG_COLOR);
        msgBg.setCornerRadius(dp(8));
        msg.setBackground(msgBg);
        msg.setVisibility(GONE);
        RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, dp(16));
        // The badge sits just past the content's end edge, level with its top, and the negative
        // 4dp start margin pulls it back over the content's corner.
        msgParams.addRule(RelativeLayout.END_OF, content.getId());
        msgParams.addRule(RelativeLayout.ALIGN_TOP, content.getId());
        msgParams.setMarginStart(-dp(4));
        tab.addView(msg, msgParams);

        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current tab only reports a reselect; styles are not redrawn.
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });

        titleViews.add(title);
        iconViews.add(icon);
        msgViews.add(msg);
        return tab;
    }

    /**
     * Every tab is repainted, not only the old and new selection, so currentTab alone decides the
     * look.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabEntities.size(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            titleViews.get(i).setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (iconRes != 0) {
                iconViews.get(i).setImageResource(iconRes);
            }
        }
    }

    /**
     * Shows the tab as selected; the listener is not told.
     */
    public void setCurrentTab(int currentTab) {
        // An index outside 0 to size-1 matches no tab in updateTabStyles, so every tab is then
        // drawn unselected.
        this.currentTab = currentTab;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the count in the tab's badge; counts above 99 show as "99+".
     */
    public void showMsg(int position, int num) {
        // Positions at or past the tab count do nothing; a count of 0 is still shown as "0", and
        // only hideMsg removes the badge.
        if (position >= msgViews.size()) {
            return;
        }
        TextView msg = msgViews.get(position);
        msg.setText(num > 99 ? "99+" : String.valueOf(num));
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        if (position >= msgViews.size()) {
            return;
        }
        msgViews.get(position).setVisibility(GONE);
    }


    /**
     * These getters do not check the index as showMsg does, so an index outside the tabs throws
     * IndexOutOfBoundsException.
     */
    public TextView getTitleView(int tab) {
        return titleViews.get(tab);
    }

    /**
     * Its layout params are LinearLayout.LayoutParams, so callers may resize the icon.
     */
    public ImageView getIconView(int tab) {
        return iconViews.get(tab);
    }

    private int dp(float dp) {
        // Converts dp to pixels for the current display and truncates: 24dp at density 2.0 gives
        // 48, 4dp at density 1.5 gives 6.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}

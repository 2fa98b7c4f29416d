package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView
    extends NavigationBarItemView {

    @Override
    public final int getItemDefaultMarginResId() {
        return DimenIds.mtrl_navigation_rail_icon_margin;
    }

    @Override
    public final int getItemLayoutResId() {
        return LayoutIds.mtrl_navigation_rail_item;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an UNSPECIFIED height the height grows to at least the spec's size. For example,
        // measured 56 with spec size 72 gives 72. The width and state are kept.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            int totalVerticalPadding = View.MeasureSpec.getSize(heightMeasureSpec);
            totalVerticalPadding = Math.max(getMeasuredHeight(), totalVerticalPadding);
            setMeasuredDimension(getMeasuredWidthAndState(), totalVerticalPadding);
        }
    }

    public NavigationRailItemView(Context context) {
        super(context);
    }
}

// Stand-in for the wheel view of the wheel widget library kankan.wheel; no registry serves the
// library.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import kankan.wheel.widget.adapters.NumericWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing the items of an adapter around the current one. Dragging moves the
 * current item one step for each item height dragged.
 */
public class WheelView extends View {

    private final List<OnWheelScrollListener> listeners = new ArrayList<>();
    private NumericWheelAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Views handed back to the adapter for reuse, one per visible row.
     */
    private View[] rowViews = new View[visibleItems];
    /**
     * View handed back to the adapter for reuse when measuring.
     */
    private View measureView;
    /**
     * y of the touch at which the current drag step started
     */
    private float dragY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * set the number of items shown, the current one in the middle
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        rowViews = new View[count];
        requestLayout();
        invalidate();
    }

    /**
     * set the adapter providing the item views
     */
    public void setViewAdapter(NumericWheelAdapter adapter) {
        this.adapter = adapter;
        rowViews = new View[visibleItems];
        measureView = null;
        requestLayout();
        invalidate();
    }

    /**
     * the index of the current item
     */
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Sets the current item and notifies the listeners if it changed. An index outside the
     * adapter's items is ignored. The change is not animated.
     */
    public void setCurrentItem(int index, boolean animated) {
        // The animated flag is ignored here and the item changes at once, whereas the library's
        // WheelView scrolls to the new item when animated is true.
        if (index < 0 || index >= itemCount() || index == currentItem) {
            return;
        }
        int oldIndex = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelScrollListener listener : new ArrayList<>(listeners)) {
            // Changes are reported through the scrolling listeners here, whereas the library's
            // WheelView reports them to separately registered changing listeners.
            listener.onChanged(this, oldIndex, index);
        }
    }

    /**
     * add a listener
     */
    public void addScrollingListener(OnWheelScrollListener listener) {
        listeners.add(listener);
    }

    /**
     * remove a listener
     */
    public void removeScrollingListener(OnWheelScrollListener listener) {
        listeners.remove(listener);
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * Measures the item at index at its natural size and returns its view, or null when there is
     * no such item.
     */
    private View measureItem(int index) {
        View view = adapter.getItem(index, measureView, null);
        if (view != null) {
            measureView = view;
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        }
        return view;
    }

    /**
     * the height of one row, 0 without items
     */
    private int itemHeight() {
        if (itemCount() == 0) {
            return 0;
        }
        return measureItem(currentItem).getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        int count = itemCount();
        if (count > 0) {
            // For numbers in increasing order, the first or the last item is the widest.
            width = measureItem(0).getMeasuredWidth();
            View lastItem = measureItem(count - 1);
            width = Math.max(width, lastItem.getMeasuredWidth());
            height = lastItem.getMeasuredHeight() * visibleItems;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int rowHeight = itemHeight();
        if (rowHeight == 0) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The rows are centred vertically, the current item in the middle row.
        int top = (getHeight() - rowHeight * visibleItems) / 2;
        int firstIndex = currentItem - visibleItems / 2;
        for (int row = 0; row < visibleItems; row++) {
            View view = adapter.getItem(firstIndex + row, rowViews[row], null);
            if (view == null) {
                continue;
            }
            rowViews[row] = view;
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rowHeight, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, rowHeight);
            canvas.save();
            canvas.translate(getPaddingLeft(), top + row * rowHeight);
            view.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragY = event.getY();
                // Keeps a scrolling parent from taking over the drag.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                for (OnWheelScrollListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int rowHeight = itemHeight();
                if (rowHeight > 0) {
                    // Dragging up brings the items below into the middle.
                    int steps = (int) ((dragY - event.getY()) / rowHeight);
                    dragY -= steps * rowHeight;
                    int step = Integer.signum(steps);
                    for (int i = 0; i != steps; i += step) {
                        setCurrentItem(currentItem + step, false);
                    }
                }
                return true;
            // This stub has no fling, so the end of scrolling is reported as soon as the touch
            // ends; the library keeps the wheel moving with inertia and reports the end only after
            // it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (OnWheelScrollListener listener : new ArrayList<>(listeners)) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

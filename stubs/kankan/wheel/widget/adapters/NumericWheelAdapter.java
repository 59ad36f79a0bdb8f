// Stand-in for the number adapter of the wheel widget library kankan.wheel; no registry serves the
// library.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter showing the numbers from first to last, one per item.
 */
public class NumericWheelAdapter {

    private final Context context;
    private final int first;
    private final int last;

    public NumericWheelAdapter(Context context, int first, int last) {
        this.context = context;
        this.first = first;
        this.last = last;
    }

    /**
     * the number of items
     */
    public int getItemsCount() {
        return last - first + 1;
    }

    /**
     * Returns a TextView showing the number of the item, reusing convertView when it is a
     * TextView, or null when index is out of range.
     */
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
            // New rows are plain TextViews in the default text style, whereas the library's text
            // adapters apply their own text colour and size.
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            // A TextView that has been laid out needs layout params when its text changes.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setText(String.valueOf(first + index));
        return view;
    }
}

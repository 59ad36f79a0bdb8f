// Stand-in for the wheel widget library's number adapter that the app names a.a.a.a.a_2; no
// registry serves it.
package a.a.a.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wheel adapter showing the numbers from first to last, one per item.
 */
public class a_2 {

    private final Context context;
    private final int first;
    private final int last;

    public a_2(Context context, int first, int last) {
        this.context = context;
        this.first = first;
        this.last = last;
    }

    /**
     * the number of items
     */
    public int a() {
        return last - first + 1;
    }

    /**
     * Returns a TextView showing the number of the item, reusing convertView when it is a
     * TextView, or null when index is out of range.
     */
    public View a(int index, View convertView, ViewGroup parent) {
        if (index < 0 || index >= a()) {
            return null;
        }
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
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

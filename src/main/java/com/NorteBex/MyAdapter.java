/*
 * Supplies ViewPager pages, one per string in the given array. Each page inflates a layout, adds
 * it to the pager's container and shows the string at its position in a scrollable text view. The
 * inflated view itself is the page key, so it is removed from the container again on destroy.
 */
package com.NorteBex;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

class MyAdapter extends PagerAdapter {
    private String[] msg;
    private Context context;
    MyAdapter(String[] msg, Context context){
        this.msg = msg;
        this.context = context;
    }
    @Override
    public int getCount() {
        return msg.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key object, so an identity comparison is
        // enough.
        return view==object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position){
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot false and then calling addView attaches the view exactly
        // once.
        View view = layoutInflater.inflate(R.layout.text_view_layout, container, false);
        container.addView(view);
        TextView textView =  view.findViewById(R.id.textView);
        textView.setText(msg[position]);
        textView.setMovementMethod(new ScrollingMovementMethod());
        return view;
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((ViewGroup)object);
    }
}

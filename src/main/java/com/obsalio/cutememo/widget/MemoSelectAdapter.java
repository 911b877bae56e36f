package com.obsalio.cutememo.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obsalio.cutememo.util.ResourceMemoData;
import com.obsalio.cutememo.util.ResourceUtil;

import java.util.ArrayList;

/**
 * The memos of the older configure screens (MemoSelectActivityConfigure_2x2 / _4x1), in the
 * list's order: each row shows the memo's text on its look.
 */
public class MemoSelectAdapter extends ArrayAdapter<ResourceMemoData> {

    public MemoSelectAdapter(Context context, ArrayList<ResourceMemoData> resourceDataList) {
        super(context, android.R.layout.simple_list_item_1, resourceDataList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) super.getView(position, convertView, parent);
        ResourceMemoData data = getItem(position);
        textView.setText(data.getMemoStr());
        ResourceUtil.setTextView(data.getResourceId(), textView);
        return textView;
    }
}

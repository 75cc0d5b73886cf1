/*
 * Feeds a two-group expandable list of permission info: group 0, titled by perm_local, shows
 * localItems and group 1, titled by perm_remote, shows remoteItems. setItems replaces both lists;
 * each item is a CharSequence array whose element 0 is an optional heading and element 1 the
 * message. A null or empty list yields one placeholder child carrying the "info not available"
 * text, so both groups have at least one row. Sizes are given in dp and converted with the screen
 * density read once at construction.
 */
package org.norsaza.android.apptracker;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

final class PermissionExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList localItems;
    private ArrayList remoteItems;
    /**
     * Scale factor from dp to pixels: on a density 2.0 screen the 40 dp group indent becomes 80
     * px.
     */
    private float density;

    PermissionExpandableAdapter(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
    }

    final void setItems(ArrayList localItems, ArrayList remoteItems) {
        this.localItems = localItems;
        this.remoteItems = remoteItems;
    }

    @Override
    public final int getGroupCount() {
        return 2;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        if (groupPosition == 0) {
            // Returning 1 for a null or empty list reserves the single row that getChild fills
            // with the placeholder; for example an empty localItems still reports one child.
            return localItems == null || localItems.size() <= 0 ? 1 : localItems.size();
        } else if (groupPosition == 1) {
            return remoteItems == null || remoteItems.size() <= 0 ? 1 : remoteItems.size();
        } else {
            return 1;
        }
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return groupPosition == 0 ? context.getString(R.string.perm_local) : groupPosition == 1 ? context
                .getString(R.string.perm_remote) : null;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        if (groupPosition == 0) {
            // The placeholder's null heading makes getChildView hide the head view and show only
            // the message.
            return localItems == null || localItems.size() == 0 ? new CharSequence[] { null, context
                    .getString(R.string.info_not_available), null } : localItems.get(childPosition);
        } else if (groupPosition == 1) {
            return remoteItems == null || remoteItems.size() == 0 ? new CharSequence[] { null, context
                    .getString(R.string.info_not_available), null } : remoteItems.get(childPosition);
        } else {
            return null;
        }
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled view is reused only when it is a TextView; gravity is set once at creation,
        // while text style, padding and text are reapplied on every bind.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER_VERTICAL);
        }
        textView.setTextAppearance(context, android.R.style.TextAppearance_Medium);
        // 40 dp on the left indents the label; 5 dp on the other three sides.
        textView.setPadding((int) (40 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        textView.setText((CharSequence) getGroup(groupPosition));
        return textView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        // The security_item layout is inflated only when no view is recycled; both text views are
        // looked up on each bind.
        View v = convertView;
        if (v == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.security_item, parent, false);
        }

        TextView head = (TextView) v.findViewById(R.id.txt_head);
        TextView msg = (TextView) v.findViewById(R.id.txt_msg);
        CharSequence[] info = (CharSequence[]) getChild(groupPosition, childPosition);
        // getChild yields null only for a group index other than 0 or 1.
        if (info == null) {
            head.setVisibility(View.GONE);
            msg.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because a recycled row may still carry the head
            // hidden by an earlier binding.
            if (info[0] == null) {
                head.setVisibility(View.GONE);
            } else {
                head.setVisibility(View.VISIBLE);
                head.setText(info[0]);
            }
            msg.setVisibility(View.VISIBLE);
            msg.setText(info[1]);
        }
        return v;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}

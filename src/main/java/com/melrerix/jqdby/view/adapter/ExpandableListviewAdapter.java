/*
 * Shows question groups and their answers in an ExpandableListView, read from a group array and a
 * parallel two-dimensional array of child texts. Counts, items and views all index the two arrays
 * directly. Recycled views are reused and only their text is reset.
 */
package com.melrerix.jqdby.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.melrerix.jqdby.R;

/**
 * Question groups and their answers: childs[i] holds the answers of groups[i].
 */
public class ExpandableListviewAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * The arrays are stored as passed, so edits to them by the caller show up on the next redraw.
     */
    private String[] groups;
    /**
     * Must have at least groups.length rows. For example, getChildrenCount(3) reads childs[3] and
     * throws ArrayIndexOutOfBoundsException if childs has only three rows.
     */
    private String[][] childs;

    public ExpandableListviewAdapter(Context context, String[] groups, String[][] childs) {
        this.context = context;
        this.groups = groups;
        this.childs = childs;
    }

    @Override
    public int getGroupCount() {
        // A null groups array would throw here on the first count.
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childs[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childs[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are their positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position within its own group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Declares the ids stable, which the ExpandableListView uses when restoring expanded
        // state.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflates only when no recycled view is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_group)).setText(groups[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows use their own layout, so a group view is never recycled as a child view.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_question_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_child)).setText(childs[groupPosition][childPosition]);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every answer row can be selected and clicked.
        return true;
    }
}

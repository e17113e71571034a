/*
 * Feeds a multi-level list view from one flat list of AllCategoryResponse rows and builds the tree
 * on demand: a row's children are the rows whose parent id equals that row's child id. The list
 * library calls isExpandable and getSubObjects as it opens levels. It calls getViewForObject to
 * draw each row and passes an ItemInfo that gives the row's depth and open state. Both tree
 * methods scan the shared list afresh on every call, so the caller's later changes to that list
 * show up the next time a level is asked for.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.navigationadapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.LevelBeamView;
import com.fenbevex.directorbuiltup.HomeNavigation.inputpojo.AllCategoryResponse;
import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.ArrayList;
import java.util.List;

import pl.melraro.multilevellistview.ItemInfo;
import pl.melraro.multilevellistview.MultiLevelListAdapter;

public class CustomMultiLevelListAdapter extends MultiLevelListAdapter {

    private LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this initial empty list with the caller's own list object, not a
     * copy.
     */
    List<AllCategoryResponse> mainheader = new ArrayList<AllCategoryResponse>();
    private Context _context;
    private List<String> _listDataHeader;
    private Context mContext;
    public CustomMultiLevelListAdapter(Context context, List<AllCategoryResponse> list) {
        mContext = context;
        mainheader=list;
        System.out.println("prepareListData CustomMultiLevelListAdapter mainheader size ="+mainheader.size());
        // Created once here so getViewForObject can inflate row layouts without looking the
        // service up again for each row.
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    protected List<?> getSubObjects(Object object) {
        List<AllCategoryResponse> mExpandableListTitle = new ArrayList<AllCategoryResponse>();
        for (AllCategoryResponse headerinfo : mainheader) {
            if (headerinfo.getParentid() == ((AllCategoryResponse) object).getChildid()) {
                mExpandableListTitle.add(headerinfo);
            }
        }
        System.out.println("prepareListData CustomMultiLevelListAdapter getSubObjects mExpandableListTitle ="+mExpandableListTitle.size());
        return mExpandableListTitle;
    }

    @Override
    public boolean isExpandable(Object object) {
        List<AllCategoryResponse> mExpandableListTitle = new ArrayList<AllCategoryResponse>();
        for (AllCategoryResponse headerinfo : mainheader) {
            if (headerinfo.getParentid() == ((AllCategoryResponse) object).getChildid()) {
                mExpandableListTitle.add(headerinfo);
            }
        }
        System.out.println("prepareListData CustomMultiLevelListAdapter isExpandable mExpandableListTitle ="+mExpandableListTitle.size());
        return mExpandableListTitle.size() > 0 ? true : false;
    }

    @Override
    public View getViewForObject(Object object, View convertView, ItemInfo itemInfo) {
        ViewHolder holder;

        // A recycled row arrives with its ViewHolder in the tag, so the view lookups run only when
        // a row is first inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.custom_multi_level_list_adapter, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.dataItemName);
            holder.arrowView = (ImageView) convertView.findViewById(R.id.dataItemArrow);
            holder.levelBeamView = (LevelBeamView) convertView.findViewById(R.id.dataItemLevelBeam);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        System.out.println("prepareListData CustomMultiLevelListAdapter getChildname ="+((AllCategoryResponse) object).getChildname());
        System.out.println("prepareListData CustomMultiLevelListAdapter itemInfo.isExpandable() ="+itemInfo.isExpandable());
        holder.nameView.setText(((AllCategoryResponse) object).getChildname());
        // Bold marks a row whose level is currently open and is reset on each call, because
        // recycled views keep their old typeface.
        holder.nameView.setTypeface(itemInfo.isExpanded() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Open rows show the up arrow and closed rows the down arrow. GONE, not INVISIBLE, so leaf
        // rows keep no empty space where the arrow would be.
        if (itemInfo.isExpandable()) {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.arrowView.setImageResource(itemInfo.isExpanded() ? R.drawable.ic_keyboard_arrow_up_black_18dp : R.drawable.ic_keyboard_arrow_down_black_18dp);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }

        // The beam view gets the depth from ItemInfo, which lets nested rows draw their indent.
        holder.levelBeamView.setLevel(itemInfo.getLevel());

        return convertView;
    }

    /**
     * Caches the three child views of one row layout, stored in that row's tag.
     */
    private class ViewHolder {
        TextView nameView;
        ImageView arrowView;
        LevelBeamView levelBeamView;
    }
}

/*
 * Shows one row per building, wing and floor group, each with three header labels and a nested
 * four-column grid of that group's flats. For each bound row it takes the group's table list and
 * wraps it in a new SectionListDataAdapter. The inner grid therefore always shows the row it is
 * bound to.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.serverlogin.R;

import java.util.ArrayList;
import java.util.List;

public class FlatsAvailableAdapter extends RecyclerView.Adapter<FlatsAvailableAdapter.ItemRowHolder> {

    private List<GetFlatsAvailabilityReponce> dataList;
    private Context mContext;
    SectionListDataAdapter listDataAdapter;
    /**
     * This field and listDataAdapter are both overwritten on every bind and hold only the last
     * bound row's data. Each holder's grid keeps its own adapter reference.
     */
    private List<FlatsAvailTable> itemsList = new ArrayList<>();

    public FlatsAvailableAdapter( Context context, List<GetFlatsAvailabilityReponce> dataList) {
        this.dataList = dataList;
        this.mContext = context;
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the row root's XML layout parameters are not resolved
        // against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_flats_avilable_row, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }
    @Override
    public void onBindViewHolder(ItemRowHolder itemRowHolder, int i) {

        final String buildingNo= dataList.get(i).getBuildingNO();
        itemRowHolder.buildingNo.setText("Building " +"  "+buildingNo);
        itemRowHolder.wingsNo.setText("Wings   "+ dataList.get(i).getWingsNo());
        itemRowHolder.floorName.setText("Floor   "+dataList.get(i).getFloorNo());

        itemsList=dataList.get(i).getTable();
        listDataAdapter = new SectionListDataAdapter(mContext, itemsList);
        itemRowHolder.recycler_view_list.setHasFixedSize(true);
        // Four columns, so a group of 10 flats lays out as rows of 4, 4 and 2.
        itemRowHolder.recycler_view_list.setLayoutManager(new GridLayoutManager(mContext,4));
        itemRowHolder.recycler_view_list.setAdapter(listDataAdapter);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return (null != dataList ? dataList.size() : 0);
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView buildingNo,wingsNo,floorName;
        protected RecyclerView recycler_view_list;

        public ItemRowHolder(View view) {
            super(view);

            this.buildingNo = (TextView) view.findViewById(R.id.txtBuildingNo);
            this.wingsNo = (TextView) view.findViewById(R.id.txtWingsNo);
            this.floorName = (TextView) view.findViewById(R.id.txtFloorNo);
            this.recycler_view_list = (RecyclerView) view.findViewById(R.id.flatsList);
        }
    }

}

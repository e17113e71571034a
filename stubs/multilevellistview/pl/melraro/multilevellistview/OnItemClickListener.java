// Stand-in for the MultiLevelListView library (pl.melraro.multilevellistview), written for this project: not the library's code.
package pl.melraro.multilevellistview;

import android.view.View;

public interface OnItemClickListener {
    /** A leaf row was tapped. */
    void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo);

    /** An expandable row was tapped, after it was opened or closed. */
    void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo);
}

// Stand-in for the MultiLevelListView library (pl.melraro.multilevellistview), written for this project: not the library's code.
package pl.melraro.multilevellistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

/** A ListView showing a MultiLevelListAdapter's items; a tap opens or closes an expandable item. */
public class MultiLevelListView extends FrameLayout {
    private final ListView listView;
    private MultiLevelListAdapter adapter;
    private OnItemClickListener listener;

    public MultiLevelListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MultiLevelListAdapter.Node node = adapter.getNode(position);
                if (node.expandable) {
                    adapter.toggle(node);
                    if (listener != null) {
                        listener.onGroupItemClicked(MultiLevelListView.this, view, node.object, node);
                    }
                } else if (listener != null) {
                    listener.onItemClicked(MultiLevelListView.this, view, node.object, node);
                }
            }
        });
    }

    public void setAdapter(MultiLevelListAdapter adapter) {
        this.adapter = adapter;
        adapter.connect();
        listView.setAdapter(adapter.proxy);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}

// Stand-in for the MultiLevelListView library (pl.melraro.multilevellistview), written for this project: not the library's code.
package pl.melraro.multilevellistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a MultiLevelListView its items: the data items on top, and for an expandable item the sub-items that
 * getSubObjects returns, shown below it while it is open. One item per level is open at a time.
 */
public abstract class MultiLevelListAdapter {
    private final List<Node> rows = new ArrayList<Node>();
    private boolean connected;

    /** The list adapter of the inner ListView: one row per shown item. */
    final BaseAdapter proxy = new BaseAdapter() {
        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position).object;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getViewForObject(rows.get(position).object, convertView, rows.get(position));
        }
    };

    protected abstract boolean isExpandable(Object object);

    protected abstract List<?> getSubObjects(Object object);

    protected abstract View getViewForObject(Object object, View convertView, ItemInfo itemInfo);

    public void setDataItems(List<?> dataItems) {
        if (!connected) {
            throw new IllegalStateException("Adapter not connected");
        }
        rows.clear();
        for (Object object : dataItems) {
            rows.add(new Node(object, 0));
        }
        proxy.notifyDataSetChanged();
    }

    void connect() {
        connected = true;
    }

    Node getNode(int position) {
        return rows.get(position);
    }

    /** Closes the node if open; else closes the open one of its level and opens it. */
    void toggle(Node node) {
        if (node.expanded) {
            collapse(node);
        } else {
            for (Node other : new ArrayList<Node>(rows)) {
                if (other.expanded && other.level == node.level) {
                    collapse(other);
                }
            }
            int position = rows.indexOf(node);
            for (Object object : getSubObjects(node.object)) {
                rows.add(++position, new Node(object, node.level + 1));
            }
            node.expanded = true;
        }
        proxy.notifyDataSetChanged();
    }

    private void collapse(Node node) {
        int position = rows.indexOf(node) + 1;
        while (position < rows.size() && rows.get(position).level > node.level) {
            rows.remove(position);
        }
        node.expanded = false;
    }

    class Node implements ItemInfo {
        final Object object;
        final int level;
        final boolean expandable;
        boolean expanded;

        Node(Object object, int level) {
            this.object = object;
            this.level = level;
            expandable = MultiLevelListAdapter.this.isExpandable(object);
        }

        @Override
        public int getLevel() {
            return level;
        }

        @Override
        public boolean isExpandable() {
            return expandable;
        }

        @Override
        public boolean isExpanded() {
            return expanded;
        }
    }
}

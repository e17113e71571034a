// Stand-in for the MultiLevelListView library (pl.melraro.multilevellistview), written for this project: not the library's code.
package pl.melraro.multilevellistview;

/** Where a row stands in the tree: its level (0 at the top) and whether it opens and is open. */
public interface ItemInfo {
    int getLevel();

    boolean isExpandable();

    boolean isExpanded();
}

package com.fenbevex.directorbuiltup.HomeNavigation.inputpojo;

/**
 * One row of the drawer menu. Headers have parentid "0"; a child's parentid is its header's
 * childid. The ids are returned as the very instances given, as the adapter compares them with ==.
 */
public class AllCategoryResponse {

    private String childid;
    private String childname;
    private String parentid;
    private String parentName;

    public String getChildid() {
        return childid;
    }

    public void setChildid(String childid) {
        this.childid = childid;
    }

    public String getChildname() {
        return childname;
    }

    public void setChildname(String childname) {
        this.childname = childname;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }
}

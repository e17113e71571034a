/*
 * Holds one scheme choice for a spinner: its numeric id, the name shown to the user and a user
 * name, all read and written through plain getters and setters.
 */
package com.fenbevex.directorbuiltup.misreport;

public class Get_SchemeFor_Spinner {

    int SchemeId;
    String SchemeName;
    String UserName;

    public int getSchemeId() {
        return SchemeId;
    }

    public void setSchemeId(int schemeId) {
        SchemeId = schemeId;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}

/*
 * Holds a user's id and name as plain strings; User_Spinner_Adapter shows only the name, through
 * getUserName.
 */
package com.fenbevex.directorbuiltup.walkins;

public class UserByCompany_Pojo {

    private String Userid;
    private String UserName;

    public String getUserid() {
        return Userid;
    }

    public void setUserid(String userId) {
        Userid = userId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}

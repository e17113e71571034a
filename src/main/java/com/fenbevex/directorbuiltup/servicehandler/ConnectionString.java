package com.fenbevex.directorbuiltup.servicehandler;

/**
 * The connection string from the server login, and the working one whose database
 * Comapny_Menu switches to the chosen company's.
 */
public class ConnectionString {

    private static String connectonString;
    private static String connectonStringFromServerLogin;

    public static String getConnectonString() {
        return connectonString;
    }

    public static void setConnectonString(String conStr) {
        connectonString = conStr;
    }

    public static String getConnectonStringFromServerLogin() {
        return connectonStringFromServerLogin;
    }

    public static void setConnectonStringFromServerLogin(String conStr) {
        connectonStringFromServerLogin = conStr;
    }
}

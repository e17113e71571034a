/*
 * Holds a scheme's id and display name as plain strings with getters and setters. Nothing is
 * checked, so either may be null until set.
 */
package com.fenbevex.directorbuiltup.menuactivity;

/**
 * One scheme of the chosen company.
 */
public class Scheme {

    private String schemeId;
    private String schemeName;

    public String getSchemeId() {
        return schemeId;
    }

    public void setSchemeId(String schemeId) {
        this.schemeId = schemeId;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }
}

/*
 * Holds one unit area option: its text, readable through getUnitArea, and an id that can be set
 * but has no getter.
 */
package com.calbevex.directorbuiltup.enquirysummary;

/**
 * One unit area choice of the enquiry filter.
 */
public class CustomerSurvey_Info_UnitArea {

    private String unitArea;
    private int unitAreaId;

    public String getUnitArea() {
        return unitArea;
    }

    public void setUnitArea(String unitArea) {
        this.unitArea = unitArea;
    }

    public void setUnitAreaId(int unitAreaId) {
        this.unitAreaId = unitAreaId;
    }
}

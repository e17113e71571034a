/*
 * Holds one unit type option: its text, readable through getUnitType, and an id that can be set
 * but has no getter.
 */
package com.calbevex.directorbuiltup.enquirysummary;

/**
 * One unit type choice of the enquiry filter.
 */
public class CustomerSurvey_Info_UnitType {

    private String unitType;
    private int unitTypeId;

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUnitTypeId(int unitTypeId) {
        this.unitTypeId = unitTypeId;
    }
}

/*
 * Holds a building's numeric id and name; both setters return this, so a response can be filled in
 * one chained expression.
 */
package com.fenbevex.directorbuiltup.misreport;

public class BuildingResponse {

    int buildingId;
    String buildingName;

    public String getBuildingName() {
        return buildingName;
    }

    public BuildingResponse setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public BuildingResponse setBuildingId(int buildingId) {
        this.buildingId = buildingId;
        return this;
    }
}

package com.calbevex.directorbuiltup.enquirysummary;

/**
 * One source of information choice of the enquiry filter.
 */
public class CustomerSurvey_Info_infoSource {

    private String infoSource;
    private int infoSourceId;

    public String getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    public void setInfoSourceId(int infoSourceId) {
        this.infoSourceId = infoSourceId;
    }
}

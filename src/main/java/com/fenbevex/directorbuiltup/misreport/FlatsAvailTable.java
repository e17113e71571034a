/*
 * Describes one flat row of an availability result. Each field is bound to a JSON key by
 * @SerializedName and marked @Expose for Gson. Boxed types let a missing key stay null instead of
 * becoming zero or false. SectionListDataAdapter reads these ids and flags to pick each cell's
 * text and color. FlatsAvailableAdapter passes it one list of these rows per building, wing and
 * floor group.
 */
package com.fenbevex.directorbuiltup.misreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FlatsAvailTable {

        /**
         * The JSON key comes from the annotation, not the field name, so renaming Flatid or BldgId
         * in Java keeps the mapping, while changing the annotation string breaks it.
         */
        @SerializedName("Flatid")
        @Expose
        private Integer Flatid;
        @SerializedName("BldgId")
        @Expose
        private Integer BldgId;
        @SerializedName("WingId")
        @Expose
        private Integer wingId;
        @SerializedName("UnitNumber")
        @Expose
        private String unitNumber;
        @SerializedName("WingNo")
        @Expose
        private String wingNo;
        @SerializedName("BldgNo")
        @Expose
        private String bldgNo;
        @SerializedName("SchemeName")
        @Expose
        private String schemeName;
        @SerializedName("Floor")
        @Expose
        private String floor;
        /**
         * SectionListDataAdapter compares this to 0 to tell a flat with no customer from one that
         * has a customer, so 0 and any non-zero id lead to different colors.
         */
        @SerializedName("CustId")
        @Expose
        private Integer custId;
        @SerializedName("FlatNo")
        @Expose
        private String flatNo;

        /**
         * When this is true, the cell takes the blocked color whatever the other fields hold. When
         * it is null, the cell gets no text or color at all.
         */
        @SerializedName("BlockFlat")
        @Expose
        private Boolean blockFlat;
        /**
         * Typed as Object, so Gson keeps whatever JSON value arrives (string, number, object or
         * null) without turning it into a date.
         */
        @SerializedName("BlockTillDt")
        @Expose
        private Object blockTillDt;
        @SerializedName("BlockTillTime")
        @Expose
        private Object blockTillTime;
        @SerializedName("IsInvestorFlat")
        @Expose
        private Boolean isInvestorFlat;
        /**
         * No args constructor for use in serialization
         *
         */
        public FlatsAvailTable() {
        }

        public Integer getBldgId() {
            return BldgId;
        }

        /**
         * Returns this so the two id setters can chain, unlike the void setters further down.
         */
        public FlatsAvailTable setBldgId(Integer bldgId) {
            BldgId = bldgId;
            return this;
        }

        public Integer getFlatid() {
            return Flatid;
        }

        public FlatsAvailTable setFlatid(Integer flatId) {
            Flatid = flatId;
            return this;
        }

        public Integer getWingId() {
        return wingId;
    }

        public void setWingId(Integer wingId) {
        this.wingId = wingId;
    }

        public String getUnitNumber() {
        return unitNumber;
    }

        public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
    }

        public String getWingNo() {
        return wingNo;
    }

        public void setWingNo(String wingNo) {
        this.wingNo = wingNo;
    }

        public String getBldgNo() {
        return bldgNo;
    }

        public void setBldgNo(String bldgNo) {
        this.bldgNo = bldgNo;
    }

        public String getSchemeName() {
        return schemeName;
    }

        public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

        public String getFloor() {
        return floor;
    }

        public void setFloor(String floor) {
        this.floor = floor;
    }

        public Integer getCustId() {
        return custId;
    }

        public void setCustId(Integer custId) {
        this.custId = custId;
    }

        public String getFlatNo() {
        return flatNo;
    }

        public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

        public Boolean getBlockFlat() {
            return blockFlat;
        }

        public void setBlockFlat(Boolean blockFlat) {
            this.blockFlat = blockFlat;
        }

        public Object getBlockTillDt() {
            return blockTillDt;
        }

        public void setBlockTillDt(Object blockTillDt) {
            this.blockTillDt = blockTillDt;
        }

        public Object getBlockTillTime() {
            return blockTillTime;
        }

        public void setBlockTillTime(Object blockTillTime) {
            this.blockTillTime = blockTillTime;
        }

        public Boolean getIsInvestorFlat() {
            return isInvestorFlat;
        }

        public void setIsInvestorFlat(Boolean isInvestorFlat) {
            this.isInvestorFlat = isInvestorFlat;
        }
    }

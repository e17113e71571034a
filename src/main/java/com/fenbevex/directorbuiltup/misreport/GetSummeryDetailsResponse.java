/*
 * Wraps a list of SummryTable rows read from the JSON key "Table". The list stays null until it is
 * set or deserialized, and the empty constructor lets Gson create the object.
 */
package com.fenbevex.directorbuiltup.misreport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSummeryDetailsResponse {

    @SerializedName("Table")
        @Expose
        private List<SummryTable> table = null;

        /**
         * No args constructor for use in serialization
         * 
         */
        public GetSummeryDetailsResponse() {
        }

        public List<SummryTable> getTable() {
            return table;
        }

        public void setTable(List<SummryTable> table) {
            this.table = table;
        }

    }

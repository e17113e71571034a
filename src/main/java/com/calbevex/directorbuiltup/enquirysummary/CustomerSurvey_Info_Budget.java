/*
 * Holds one budget option: its text, readable through getBudget, and an id that can be set but has
 * no getter.
 */
package com.calbevex.directorbuiltup.enquirysummary;

/**
 * One budget choice of the enquiry filter.
 */
public class CustomerSurvey_Info_Budget {

    private String budget;
    private int budgetId;

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setBudgetId(int budgetId) {
        this.budgetId = budgetId;
    }
}

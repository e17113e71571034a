-- The four filter lists of the enquiry summary (Enquiry_Summary_ByDates). Each starts with a blank row (id 0): choosing it
-- sends "" and GetEnquirySummary_Android then does not filter on that answer.
-- tables: UnitTypeTable, UnitAreaTable, InfoSourceTable, BudgetTable
SELECT '' AS UnitType, 0 AS UnitTypeId UNION ALL SELECT UnitType, UnitTypeId FROM UnitType ORDER BY UnitTypeId;
SELECT '' AS UnitArea, 0 AS UnitAreaId UNION ALL SELECT UnitArea, UnitAreaId FROM UnitArea ORDER BY UnitAreaId;
SELECT '' AS InfoSource, 0 AS InfoSourceId UNION ALL SELECT InfoSource, InfoSourceId FROM InfoSource ORDER BY InfoSourceId;
SELECT '' AS Budget, 0 AS BudgetId UNION ALL SELECT Budget, BudgetId FROM Budget ORDER BY BudgetId;

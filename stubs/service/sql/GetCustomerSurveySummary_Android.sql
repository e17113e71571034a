-- Drill-down of a survey chart's bar (CustomerList_Survey_Summary): the survey answers (enquiries; walk-ins only when
-- WalkInOnly is 'true') whose choice for the chart's question (flg T = unit type, A = unit area, P = plan of purchase,
-- S = source of information, B = budget) is type, each with the customer (contact) who gave it; latest first.
SELECT e.EnquiryId AS Id, e.LoanAssistance, e.OtherDetails, e.PlanofPurchase = 'Immediately' AS Immediately,
  e.PlanofPurchase = 'Within 3 Months' AS Within3Months, e.PlanofPurchase = 'Within 6 Months' AS Within6Months,
  e.PlanofPurchase = 'Within 1 Year' AS Within1Year, e.PlanofPurchase = 'After 1 Year' AS After1Year,
  e.PlanofPurchase = 'Not Decided' AS NotDecided, e.PlanofPurchaseDate, e.Eliminate, e.ModeOfEnquiryId,
  e.IntensityId AS Intensity, b.Budget, a.UnitArea, u.UnitType, s.InfoSource, m.ModeDesc, i.Intensity AS IntensityDesc,
  c.CustName, c.CustCat, c.CustSubCat, c.CustAdd1, c.CustAdd2, c.CustAdd3, c.CustCity, c.CustPin, c.CustState,
  c.CustPhone2, c.CustPhone1, c.CustFax, c.CustCellular, c.CustEMail, c.CustNotes, c.CreatedBy, c.CreatedDate,
  c.ModifiedBy, c.ModifiedDate, c.ActCustId AS ActCustID
FROM Enquiry e JOIN Contact c ON c.ContactId = e.ContactId
JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
LEFT JOIN UnitType u ON u.UnitTypeId = e.UnitTypeId LEFT JOIN UnitArea a ON a.UnitAreaId = e.UnitAreaId
LEFT JOIN InfoSource s ON s.InfoSourceId = e.InfoSourceId LEFT JOIN Budget b ON b.BudgetId = e.BudgetId
LEFT JOIN Intensity i ON i.IntensityId = e.IntensityId
WHERE (:WalkInOnly <> 'true' OR m.IsWalkIn) AND CASE :flg WHEN 'T' THEN u.UnitType WHEN 'A' THEN a.UnitArea
  WHEN 'P' THEN e.PlanofPurchase WHEN 'S' THEN s.InfoSource WHEN 'B' THEN b.Budget END = :type
ORDER BY e.EnquiryDate DESC, e.EnquiryId DESC;

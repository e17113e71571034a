-- Survey charts (UnitGraph, AreaGraph, PlanGraph, SourceGraph, BudgetGraph): for the question the chart sends as type
-- (Unit, Area, Plan, Source or Budget), one row per choice with the number of survey answers (enquiries; walk-ins only
-- when WalkInOnly is 'true') that gave it and their share in per cent. The array is named after the type; the arrays
-- of the other types come back empty.
-- tables: Unit, Area, Plan, Source, Budget
SELECT u.UnitTypeId AS SN, u.UnitType, COUNT(e.EnquiryId) AS Customers,
  COALESCE(ROUND(COUNT(e.EnquiryId) * 100.0 / NULLIF(SUM(COUNT(e.EnquiryId)) OVER (), 0), 2), 0) AS Per, u.UnitType AS Type
FROM UnitType u LEFT JOIN (SELECT e.* FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  WHERE :WalkInOnly <> 'true' OR m.IsWalkIn) e ON e.UnitTypeId = u.UnitTypeId
WHERE :type = 'Unit' GROUP BY u.UnitTypeId, u.UnitType ORDER BY u.UnitTypeId;
SELECT a.UnitAreaId AS SN, a.UnitArea AS Area, COUNT(e.EnquiryId) AS Customers,
  COALESCE(ROUND(COUNT(e.EnquiryId) * 100.0 / NULLIF(SUM(COUNT(e.EnquiryId)) OVER (), 0), 2), 0) AS Per, a.UnitArea AS Type
FROM UnitArea a LEFT JOIN (SELECT e.* FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  WHERE :WalkInOnly <> 'true' OR m.IsWalkIn) e ON e.UnitAreaId = a.UnitAreaId
WHERE :type = 'Area' GROUP BY a.UnitAreaId, a.UnitArea ORDER BY a.UnitAreaId;
SELECT p.SN, p.PrPlan, COUNT(e.EnquiryId) AS Customers,
  COALESCE(ROUND(COUNT(e.EnquiryId) * 100.0 / NULLIF(SUM(COUNT(e.EnquiryId)) OVER (), 0), 2), 0) AS Per, p.PrPlan AS Type
FROM (VALUES (1, 'Immediately'), (2, 'Within 3 Months'), (3, 'Within 6 Months'), (4, 'Within 1 Year'),
  (5, 'After 1 Year'), (6, 'Not Decided')) AS p(SN, PrPlan)
LEFT JOIN (SELECT e.* FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  WHERE :WalkInOnly <> 'true' OR m.IsWalkIn) e ON e.PlanofPurchase = p.PrPlan
WHERE :type = 'Plan' GROUP BY p.SN, p.PrPlan ORDER BY p.SN;
SELECT s.InfoSourceId AS SN, s.InfoSource AS SourceofInfo, COUNT(e.EnquiryId) AS Customers,
  COALESCE(ROUND(COUNT(e.EnquiryId) * 100.0 / NULLIF(SUM(COUNT(e.EnquiryId)) OVER (), 0), 2), 0) AS Per, s.InfoSource AS Type
FROM InfoSource s LEFT JOIN (SELECT e.* FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  WHERE :WalkInOnly <> 'true' OR m.IsWalkIn) e ON e.InfoSourceId = s.InfoSourceId
WHERE :type = 'Source' GROUP BY s.InfoSourceId, s.InfoSource ORDER BY s.InfoSourceId;
SELECT b.BudgetId AS SN, b.Budget, COUNT(e.EnquiryId) AS Customers,
  COALESCE(ROUND(COUNT(e.EnquiryId) * 100.0 / NULLIF(SUM(COUNT(e.EnquiryId)) OVER (), 0), 2), 0) AS Per, b.Budget AS Type
FROM Budget b LEFT JOIN (SELECT e.* FROM Enquiry e JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  WHERE :WalkInOnly <> 'true' OR m.IsWalkIn) e ON e.BudgetId = b.BudgetId
WHERE :type = 'Budget' GROUP BY b.BudgetId, b.Budget ORDER BY b.BudgetId;

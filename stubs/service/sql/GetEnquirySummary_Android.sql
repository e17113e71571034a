-- Enquiries between FromDate and ToDate (M/d/yyyy) with their survey answers (Enquiry_Summary_ByDates). Unit, Area,
-- Source, Budget: the answer's text, "" = any; Search: part of the name, mobile or email ("" matches all).
SELECT e.EnquiryId AS Id, c.ContactId AS CustId, c.CustName, c.CustAdd1 || ', ' || c.CustAdd2 AS CustAddress,
  c.CustCity, c.CustCellular, c.CustEMail, ut.UnitType AS TypeofUnit, ua.UnitArea AS AreaofUnit, s.InfoSource AS Source,
  b.Budget, e.PlanofPurchase, e.CreatedBy, FORMATDATETIME(e.EnquiryDate, 'dd/MM/yyyy') AS CreatedOn, m.ModeDesc,
  i.Intensity AS IntensityDesc
FROM Enquiry e JOIN Contact c ON c.ContactId = e.ContactId JOIN ModeOfEnquiry m ON m.ModeOfEnquiryId = e.ModeOfEnquiryId
  JOIN UnitType ut ON ut.UnitTypeId = e.UnitTypeId JOIN UnitArea ua ON ua.UnitAreaId = e.UnitAreaId
  JOIN InfoSource s ON s.InfoSourceId = e.InfoSourceId JOIN Budget b ON b.BudgetId = e.BudgetId
  JOIN Intensity i ON i.IntensityId = e.IntensityId
WHERE e.EnquiryDate BETWEEN PARSEDATETIME(:FromDate, 'M/d/yyyy') AND PARSEDATETIME(:ToDate, 'M/d/yyyy')
  AND (:Unit = '' OR ut.UnitType = :Unit) AND (:Area = '' OR ua.UnitArea = :Area)
  AND (:Source = '' OR s.InfoSource = :Source) AND (:Budget = '' OR b.Budget = :Budget)
  AND LOWER(c.CustName || ' ' || c.CustCellular || ' ' || c.CustEMail) LIKE '%' || LOWER(:Search) || '%'
ORDER BY e.EnquiryDate, e.EnquiryId;

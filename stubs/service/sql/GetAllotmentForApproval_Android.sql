-- Buyers of scheme SchemeId whose allotment waits for approval (AllotmentApproval).
SELECT c.ApplicationNo, c.custAlias, c.CustId, c.CreatedBy, c.CreatedDate, c.CustName, c.TotalAmt, c.Rate,
  f.SaleableArea, c.ActualOtherCharges, c.AgreeCost, c.RateAdjustAmount, c.RegCharge, c.StampDuty, c.SchemeId,
  c.CompId AS compId, c.ServiceTax, c.Cellular, c.EMail, c.RegDate, c.RegNo, c.PayIntencity, c.TDSAmount, c.Title,
  c.MarketValue, c.PMSchemeAmount, c.PMAwasYojana, c.ParkingType, c.QuotAgreeCost, f.CarpetArea
FROM Customer c JOIN Flat f ON f.FlatId = c.FlatId
WHERE CAST(c.SchemeId AS VARCHAR) = :SchemeId AND c.IsAllotmentApproved = FALSE
ORDER BY c.CustId;

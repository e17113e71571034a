-- Buyers of the flats of wing WingId (CustomerForTenementWingWise), scheme SchemeID, company compId: their flat,
-- agreement, contacts, and the total of their receipts (RecptTotal). Text columns never null ('' where none).
-- The ids are whole numbers, as the service's int parameters: "1.0" is refused.
SELECT c.custAlias, c.CustId, c.Title, c.FirstName, c.MiddleName, c.LastName,
  b.BldgNo || ', Wing ' || w.WingNo || ', Flat ' || f.FlatNo AS custAlias1, f.SaleableArea, c.TotalAmt,
  c.CompId AS compId, f.UnitNumber, c.Cellular, c.EMail, c.RateAdjustAmount, c.AgreeCost, f.SaleableArea AS AreaSqFt,
  c.Rate AS BookingRate, c.PresAdd AS CustPresAdd, c.PresAdd1 AS CustPresAdd1, c.PresAdd2 AS CustPresAdd2,
  c.PresCity AS CustPresCity, c.PresPin AS CustPresPin, c.PresState AS CustPresState, c.HomePh, s.SchemeName, c.RegNo,
  COALESCE(CAST(c.RegDate AS VARCHAR), '') AS RegDate,
  COALESCE((SELECT SUM(r.RecptTotal) FROM Receipt r WHERE r.CustId = c.CustId), 0) AS RecptTotal
FROM Customer c JOIN Flat f ON f.FlatId = c.FlatId JOIN Wing w ON w.WingId = f.WingId
JOIN Building b ON b.BldgId = f.BldgId JOIN Scheme s ON s.SchemeId = c.SchemeId
WHERE f.WingId = CAST(:WingId AS INT) AND c.SchemeId = CAST(:SchemeID AS INT) AND c.CompId = CAST(:compId AS INT)
ORDER BY f.FlatId;

-- Flats of wing WingId of scheme SchemeId (the Flats Available drill-down, CustomerList), each with its buyer
-- (CustId, 0 = none); the app keeps those without a buyer.
SELECT f.WingId, f.UnitNumber, w.WingNo, b.BldgNo, s.SchemeName, f.Floor, f.CustId, f.FlatNo, f.Purpose, f.NoofRooms,
  f.FlatId, f.SaleableArea AS Area, f.Amount
FROM Flat f JOIN Wing w ON w.WingId = f.WingId JOIN Building b ON b.BldgId = f.BldgId
JOIN Scheme s ON s.SchemeId = f.SchemeId
WHERE f.SchemeId = :SchemeId AND f.WingId = :WingId ORDER BY f.Floor, f.FlatNo;

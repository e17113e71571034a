-- Flats of scheme SchemeId, of building BldgId and wing WingId ("0" = all) (MIS_FlatsAvailability).
SELECT f.FlatId AS Flatid, f.BldgId, f.WingId, f.UnitNumber, w.WingNo, b.BldgNo, s.SchemeName,
  CAST(f.Floor AS VARCHAR) AS Floor, f.CustId, f.FlatNo, f.BlockFlat, f.BlockTillDt, f.BlockTillTime, f.IsInvestorFlat
FROM Flat f JOIN Wing w ON w.WingId = f.WingId JOIN Building b ON b.BldgId = f.BldgId
  JOIN Scheme s ON s.SchemeId = f.SchemeId
WHERE CAST(f.SchemeId AS VARCHAR) = :SchemeId AND (:BldgId = '0' OR CAST(f.BldgId AS VARCHAR) = :BldgId)
  AND (:WingId = '0' OR CAST(f.WingId AS VARCHAR) = :WingId)
ORDER BY f.FlatId;

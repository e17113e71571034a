-- Tenement report by wing (WingWiseGraph): per wing of scheme SchemeId, its flats (Units), the sold ones and the
-- available ones (unsold and not blocked). Wing is the bar's label: building and wing, as two buildings may share a wing.
SELECT w.WingId, b.BldgNo || ' ' || w.WingNo AS Wing, COUNT(*) AS Units,
  SUM(CASE WHEN f.CustId <> 0 THEN 1 ELSE 0 END) AS SoldUnit,
  SUM(CASE WHEN f.CustId = 0 AND NOT f.BlockFlat THEN 1 ELSE 0 END) AS AvailableUnit
FROM Wing w JOIN Building b ON b.BldgId = w.BldgId JOIN Flat f ON f.WingId = w.WingId
WHERE w.SchemeId = :SchemeId
GROUP BY w.WingId, b.BldgNo, w.WingNo ORDER BY w.WingId;

-- Flats Available chart (Available_Flats): per wing of scheme SchemeId of company compId, its flats in all, the
-- available ones (no buyer, held ones included) and the sold ones.
SELECT b.BldgNo || ' ' || w.WingNo AS Wing, COUNT(f.FlatId) AS TotalFlats, COUNT(CASE WHEN f.CustId <> 0 THEN 1 END) AS FlatSold,
  COUNT(CASE WHEN f.CustId = 0 THEN 1 END) AS FlatAvailable, w.WingId
FROM Wing w JOIN Building b ON b.BldgId = w.BldgId JOIN Scheme s ON s.SchemeId = w.SchemeId
LEFT JOIN Flat f ON f.WingId = w.WingId
WHERE w.SchemeId = :SchemeId AND s.CompId = :compId
GROUP BY w.WingId, b.BldgNo, w.WingNo ORDER BY w.WingId;

-- Marketing detail tab (MarketingDtlWise): one row per building and wing of scheme SchemeId. Sold, agreement cost and
-- average rate (AvgInfra, rupees per sq ft) count the flats booked between FromDate and ToDate; balance = flats unsold
-- at ToDate; agreements registered, receipts and agreement dues between the dates; BalanceCollection = agreement
-- cost of the flats booked by ToDate less what their buyers paid by then (before GST).
-- answer: list
SELECT w.WingId AS Id, s.SchemeId, s.SchemeName, b.BldgNo, w.WingNo,
  COUNT(*) AS TotalFlats,
  COUNT(bk.BookingId) AS TotalFlatsSold,
  ROUND(100.0 * COUNT(bk.BookingId) / COUNT(*), 2) AS FlatsSoldPer,
  COUNT(*) - SUM(CASE WHEN ab.BookingDate <= d.T THEN 1 ELSE 0 END) AS BalanceFlats,
  SUM(f.SaleableArea) AS TotalSaleableArea,
  COALESCE(SUM(CASE WHEN bk.BookingId IS NOT NULL THEN f.SaleableArea END), 0) AS SoldSaleableArea,
  COALESCE(SUM(CASE WHEN ab.BookingDate IS NULL OR ab.BookingDate > d.T THEN f.SaleableArea END), 0)
    AS BalanceSaleableArea,
  COALESCE(SUM(CASE WHEN bk.BookingId IS NOT NULL THEN c.AgreeCost END), 0) AS TotalAgreeCost,
  (SELECT COALESCE(SUM(r.RecptTotal), 0) FROM Receipt r JOIN Flat rf ON rf.CustId = r.CustId AND rf.CustId <> 0
    WHERE rf.WingId = w.WingId AND r.RecptDt BETWEEN d.F AND d.T) AS TotalCollection,
  COALESCE(SUM(CASE WHEN ab.BookingDate <= d.T THEN c.AgreeCost END), 0)
  - (SELECT COALESCE(SUM(r.BasicAmt), 0) FROM Receipt r JOIN Flat rf ON rf.CustId = r.CustId AND rf.CustId <> 0
    WHERE rf.WingId = w.WingId AND r.RecptDt <= d.T) AS BalanceCollection,
  SUM(CASE WHEN c.AgreementDone AND c.RegDate BETWEEN d.F AND d.T THEN 1 ELSE 0 END) AS AgreementDone,
  (SELECT COALESCE(SUM(u.DueAmt), 0) FROM Due u JOIN Flat uf ON uf.CustId = u.CustId AND uf.CustId <> 0
    WHERE uf.WingId = w.WingId AND u.IsAgreement AND u.DueDate BETWEEN d.F AND d.T) AS AgreementDue,
  SUM(f.Amount) AS ActCost,
  ROUND(AVG(f.Rate), 0) AS Rate,
  COALESCE(ROUND(SUM(CASE WHEN bk.BookingId IS NOT NULL THEN c.AgreeCost END)
    / SUM(CASE WHEN bk.BookingId IS NOT NULL THEN f.SaleableArea END), 2), 0) AS AvgInfra
FROM Wing w JOIN Building b ON b.BldgId = w.BldgId JOIN Scheme s ON s.SchemeId = w.SchemeId
JOIN Flat f ON f.WingId = w.WingId
CROSS JOIN (SELECT CAST(PARSEDATETIME(:FromDate, 'M/d/yyyy') AS DATE) AS F,
  CAST(PARSEDATETIME(:ToDate, 'M/d/yyyy') AS DATE) AS T) d
LEFT JOIN Customer c ON c.CustId = f.CustId AND f.CustId <> 0
LEFT JOIN Booking ab ON ab.BookingId = c.CustId
LEFT JOIN Booking bk ON bk.BookingId = ab.BookingId AND bk.BookingDate BETWEEN d.F AND d.T
WHERE w.SchemeId = :SchemeId
GROUP BY w.WingId, s.SchemeId, s.SchemeName, b.BldgNo, w.WingNo, d.F, d.T
ORDER BY b.BldgNo, w.WingNo;
